/*
 * Gives OptaPlanner get and set access to Tenant.id by calling Tenant's final direct-access
 * methods instead of using reflection.
 */
package org.bravotia.employeerostering.domain.tenant;

import org.bravotia.employeerostering.domain.common.GeneratedFieldAccessor;

// What the Quarkus build generates (GIZMO domain access) for the field Tenant.id.
public final class Tenant$OptaPlanner$MemberAccessor$Field$id extends GeneratedFieldAccessor {

    public Tenant$OptaPlanner$MemberAccessor$Field$id() {
        super(Tenant.class, "id");
    }

    @Override
    public Object executeGetter(Object bean) {
        // Any bean that is not a Tenant fails here with ClassCastException; the setter below casts
        // the value to Integer the same way.
        return ((Tenant) bean).$get$optaplanner$__field$__id();
    }

    @Override
    public void executeSetter(Object bean, Object value) {
        ((Tenant) bean).$set$optaplanner$__field$__id((Integer) value);
    }
}
