package org.bravotia.employeerostering.domain.roster;

import javax.persistence.Entity;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;

/**
 * The state of a tenant's roster; it has no fields of its own yet.
 */
@Entity
public class RosterState extends AbstractPersistable {

    /**
     * JPA needs this no-argument constructor; it leaves the tenant unset.
     */
    public RosterState() {
    }

    /**
     * Tenant handling is left to the superclass constructor.
     */
    public RosterState(Integer tenantId) {
        super(tenantId);
    }

}
