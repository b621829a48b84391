package org.bravotia.employeerostering.service.spot;

/** Named by the validator startup task; holds no members yet. */
public class SpotController {
}
