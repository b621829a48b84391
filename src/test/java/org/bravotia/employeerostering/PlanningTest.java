/*
 * Builds a two-day roster in memory with hand-set ids, hands it to the SolverManager bean of the
 * running service and checks the best solution returned once the spent limit ends solving. The
 * theatre shift needs a surgeon and no employee has that skill, so it must stay unassigned rather
 * than break a hard constraint. The test expects a hard score of 0, a medium score of -1 and
 * exactly that one shift left unassigned. The shift pinned by the user must also keep its
 * employee.
 */
package org.bravotia.employeerostering;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.arc.Arc;

import java.time.Duration;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import org.bravotia.employeerostering.domain.contract.Contract;
import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.employee.EmployeeAvailability;
import org.bravotia.employeerostering.domain.employee.EmployeeAvailabilityState;
import org.bravotia.employeerostering.domain.roster.Roster;
import org.bravotia.employeerostering.domain.roster.RosterState;
import org.bravotia.employeerostering.domain.shift.Shift;
import org.bravotia.employeerostering.domain.skill.Skill;
import org.bravotia.employeerostering.domain.spot.Spot;
import org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration;
import org.junit.jupiter.api.Test;
import org.optaplanner.core.api.solver.SolverJob;
import org.optaplanner.core.api.solver.SolverManager;

class PlanningTest {

    /**
     * A Monday at midnight UTC; every shift and availability is placed by day and hour offsets
     * from it.
     */
    private static final OffsetDateTime MONDAY = OffsetDateTime.of(2027, 1, 4, 0, 0, 0, 0, ZoneOffset.UTC);
    /**
     * One counter for every fact and entity, so each gets a distinct id starting at 1.
     */
    private final AtomicLong ids = new AtomicLong();

    @Test
    void solvesARosterThroughTheSolverManagerOfTheStartedService() {
        // The 3-second limit applies only if this test is the one that starts the service; the
        // duration check below relies on it.
        RunningService.start("quarkus.optaplanner.solver.termination.spent-limit", "3s");
        @SuppressWarnings("unchecked")
        SolverManager<Roster, Long> solverManager = Arc.container().instance(SolverManager.class).get();

        Skill nurse = withId(new Skill(1, "Nurse"));
        Skill doctor = withId(new Skill(1, "Doctor"));
        Skill surgeon = withId(new Skill(1, "Surgeon"));
        Spot ward = withId(new Spot(1, "Ward", Set.of(nurse)));
        Spot clinic = withId(new Spot(1, "Clinic", Set.of(doctor)));
        Spot theatre = withId(new Spot(1, "Theatre", Set.of(surgeon)));
        Contract fullTime = withId(new Contract(1, "Full time", 600, null, null, null));
        Contract partTime = withId(new Contract(1, "Part time", 480, 2400, null, null));
        Employee ann = withId(new Employee(1, "Ann", fullTime, Set.of(nurse)));
        Employee bob = withId(new Employee(1, "Bob", fullTime, Set.of(nurse, doctor)));
        Employee cid = withId(new Employee(1, "Cid", fullTime, Set.of(doctor)));
        Employee dee = withId(new Employee(1, "Dee", partTime, Set.of(nurse)));
        Employee eve = withId(new Employee(1, "Eve", fullTime, Set.of(nurse, doctor)));
        List<EmployeeAvailability> availabilities = List.of(
                withId(new EmployeeAvailability(1, ann, MONDAY, MONDAY.plusDays(1), EmployeeAvailabilityState.UNAVAILABLE)),
                withId(new EmployeeAvailability(1, cid, MONDAY.plusDays(1), MONDAY.plusDays(2), EmployeeAvailabilityState.UNDESIRED)),
                withId(new EmployeeAvailability(1, bob, MONDAY, MONDAY.plusDays(1), EmployeeAvailabilityState.DESIRED)));
        List<Shift> shifts = new ArrayList<>();
        // Three 8-hour shifts per day over two days (ward 08:00 and 16:00, clinic 08:00), six in
        // all.
        for (int day = 0; day < 2; day++) {
            shifts.add(shift(ward, day, 8));
            shifts.add(shift(ward, day, 16));
            shifts.add(shift(clinic, day, 8));
        }
        // Index 3 is the second day's ward shift at 08:00, pinned to Dee, whose nurse skill is the
        // one the ward lists.
        Shift pinned = shifts.get(3);
        pinned.setEmployee(dee);
        pinned.setPinnedByUser(true);
        // The theatre lists surgeon, a skill no employee has, so this shift can only avoid a hard
        // penalty by staying unassigned.
        Shift impossible = shift(theatre, 0, 8);
        shifts.add(impossible);
        Roster roster = new Roster(1, withId(new RosterConstraintConfiguration(1)), List.of(nurse, doctor, surgeon),
                List.of(ward, clinic, theatre), List.of(ann, bob, cid, dee, eve), availabilities, withId(new RosterState(1)),
                shifts);

        // solve runs asynchronously under problem id 1, and getFinalBestSolution blocks until
        // solving ends. The 60-second preemptive timeout keeps a solver that never stops from
        // stalling the suite.
        SolverJob<Roster, Long> job = solverManager.solve(1L, roster);
        Roster best = assertTimeoutPreemptively(Duration.ofSeconds(60), () -> job.getFinalBestSolution());

        // Solving must have ended because of the 3-second spent limit, so it should take under 4
        // seconds.
        assertTrue(job.getSolvingDuration().compareTo(Duration.ofSeconds(4)) < 0, job.getSolvingDuration().toString());
        assertEquals(0, best.getScore().getHardScore(), best.getScore().toString());
        assertEquals(-1, best.getScore().getMediumScore(), best.getScore().toString());
        List<Shift> unassigned = best.getShiftList().stream().filter(shift -> shift.getEmployee() == null)
                .collect(Collectors.toList());
        assertEquals(1, unassigned.size());
        assertSame(theatre, unassigned.get(0).getSpot());
        // orElseThrow fails the test if the pinned flag did not survive into the best solution.
        Shift bestPinned = best.getShiftList().stream().filter(Shift::isPinnedByUser).findFirst().orElseThrow();
        assertSame(dee, bestPinned.getEmployee());
    }

    /**
     * Builds an unassigned 8-hour shift; for example, day 1 and hour 16 give Tuesday 16:00 to
     * Wednesday 00:00.
     */
    private Shift shift(Spot spot, int day, int startHour) {
        OffsetDateTime start = MONDAY.plusDays(day).plusHours(startHour);
        return withId(new Shift(1, spot, start, start.plusHours(8), null));
    }

    /**
     * Sets the next counter value as the id and returns the same object, so a constructor call can
     * be wrapped inline.
     */
    private <T extends org.bravotia.employeerostering.domain.common.AbstractPersistable> T withId(T persistable) {
        persistable.setId(ids.incrementAndGet());
        return persistable;
    }
}
