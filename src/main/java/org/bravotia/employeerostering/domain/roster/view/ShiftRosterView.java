package org.bravotia.employeerostering.domain.roster.view;

/** Named by the validator startup task; holds no members yet. */
public class ShiftRosterView {
}
