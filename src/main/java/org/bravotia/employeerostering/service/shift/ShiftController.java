package org.bravotia.employeerostering.service.shift;

/** Named by the validator startup task; holds no members yet. */
public class ShiftController {
}
