/*
 * Gives field access to RosterConstraintConfiguration.assignEveryShift by delegating to that
 * class's $get$ and $set$ methods for the field, with values typed as HardMediumSoftLongScore.
 */
package org.bravotia.employeerostering.domain.tenant;

import org.bravotia.employeerostering.domain.common.GeneratedFieldAccessor;
import org.optaplanner.core.api.score.buildin.hardmediumsoftlong.HardMediumSoftLongScore;

// What the Quarkus build generates (GIZMO domain access) for the field RosterConstraintConfiguration.assignEveryShift.
public final class RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$assignEveryShift extends GeneratedFieldAccessor {

    public RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$assignEveryShift() {
        // The field name passed here is spelled exactly as the field is declared.
        super(RosterConstraintConfiguration.class, "assignEveryShift");
    }

    @Override
    public Object executeGetter(Object bean) {
        // Any bean that is not a RosterConstraintConfiguration throws ClassCastException.
        return ((RosterConstraintConfiguration) bean).$get$optaplanner$__field$__assignEveryShift();
    }

    /**
     * A null value passes the cast; a non-HardMediumSoftLongScore value throws ClassCastException.
     */
    @Override
    public void executeSetter(Object bean, Object value) {
        ((RosterConstraintConfiguration) bean).$set$optaplanner$__field$__assignEveryShift((HardMediumSoftLongScore) value);
    }
}
