/*
 * Gives Object-typed access to RosterConstraintConfiguration.contractMaximumYearlyMinutes. The
 * getter and setter each cast their arguments and call the configuration's direct-access method
 * for that field.
 */
package org.bravotia.employeerostering.domain.tenant;

import org.bravotia.employeerostering.domain.common.GeneratedFieldAccessor;
import org.optaplanner.core.api.score.buildin.hardmediumsoftlong.HardMediumSoftLongScore;

// What the Quarkus build generates (GIZMO domain access) for the field RosterConstraintConfiguration.contractMaximumYearlyMinutes.
public final class RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$contractMaximumYearlyMinutes extends GeneratedFieldAccessor {

    public RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$contractMaximumYearlyMinutes() {
        // The field name given here matches the declaration in RosterConstraintConfiguration.
        super(RosterConstraintConfiguration.class, "contractMaximumYearlyMinutes");
    }

    @Override
    public Object executeGetter(Object bean) {
        // A bean of another class fails the cast with ClassCastException.
        return ((RosterConstraintConfiguration) bean).$get$optaplanner$__field$__contractMaximumYearlyMinutes();
    }

    /**
     * Null is written as null; a value that is not a HardMediumSoftLongScore throws
     * ClassCastException and the field stays as it was.
     */
    @Override
    public void executeSetter(Object bean, Object value) {
        ((RosterConstraintConfiguration) bean).$set$optaplanner$__field$__contractMaximumYearlyMinutes((HardMediumSoftLongScore) value);
    }
}
