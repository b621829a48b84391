/*
 * Gets and sets the constraint configuration of a Roster through its final direct-access methods;
 * this is the field marked @ConstraintConfigurationProvider.
 */
package org.bravotia.employeerostering.domain.roster;

import org.bravotia.employeerostering.domain.common.GeneratedFieldAccessor;
import org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration;

// What the Quarkus build generates (GIZMO domain access) for the field Roster.rosterConstraintConfiguration.
public final class Roster$OptaPlanner$MemberAccessor$Field$rosterConstraintConfiguration extends GeneratedFieldAccessor {

    public Roster$OptaPlanner$MemberAccessor$Field$rosterConstraintConfiguration() {
        super(Roster.class, "rosterConstraintConfiguration");
    }

    @Override
    public Object executeGetter(Object bean) {
        return ((Roster) bean).$get$optaplanner$__field$__rosterConstraintConfiguration();
    }

    /**
     * The value is cast to RosterConstraintConfiguration, so null clears the field and any other
     * type throws ClassCastException.
     */
    @Override
    public void executeSetter(Object bean, Object value) {
        ((Roster) bean).$set$optaplanner$__field$__rosterConstraintConfiguration((RosterConstraintConfiguration) value);
    }
}
