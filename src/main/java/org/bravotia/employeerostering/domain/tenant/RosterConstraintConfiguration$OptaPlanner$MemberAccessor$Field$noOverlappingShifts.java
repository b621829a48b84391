/*
 * Exposes RosterConstraintConfiguration.noOverlappingShifts as a getter and setter over plain
 * Objects. Both cast their arguments and delegate to the configuration's direct-access methods for
 * that field.
 */
package org.bravotia.employeerostering.domain.tenant;

import org.bravotia.employeerostering.domain.common.GeneratedFieldAccessor;
import org.optaplanner.core.api.score.buildin.hardmediumsoftlong.HardMediumSoftLongScore;

// What the Quarkus build generates (GIZMO domain access) for the field RosterConstraintConfiguration.noOverlappingShifts.
public final class RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$noOverlappingShifts extends GeneratedFieldAccessor {

    public RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$noOverlappingShifts() {
        // Names the declaring class and the field as it is spelled there.
        super(RosterConstraintConfiguration.class, "noOverlappingShifts");
    }

    @Override
    public Object executeGetter(Object bean) {
        // Throws ClassCastException unless the bean is a RosterConstraintConfiguration.
        return ((RosterConstraintConfiguration) bean).$get$optaplanner$__field$__noOverlappingShifts();
    }

    /**
     * The cast accepts null and any HardMediumSoftLongScore; a value of another type throws
     * ClassCastException and leaves the field untouched.
     */
    @Override
    public void executeSetter(Object bean, Object value) {
        ((RosterConstraintConfiguration) bean).$set$optaplanner$__field$__noOverlappingShifts((HardMediumSoftLongScore) value);
    }
}
