/*
 * Gets and sets Roster.score, the field marked @PlanningScore, through Roster's final
 * direct-access methods.
 */
package org.bravotia.employeerostering.domain.roster;

import org.bravotia.employeerostering.domain.common.GeneratedFieldAccessor;
import org.optaplanner.core.api.score.buildin.hardmediumsoftlong.HardMediumSoftLongScore;

// What the Quarkus build generates (GIZMO domain access) for the field Roster.score.
public final class Roster$OptaPlanner$MemberAccessor$Field$score extends GeneratedFieldAccessor {

    public Roster$OptaPlanner$MemberAccessor$Field$score() {
        super(Roster.class, "score");
    }

    @Override
    public Object executeGetter(Object bean) {
        return ((Roster) bean).$get$optaplanner$__field$__score();
    }

    /**
     * Any score type other than HardMediumSoftLongScore fails the cast with ClassCastException;
     * null is accepted.
     */
    @Override
    public void executeSetter(Object bean, Object value) {
        ((Roster) bean).$set$optaplanner$__field$__score((HardMediumSoftLongScore) value);
    }
}
