/*
 * Reads and writes RosterConstraintConfiguration.noMoreThan2ConsecutiveShifts through the
 * configuration's direct $get$/$set$ methods, so a caller needs nothing but Object references.
 * Values are typed as HardMediumSoftLongScore.
 */
package org.bravotia.employeerostering.domain.tenant;

import org.bravotia.employeerostering.domain.common.GeneratedFieldAccessor;
import org.optaplanner.core.api.score.buildin.hardmediumsoftlong.HardMediumSoftLongScore;

// What the Quarkus build generates (GIZMO domain access) for the field RosterConstraintConfiguration.noMoreThan2ConsecutiveShifts.
public final class RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$noMoreThan2ConsecutiveShifts extends GeneratedFieldAccessor {

    public RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$noMoreThan2ConsecutiveShifts() {
        // Passes the owning class and the field's declared name on to GeneratedFieldAccessor.
        super(RosterConstraintConfiguration.class, "noMoreThan2ConsecutiveShifts");
    }

    @Override
    public Object executeGetter(Object bean) {
        // The cast throws ClassCastException for a bean of any other class.
        return ((RosterConstraintConfiguration) bean).$get$optaplanner$__field$__noMoreThan2ConsecutiveShifts();
    }

    /**
     * A null value is written through unchanged; a value of the wrong type throws
     * ClassCastException before any write.
     */
    @Override
    public void executeSetter(Object bean, Object value) {
        ((RosterConstraintConfiguration) bean).$set$optaplanner$__field$__noMoreThan2ConsecutiveShifts((HardMediumSoftLongScore) value);
    }
}
