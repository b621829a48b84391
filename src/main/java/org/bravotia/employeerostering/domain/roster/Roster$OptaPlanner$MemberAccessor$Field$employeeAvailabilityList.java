/*
 * Gets and sets Roster's availability list by casting the bean to Roster and calling its final
 * direct-access methods.
 */
package org.bravotia.employeerostering.domain.roster;

import java.util.List;

import org.bravotia.employeerostering.domain.common.GeneratedFieldAccessor;
import org.bravotia.employeerostering.domain.employee.EmployeeAvailability;

// What the Quarkus build generates (GIZMO domain access) for the field Roster.employeeAvailabilityList.
public final class Roster$OptaPlanner$MemberAccessor$Field$employeeAvailabilityList extends GeneratedFieldAccessor {

    public Roster$OptaPlanner$MemberAccessor$Field$employeeAvailabilityList() {
        super(Roster.class, "employeeAvailabilityList");
    }

    @Override
    public Object executeGetter(Object bean) {
        return ((Roster) bean).$get$optaplanner$__field$__employeeAvailabilityList();
    }

    /**
     * Because of erasure the cast checks only List, so a wrong element type shows up later, when
     * elements are read.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void executeSetter(Object bean, Object value) {
        ((Roster) bean).$set$optaplanner$__field$__employeeAvailabilityList((List<EmployeeAvailability>) value);
    }
}
