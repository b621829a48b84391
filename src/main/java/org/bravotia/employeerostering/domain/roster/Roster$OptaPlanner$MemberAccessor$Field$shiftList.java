/*
 * Gets and sets Roster's shift list, the planning entity collection, by casting the bean and
 * calling Roster's final direct-access methods.
 */
package org.bravotia.employeerostering.domain.roster;

import java.util.List;

import org.bravotia.employeerostering.domain.common.GeneratedFieldAccessor;
import org.bravotia.employeerostering.domain.shift.Shift;

// What the Quarkus build generates (GIZMO domain access) for the field Roster.shiftList.
public final class Roster$OptaPlanner$MemberAccessor$Field$shiftList extends GeneratedFieldAccessor {

    public Roster$OptaPlanner$MemberAccessor$Field$shiftList() {
        super(Roster.class, "shiftList");
    }

    @Override
    public Object executeGetter(Object bean) {
        return ((Roster) bean).$get$optaplanner$__field$__shiftList();
    }

    /**
     * Only List is checked at run time, so elements that are not Shift pass this cast unnoticed.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void executeSetter(Object bean, Object value) {
        ((Roster) bean).$set$optaplanner$__field$__shiftList((List<Shift>) value);
    }
}
