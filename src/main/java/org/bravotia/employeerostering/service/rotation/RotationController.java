package org.bravotia.employeerostering.service.rotation;

/** Named by the validator startup task; holds no members yet. */
public class RotationController {
}
