package org.bravotia.employeerostering.domain.rotation.view;

/** Named by the validator startup task; holds no members yet. */
public class TimeBucketView {
}
