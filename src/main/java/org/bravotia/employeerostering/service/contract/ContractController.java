package org.bravotia.employeerostering.service.contract;

/** Named by the validator startup task; holds no members yet. */
public class ContractController {
}
