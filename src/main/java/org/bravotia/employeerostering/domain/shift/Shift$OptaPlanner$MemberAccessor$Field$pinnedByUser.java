/*
 * Reads and writes a Shift's pinnedByUser flag for callers that hold plain Objects, going through
 * Shift's direct-access methods.
 */
package org.bravotia.employeerostering.domain.shift;

import org.bravotia.employeerostering.domain.common.GeneratedFieldAccessor;

// What the Quarkus build generates (GIZMO domain access) for the field Shift.pinnedByUser.
public final class Shift$OptaPlanner$MemberAccessor$Field$pinnedByUser extends GeneratedFieldAccessor {

    public Shift$OptaPlanner$MemberAccessor$Field$pinnedByUser() {
        super(Shift.class, "pinnedByUser");
    }

    @Override
    public Object executeGetter(Object bean) {
        return ((Shift) bean).$get$optaplanner$__field$__pinnedByUser();
    }

    /**
     * The Boolean is unboxed into a boolean parameter, so a null value throws NullPointerException
     * instead of clearing the pin.
     */
    @Override
    public void executeSetter(Object bean, Object value) {
        ((Shift) bean).$set$optaplanner$__field$__pinnedByUser((Boolean) value);
    }
}
