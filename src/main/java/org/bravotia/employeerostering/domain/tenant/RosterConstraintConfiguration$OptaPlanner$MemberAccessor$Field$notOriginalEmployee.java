/*
 * Forwards Object-typed reads and writes of RosterConstraintConfiguration.notOriginalEmployee to
 * that class's $get$ and $set$ methods for the field. The values are HardMediumSoftLongScore
 * instances.
 */
package org.bravotia.employeerostering.domain.tenant;

import org.bravotia.employeerostering.domain.common.GeneratedFieldAccessor;
import org.optaplanner.core.api.score.buildin.hardmediumsoftlong.HardMediumSoftLongScore;

// What the Quarkus build generates (GIZMO domain access) for the field RosterConstraintConfiguration.notOriginalEmployee.
public final class RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$notOriginalEmployee extends GeneratedFieldAccessor {

    public RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$notOriginalEmployee() {
        // Gives the base accessor the owning class and the declared field name.
        super(RosterConstraintConfiguration.class, "notOriginalEmployee");
    }

    @Override
    public Object executeGetter(Object bean) {
        // A bean that is not a RosterConstraintConfiguration fails with ClassCastException.
        return ((RosterConstraintConfiguration) bean).$get$optaplanner$__field$__notOriginalEmployee();
    }

    /**
     * A value of the wrong type throws ClassCastException before the write, while a null value is
     * stored as null.
     */
    @Override
    public void executeSetter(Object bean, Object value) {
        ((RosterConstraintConfiguration) bean).$set$optaplanner$__field$__notOriginalEmployee((HardMediumSoftLongScore) value);
    }
}
