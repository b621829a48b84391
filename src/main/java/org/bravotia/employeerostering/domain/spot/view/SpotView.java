package org.bravotia.employeerostering.domain.spot.view;

/** Named by the validator startup task; holds no members yet. */
public class SpotView {
}
