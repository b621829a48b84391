/*
 * Lets code holding a plain Object read and write the employee field of a Shift, through the
 * Shift's final direct-access methods.
 */
package org.bravotia.employeerostering.domain.shift;

import org.bravotia.employeerostering.domain.common.GeneratedFieldAccessor;
import org.bravotia.employeerostering.domain.employee.Employee;

// What the Quarkus build generates (GIZMO domain access) for the field Shift.employee.
public final class Shift$OptaPlanner$MemberAccessor$Field$employee extends GeneratedFieldAccessor {

    public Shift$OptaPlanner$MemberAccessor$Field$employee() {
        // Passes the owning class and the field name, spelled as declared in Shift, to
        // GeneratedFieldAccessor.
        super(Shift.class, "employee");
    }

    @Override
    public Object executeGetter(Object bean) {
        return ((Shift) bean).$get$optaplanner$__field$__employee();
    }

    /**
     * A null value passes the cast and leaves the shift unassigned; a value that is not an
     * Employee throws ClassCastException.
     */
    @Override
    public void executeSetter(Object bean, Object value) {
        ((Shift) bean).$set$optaplanner$__field$__employee((Employee) value);
    }
}
