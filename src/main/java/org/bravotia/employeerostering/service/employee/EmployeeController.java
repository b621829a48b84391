package org.bravotia.employeerostering.service.employee;

/** Named by the validator startup task; holds no members yet. */
public class EmployeeController {
}
