/*
 * Describes a tenant as a JPA entity with a generated id, an optimistic-locking version and a
 * validated display name. The id doubles as the planning id, and a pair of final methods exposes
 * it to the generated accessor Tenant$OptaPlanner$MemberAccessor$Field$id.
 */
package org.bravotia.employeerostering.domain.tenant;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Version;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;
import org.optaplanner.core.api.domain.lookup.PlanningId;

/**
 * Owner of all other data; not an {@link AbstractPersistable} since it has no tenant itself.
 */
@Entity
public class Tenant {

    @Id
    @GeneratedValue
    @PlanningId
    private Integer id;

    /**
     * Managed by JPA for optimistic locking: an update that carries a stale version fails.
     */
    @Version
    private Long version;

    /**
     * Validated with the same name pattern as AbstractPersistable entities.
     */
    @NotNull
    @Size(min = 1, max = 120)
    @Pattern(regexp = AbstractPersistable.NAME_PATTERN)
    private String name;

    public Tenant() {
    }

    public Tenant(String name) {
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Returns the name alone, which is null for a Tenant built without one.
        return name;
    }

    // Direct field access for the generated OptaPlanner member accessor

    public final Integer $get$optaplanner$__field$__id() {
        return id;
    }

    public final void $set$optaplanner$__field$__id(Integer value) {
        this.id = value;
    }

}
