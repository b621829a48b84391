/*
 * Gets and sets Roster's employee list, which also serves as the employeeRange value range,
 * through Roster's final direct-access methods.
 */
package org.bravotia.employeerostering.domain.roster;

import java.util.List;

import org.bravotia.employeerostering.domain.common.GeneratedFieldAccessor;
import org.bravotia.employeerostering.domain.employee.Employee;

// What the Quarkus build generates (GIZMO domain access) for the field Roster.employeeList.
public final class Roster$OptaPlanner$MemberAccessor$Field$employeeList extends GeneratedFieldAccessor {

    public Roster$OptaPlanner$MemberAccessor$Field$employeeList() {
        super(Roster.class, "employeeList");
    }

    @Override
    public Object executeGetter(Object bean) {
        return ((Roster) bean).$get$optaplanner$__field$__employeeList();
    }

    /**
     * Erasure limits this cast to a List check; a null value simply clears the field.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void executeSetter(Object bean, Object value) {
        ((Roster) bean).$set$optaplanner$__field$__employeeList((List<Employee>) value);
    }
}
