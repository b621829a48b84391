package org.bravotia.employeerostering.domain.tenant.view;

/** Named by the validator startup task; holds no members yet. */
public class RosterConstraintConfigurationView {
}
