/*
 * Gets and sets the id of any AbstractPersistable by casting the bean and calling its final
 * direct-access methods, without reflection.
 */
package org.bravotia.employeerostering.domain.common;

// What the Quarkus build generates (GIZMO domain access) for the field AbstractPersistable.id.
public final class AbstractPersistable$OptaPlanner$MemberAccessor$Field$id extends GeneratedFieldAccessor {

    public AbstractPersistable$OptaPlanner$MemberAccessor$Field$id() {
        super(AbstractPersistable.class, "id");
    }

    @Override
    public Object executeGetter(Object bean) {
        return ((AbstractPersistable) bean).$get$optaplanner$__field$__id();
    }

    /**
     * A null value passes the Long cast and clears the id; any other type throws
     * ClassCastException.
     */
    @Override
    public void executeSetter(Object bean, Object value) {
        ((AbstractPersistable) bean).$set$optaplanner$__field$__id((Long) value);
    }
}
