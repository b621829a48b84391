package org.bravotia.employeerostering.domain.common;

import java.util.Objects;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.Version;
import javax.validation.constraints.NotNull;

import org.hibernate.Hibernate;
import org.optaplanner.core.api.domain.lookup.PlanningId;

/**
 * Base of every tenant-owned persistent object: a generated id, the owning tenant and an optimistic-locking version.
 */
@MappedSuperclass
public abstract class AbstractPersistable {

    /**
     * Printable text without leading or trailing blanks; used for every name.
     */
    public static final String NAME_PATTERN = "^(?!\\s)\\P{Cntrl}*(?<!\\s)$";

    /**
     * Doubles as the planning id; null until first saved unless a constructor sets it.
     */
    @Id
    @GeneratedValue
    @PlanningId
    protected Long id;

    @NotNull
    protected Integer tenantId;

    /**
     * Incremented on each update; a write carrying an older version is rejected.
     */
    @Version
    protected Long version;

    public AbstractPersistable() {
    }

    public AbstractPersistable(Integer tenantId) {
        this(null, tenantId);
    }

    public AbstractPersistable(Long id, Integer tenantId) {
        this.id = id;
        this.tenantId = tenantId;
    }

    public AbstractPersistable(AbstractPersistable other) {
        this(other.id, other.tenantId);
        // Keeps the version too, so saving the copy is checked against the version it was read at.
        this.version = other.version;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    /**
     * Equal when it is the same object, or when both have an id, the same (unproxied) class and equal ids.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Two unsaved objects are never equal, whatever their fields; only the identity check
        // above matches them.
        if (id == null || !(o instanceof AbstractPersistable)) {
            return false;
        }
        if (Hibernate.getClass(this) != Hibernate.getClass(o)) {
            return false;
        }
        // The other one may be a proxy: read its id through the getter
        Long otherId = ((AbstractPersistable) o).getId();
        return otherId != null && Objects.equals(id, otherId);
    }

    @Override
    public int hashCode() {
        // An unsaved object put in a HashSet is lost there once saving assigns an id.
        return id == null ? System.identityHashCode(this) : id.hashCode();
    }

    @Override
    public String toString() {
        return "[" + getClass().getSimpleName() + "-" + id + "]";
    }

    // Direct field access for the generated OptaPlanner member accessors and solution cloner

    public final Long $get$optaplanner$__field$__id() {
        // This method is final, so a lazy proxy cannot forward it; use getId() on anything that
        // may be a proxy.
        return id;
    }

    public final void $set$optaplanner$__field$__id(Long value) {
        this.id = value;
    }

    public final Integer $get$optaplanner$__field$__tenantId() {
        return tenantId;
    }

    public final void $set$optaplanner$__field$__tenantId(Integer value) {
        this.tenantId = value;
    }

    public final Long $get$optaplanner$__field$__version() {
        return version;
    }

    public final void $set$optaplanner$__field$__version(Long value) {
        this.version = value;
    }

}
