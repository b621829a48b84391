/*
 * Reads and writes the breakBetweenNonConsecutiveShiftsAtLeast10Hours field of a
 * RosterConstraintConfiguration for callers holding plain Objects. Both directions go through the
 * configuration's own $get$/$set$ pair for that field.
 */
package org.bravotia.employeerostering.domain.tenant;

import org.bravotia.employeerostering.domain.common.GeneratedFieldAccessor;
import org.optaplanner.core.api.score.buildin.hardmediumsoftlong.HardMediumSoftLongScore;

// What the Quarkus build generates (GIZMO domain access) for the field RosterConstraintConfiguration.breakBetweenNonConsecutiveShiftsAtLeast10Hours.
public final class RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$breakBetweenNonConsecutiveShiftsAtLeast10Hours extends GeneratedFieldAccessor {

    public RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$breakBetweenNonConsecutiveShiftsAtLeast10Hours() {
        // Gives GeneratedFieldAccessor the declaring class and the field's declared name.
        super(RosterConstraintConfiguration.class, "breakBetweenNonConsecutiveShiftsAtLeast10Hours");
    }

    @Override
    public Object executeGetter(Object bean) {
        // The bean is cast first, so passing any other type throws ClassCastException.
        return ((RosterConstraintConfiguration) bean).$get$optaplanner$__field$__breakBetweenNonConsecutiveShiftsAtLeast10Hours();
    }

    /**
     * The value must be a HardMediumSoftLongScore or null; any other type fails the cast.
     */
    @Override
    public void executeSetter(Object bean, Object value) {
        ((RosterConstraintConfiguration) bean).$set$optaplanner$__field$__breakBetweenNonConsecutiveShiftsAtLeast10Hours((HardMediumSoftLongScore) value);
    }
}
