package org.bravotia.employeerostering.domain.employee.view;

/** Named by the validator startup task; holds no members yet. */
public class EmployeeAvailabilityView {
}
