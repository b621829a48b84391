/*
 * Gets and sets Roster's spot list, a problem fact collection, through Roster's final
 * direct-access methods rather than reflection.
 */
package org.bravotia.employeerostering.domain.roster;

import java.util.List;

import org.bravotia.employeerostering.domain.common.GeneratedFieldAccessor;
import org.bravotia.employeerostering.domain.spot.Spot;

// What the Quarkus build generates (GIZMO domain access) for the field Roster.spotList.
public final class Roster$OptaPlanner$MemberAccessor$Field$spotList extends GeneratedFieldAccessor {

    public Roster$OptaPlanner$MemberAccessor$Field$spotList() {
        super(Roster.class, "spotList");
    }

    @Override
    public Object executeGetter(Object bean) {
        return ((Roster) bean).$get$optaplanner$__field$__spotList();
    }

    /**
     * Like the other list accessors, the cast checks only List, not Spot elements.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void executeSetter(Object bean, Object value) {
        ((Roster) bean).$set$optaplanner$__field$__spotList((List<Spot>) value);
    }
}
