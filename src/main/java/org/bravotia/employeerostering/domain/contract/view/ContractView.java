package org.bravotia.employeerostering.domain.contract.view;

/** Named by the validator startup task; holds no members yet. */
public class ContractView {
}
