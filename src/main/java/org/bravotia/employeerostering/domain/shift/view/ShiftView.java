package org.bravotia.employeerostering.domain.shift.view;

/** Named by the validator startup task; holds no members yet. */
public class ShiftView {
}
