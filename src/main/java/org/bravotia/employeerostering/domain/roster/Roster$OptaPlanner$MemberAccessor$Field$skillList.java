/*
 * Gets and sets Roster's skill list, a problem fact collection, by casting the bean and calling
 * the final direct-access methods.
 */
package org.bravotia.employeerostering.domain.roster;

import java.util.List;

import org.bravotia.employeerostering.domain.common.GeneratedFieldAccessor;
import org.bravotia.employeerostering.domain.skill.Skill;

// What the Quarkus build generates (GIZMO domain access) for the field Roster.skillList.
public final class Roster$OptaPlanner$MemberAccessor$Field$skillList extends GeneratedFieldAccessor {

    public Roster$OptaPlanner$MemberAccessor$Field$skillList() {
        super(Roster.class, "skillList");
    }

    @Override
    public Object executeGetter(Object bean) {
        return ((Roster) bean).$get$optaplanner$__field$__skillList();
    }

    /**
     * Erasure limits the cast to List, so element types are not checked here.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void executeSetter(Object bean, Object value) {
        ((Roster) bean).$set$optaplanner$__field$__skillList((List<Skill>) value);
    }
}
