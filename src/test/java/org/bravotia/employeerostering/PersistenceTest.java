/*
 * Persists a small roster model with Hibernate inside JTA transactions taken from the Arc
 * container, then reads it back in a second transaction. It checks that references and many-to-one
 * associations come back as the listed proxy classes, uninitialised until a getter loads them, and
 * that a constraint weight survives the round trip. The third transaction checks that merging a
 * detached entity whose version is behind the stored one fails with an optimistic lock error. The
 * three transactions share one Session bean and must run in this order, since the last relies on
 * the update the second commits.
 */
package org.bravotia.employeerostering;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.arc.Arc;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.OptimisticLockException;
import javax.transaction.TransactionManager;

import org.bravotia.employeerostering.domain.contract.Contract;
import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.employee.Employee$HibernateProxy$50j7Id1M;
import org.bravotia.employeerostering.domain.employee.EmployeeAvailability;
import org.bravotia.employeerostering.domain.employee.EmployeeAvailabilityState;
import org.bravotia.employeerostering.domain.roster.RosterState;
import org.bravotia.employeerostering.domain.rotation.Seat;
import org.bravotia.employeerostering.domain.rotation.TimeBucket;
import org.bravotia.employeerostering.domain.shift.Shift;
import org.bravotia.employeerostering.domain.skill.Skill;
import org.bravotia.employeerostering.domain.skill.SkillHibernateProxy;
import org.bravotia.employeerostering.domain.spot.Spot;
import org.bravotia.employeerostering.domain.spot.SpotHibernateProxy;
import org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration;
import org.bravotia.employeerostering.domain.tenant.Tenant;
import org.hibernate.Hibernate;
import org.hibernate.Session;
import org.junit.jupiter.api.Test;
import org.optaplanner.core.api.score.buildin.hardmediumsoftlong.HardMediumSoftLongScore;

class PersistenceTest {

    @Test
    void persistsTheModelAndLoadsItLazilyThroughTheProxies() throws Exception {
        RunningService.start();
        TransactionManager transactions = Arc.container().instance(TransactionManager.class).get();
        Session session = Arc.container().instance(Session.class).get();
        OffsetDateTime start = OffsetDateTime.of(2027, 1, 4, 8, 0, 0, 0, ZoneOffset.UTC);

        transactions.begin();
        Tenant tenant = new Tenant("Hospital");
        session.persist(tenant);
        // The id is read right after persisting the tenant, and every other entity below takes it
        // as its tenant id.
        Integer tenantId = tenant.getId();
        Skill nurse = new Skill(tenantId, "Nurse");
        Spot ward = new Spot(tenantId, "Ward", new HashSet<>(Set.of(nurse)));
        Contract contract = new Contract(tenantId, "Full time", 480, 2400, null, null);
        Employee ann = new Employee(tenantId, "Ann", contract, new HashSet<>(Set.of(nurse)));
        Shift shift = new Shift(tenantId, ward, start, start.plusHours(8), ann);
        // The constructor's last argument is the rotation employee; the assigned employee is a
        // separate field, set here.
        shift.setEmployee(ann);
        RosterConstraintConfiguration configuration = new RosterConstraintConfiguration(tenantId);
        configuration.setRequiredSkill(HardMediumSoftLongScore.ofHard(7));
        // Every entity is persisted explicitly so that all of them land in the same commit; the
        // list keeps referenced objects ahead of the ones that refer to them.
        for (Object entity : List.of(nurse, ward, contract, ann, shift, configuration, new RosterState(tenantId),
                new EmployeeAvailability(tenantId, ann, start, start.plusDays(1), EmployeeAvailabilityState.DESIRED),
                new TimeBucket(tenantId, ward, List.of(new Seat(0, ann))))) {
            session.persist(entity);
        }
        transactions.commit();

        transactions.begin();
        // getReference hands back a proxy without loading the row, so it stays uninitialised until
        // the name getter below makes Hibernate load it.
        Skill reference = session.getReference(Skill.class, nurse.getId());
        assertInstanceOf(SkillHibernateProxy.class, reference);
        assertFalse(Hibernate.isInitialized(reference));
        assertEquals("Nurse", reference.getName());
        assertTrue(Hibernate.isInitialized(reference));
        // Only the shift itself is loaded; its spot and employee arrive as proxies, which shows
        // those associations are lazy.
        Shift loaded = session.get(Shift.class, shift.getId());
        assertInstanceOf(SpotHibernateProxy.class, loaded.getSpot());
        assertInstanceOf(Employee$HibernateProxy$50j7Id1M.class, loaded.getEmployee());
        assertFalse(Hibernate.isInitialized(loaded.getEmployee()));
        assertEquals("Ann", loaded.getEmployee().getName());
        assertEquals(HardMediumSoftLongScore.ofHard(7),
                session.get(RosterConstraintConfiguration.class, configuration.getId()).getRequiredSkill());
        // Changing the managed copy makes the commit write the new name and raise the stored
        // version, while the detached nurse object keeps the old version.
        session.get(Skill.class, nurse.getId()).setName("Head nurse");
        transactions.commit();

        // nurse is a stale copy now: its version is behind the one the update above committed.
        nurse.setName("Charge nurse");
        transactions.begin();
        // merge compares the detached version with the stored one and throws instead of
        // overwriting; the rollback then ends the transaction the failure left open.
        assertThrows(OptimisticLockException.class, () -> session.merge(nurse));
        transactions.rollback();
    }
}
