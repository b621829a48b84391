/*
 * Gets and sets the RosterState problem fact of a Roster by casting the bean and calling its final
 * direct-access methods.
 */
package org.bravotia.employeerostering.domain.roster;

import org.bravotia.employeerostering.domain.common.GeneratedFieldAccessor;

// What the Quarkus build generates (GIZMO domain access) for the field Roster.rosterState.
public final class Roster$OptaPlanner$MemberAccessor$Field$rosterState extends GeneratedFieldAccessor {

    public Roster$OptaPlanner$MemberAccessor$Field$rosterState() {
        super(Roster.class, "rosterState");
    }

    @Override
    public Object executeGetter(Object bean) {
        // A bean that is not a Roster throws ClassCastException here.
        return ((Roster) bean).$get$optaplanner$__field$__rosterState();
    }

    @Override
    public void executeSetter(Object bean, Object value) {
        ((Roster) bean).$set$optaplanner$__field$__rosterState((RosterState) value);
    }
}
