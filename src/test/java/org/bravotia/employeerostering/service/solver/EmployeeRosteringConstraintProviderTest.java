/*
 * Checks each constraint of EmployeeRosteringConstraintProvider in isolation with OptaPlanner's
 * ConstraintVerifier. The verifier scores only the given facts and entities against one constraint
 * and compares the total match weight, not the weighted score. Helpers build employees, shifts and
 * availabilities with UTC times parsed from ISO local date-times, and give employees and shifts
 * ids from one counter. The cases fix the edges of each rule: half-open intervals, pairs counted
 * once, pinned shifts still judged, back-to-back shifts, the calendar period a shift counts
 * toward, and null meaning no limit or no employee.
 */
package org.bravotia.employeerostering.service.solver;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.Set;
import java.util.function.BiFunction;

import org.bravotia.employeerostering.domain.contract.Contract;
import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.employee.EmployeeAvailability;
import org.bravotia.employeerostering.domain.employee.EmployeeAvailabilityState;
import org.bravotia.employeerostering.domain.roster.Roster;
import org.bravotia.employeerostering.domain.shift.Shift;
import org.bravotia.employeerostering.domain.skill.Skill;
import org.bravotia.employeerostering.domain.spot.Spot;
import org.junit.jupiter.api.Test;
import org.optaplanner.core.api.score.stream.Constraint;
import org.optaplanner.core.api.score.stream.ConstraintFactory;
import org.optaplanner.test.api.score.stream.ConstraintVerifier;

class EmployeeRosteringConstraintProviderTest {

    private static final Integer TENANT_ID = 0;
    /**
     * Every maximum is null, and the contract tests below show that null means no limit.
     */
    private static final Contract NO_LIMIT = new Contract(TENANT_ID, "No limit", null, null, null, null);

    /**
     * Built from the provider with Roster as the solution class and Shift as the only planning
     * entity class.
     */
    private final ConstraintVerifier<EmployeeRosteringConstraintProvider, Roster> constraintVerifier =
            ConstraintVerifier.build(new EmployeeRosteringConstraintProvider(), Roster.class, Shift.class);
    /**
     * One counter feeds the ids of both employees and shifts.
     */
    private long nextId = 0L;

    @Test
    void requiredSkill() {
        Skill cook = new Skill(TENANT_ID, "Cook");
        Skill drive = new Skill(TENANT_ID, "Drive");
        Employee cookOnly = employee(NO_LIMIT, cook);
        Shift cooking = shift(cookOnly, "2022-01-03T08:00", "2022-01-03T12:00");
        // Required skills are set on the shift itself; the spot built by the shift helper lists
        // none.
        cooking.setRequiredSkillSet(Set.of(cook));
        Shift delivery = shift(cookOnly, "2022-01-03T13:00", "2022-01-03T17:00");
        delivery.setRequiredSkillSet(Set.of(cook, drive));
        delivery.setPinnedByUser(true); // pinning does not excuse a missing skill

        constraintVerifier.verifyThat(EmployeeRosteringConstraintProvider::requiredSkill)
                .given(cooking).penalizesBy(0);
        // Delivery needs drive, which the cook lacks, giving one match of weight 1; the cooking
        // shift adds nothing, and the pin does not exempt delivery.
        constraintVerifier.verifyThat(EmployeeRosteringConstraintProvider::requiredSkill)
                .given(cooking, delivery).penalizesBy(1);
    }

    @Test
    void timeSlotsWeighOverlappingMinutesPerState() {
        Employee ann = employee(NO_LIMIT);
        Shift shift = shift(ann, "2022-01-03T08:00", "2022-01-03T16:00");
        // Against Ann's 08:00-16:00 shift, unavailable 07:00-09:00 overlaps 60 minutes, undesired
        // 10:00-12:00 overlaps 120, and desired 13:00-20:00 overlaps 180 (13:00-16:00). The last
        // availability belongs to another employee and matches nothing.
        Object[] facts = {shift,
                availability(ann, "2022-01-03T07:00", "2022-01-03T09:00", EmployeeAvailabilityState.UNAVAILABLE),
                availability(ann, "2022-01-03T10:00", "2022-01-03T12:00", EmployeeAvailabilityState.UNDESIRED),
                availability(ann, "2022-01-03T13:00", "2022-01-03T20:00", EmployeeAvailabilityState.DESIRED),
                availability(employee(NO_LIMIT), "2022-01-03T08:00", "2022-01-03T16:00",
                        EmployeeAvailabilityState.UNAVAILABLE)};

        constraintVerifier.verifyThat(EmployeeRosteringConstraintProvider::unavailableTimeSlot)
                .given(facts).penalizesBy(60);
        constraintVerifier.verifyThat(EmployeeRosteringConstraintProvider::undesiredTimeSlot)
                .given(facts).penalizesBy(120);
        constraintVerifier.verifyThat(EmployeeRosteringConstraintProvider::desiredTimeSlot)
                .given(facts).rewardsWith(180);
        // Half-open intervals: an availability ending as the shift starts does not overlap it.
        constraintVerifier.verifyThat(EmployeeRosteringConstraintProvider::unavailableTimeSlot)
                .given(shift, availability(ann, "2022-01-03T00:00", "2022-01-03T08:00",
                        EmployeeAvailabilityState.UNAVAILABLE))
                .penalizesBy(0);
    }

    @Test
    void noOverlappingShifts() {
        Employee ann = employee(NO_LIMIT);
        // Overlap is weighed in minutes: 08:00-12:00 and 11:00-15:00 share 11:00-12:00, which
        // gives 60.
        Shift morning = shift(ann, "2022-01-03T08:00", "2022-01-03T12:00");
        Shift overlapping = shift(ann, "2022-01-03T11:00", "2022-01-03T15:00");
        Shift touching = shift(ann, "2022-01-03T12:00", "2022-01-03T13:00");
        Shift otherEmployee = shift(employee(NO_LIMIT), "2022-01-03T08:00", "2022-01-03T12:00");

        // The pair is counted once; touching shifts and shifts of different employees do not overlap.
        constraintVerifier.verifyThat(EmployeeRosteringConstraintProvider::noOverlappingShifts)
                .given(morning, overlapping, otherEmployee).penalizesBy(60);
        constraintVerifier.verifyThat(EmployeeRosteringConstraintProvider::noOverlappingShifts)
                .given(morning, touching, otherEmployee).penalizesBy(0);
    }

    @Test
    void backToBackShiftsCountAsConsecutiveNotAsShortBreak() {
        Employee ann = employee(NO_LIMIT);
        // Three 4-hour shifts, each starting exactly when the previous one ends.
        Shift first = shift(ann, "2022-01-03T00:00", "2022-01-03T04:00");
        Shift second = shift(ann, "2022-01-03T04:00", "2022-01-03T08:00");
        Shift third = shift(ann, "2022-01-03T08:00", "2022-01-03T12:00");

        // Two shifts in a row pass; a third makes a run of three and gives one match.
        constraintVerifier.verifyThat(EmployeeRosteringConstraintProvider::noMoreThan2ConsecutiveShifts)
                .given(first, second).penalizesBy(0);
        constraintVerifier.verifyThat(EmployeeRosteringConstraintProvider::noMoreThan2ConsecutiveShifts)
                .given(first, second, third).penalizesBy(1);
        // A zero-minute gap between consecutive shifts does not count as a break shorter than 10
        // hours.
        constraintVerifier.verifyThat(EmployeeRosteringConstraintProvider::breakBetweenNonConsecutiveShiftsAtLeast10Hours)
                .given(first, second).penalizesBy(0);
    }

    @Test
    void breakBetweenNonConsecutiveShiftsAtLeast10Hours() {
        Employee ann = employee(NO_LIMIT);
        // The early shift ends at 10:00. A shift from 20:00 leaves exactly 10 hours and passes,
        // while one from 19:59 leaves 9 h 59 min and gives one match of weight 1.
        Shift early = shift(ann, "2022-01-03T06:00", "2022-01-03T10:00");
        Shift tenHoursLater = shift(ann, "2022-01-03T20:00", "2022-01-03T23:00");
        Shift nineHours59Later = shift(ann, "2022-01-03T19:59", "2022-01-03T23:00");

        constraintVerifier.verifyThat(EmployeeRosteringConstraintProvider::breakBetweenNonConsecutiveShiftsAtLeast10Hours)
                .given(early, tenHoursLater).penalizesBy(0);
        constraintVerifier.verifyThat(EmployeeRosteringConstraintProvider::breakBetweenNonConsecutiveShiftsAtLeast10Hours)
                .given(early, nineHours59Later).penalizesBy(1);
    }

    @Test
    void contractMaximaPenalizeMinutesOverTheLimitPerPeriod() {
        // Two 6-hour shifts against a 600-minute maximum: 120 minutes over when they share the period.
        Contract daily = new Contract(TENANT_ID, "Daily", 600, null, null, null);
        assertOverMaximum(EmployeeRosteringConstraintProvider::contractMaximumDailyMinutes, daily,
                "2022-01-03T00:00", "2022-01-03T12:00", 120);
        assertOverMaximum(EmployeeRosteringConstraintProvider::contractMaximumDailyMinutes, daily,
                "2022-01-03T20:00", "2022-01-04T08:00", 0); // an overnight shift counts for the day it starts
        // With a null daily maximum, even 720 minutes in one day gives no penalty.
        assertOverMaximum(EmployeeRosteringConstraintProvider::contractMaximumDailyMinutes, NO_LIMIT,
                "2022-01-03T00:00", "2022-01-03T12:00", 0);

        Contract weekly = new Contract(TENANT_ID, "Weekly", null, 600, null, null);
        assertOverMaximum(EmployeeRosteringConstraintProvider::contractMaximumWeeklyMinutes, weekly,
                "2022-01-03T08:00", "2022-01-09T08:00", 120); // Monday and Sunday of one ISO week
        assertOverMaximum(EmployeeRosteringConstraintProvider::contractMaximumWeeklyMinutes, weekly,
                "2022-01-02T08:00", "2022-01-03T08:00", 0); // Sunday, then the next Monday

        Contract monthly = new Contract(TENANT_ID, "Monthly", null, null, 600, null);
        // Two days in the same calendar month share the monthly total; the last day of one month
        // and the first of the next do not.
        assertOverMaximum(EmployeeRosteringConstraintProvider::contractMaximumMonthlyMinutes, monthly,
                "2022-02-01T08:00", "2022-02-28T08:00", 120);
        assertOverMaximum(EmployeeRosteringConstraintProvider::contractMaximumMonthlyMinutes, monthly,
                "2022-01-31T08:00", "2022-02-01T08:00", 0);

        Contract yearly = new Contract(TENANT_ID, "Yearly", null, null, null, 600);
        // Periods follow the calendar year: the first and last days of one year share a total,
        // while the last day of a year and the first of the next do not.
        assertOverMaximum(EmployeeRosteringConstraintProvider::contractMaximumYearlyMinutes, yearly,
                "2022-01-01T08:00", "2022-12-31T08:00", 120);
        assertOverMaximum(EmployeeRosteringConstraintProvider::contractMaximumYearlyMinutes, yearly,
                "2021-12-31T08:00", "2022-01-01T08:00", 0);
    }

    @Test
    void assignEveryShift() {
        Shift assigned = shift(employee(NO_LIMIT), "2022-01-03T08:00", "2022-01-03T12:00");
        Shift unassigned = shift(null, "2022-01-03T08:00", "2022-01-03T12:00");
        Shift pinnedUnassigned = shift(null, "2022-01-03T08:00", "2022-01-03T12:00");
        pinnedUnassigned.setPinnedByUser(true);

        // Only the two unassigned shifts match, one each, and the pin makes no difference, for a
        // total of 2.
        constraintVerifier.verifyThat(EmployeeRosteringConstraintProvider::assignEveryShift)
                .given(assigned, unassigned, pinnedUnassigned).penalizesBy(2);
    }

    @Test
    void notOriginalAndNotRotationEmployee() {
        Employee ann = employee(NO_LIMIT);
        Employee beth = employee(NO_LIMIT);
        // kept has the same assigned and original employee. reassigned moves from Ann to Beth.
        // withoutEither has no original or rotation employee. unassigned has no assigned employee.
        Shift kept = shift(ann, "2022-01-03T08:00", "2022-01-03T12:00");
        kept.setOriginalEmployee(ann);
        Shift reassigned = shift(beth, "2022-01-04T08:00", "2022-01-04T12:00", ann);
        reassigned.setOriginalEmployee(ann);
        Shift withoutEither = shift(beth, "2022-01-05T08:00", "2022-01-05T12:00");
        Shift unassigned = shift(null, "2022-01-06T08:00", "2022-01-06T12:00", ann);
        unassigned.setOriginalEmployee(ann);

        // Only reassigned matches: its assigned employee differs from its original one. Shifts
        // without an original or without an assigned employee are skipped.
        constraintVerifier.verifyThat(EmployeeRosteringConstraintProvider::notOriginalEmployee)
                .given(kept, reassigned, withoutEither, unassigned).penalizesBy(1);
        // The first shift is assigned to its own rotation employee, and reassigned is the only
        // shift whose assignee differs from its rotation employee, giving 1.
        constraintVerifier.verifyThat(EmployeeRosteringConstraintProvider::notRotationEmployee)
                .given(shift(ann, "2022-01-03T08:00", "2022-01-03T12:00", ann), reassigned, withoutEither, unassigned)
                .penalizesBy(1);
    }

    /**
     * Gives a new employee on the contract two 6-hour shifts starting at the given times, and
     * expects the rule's total weight to equal the minutes over the maximum. For example, two
     * shifts on one day against a 600-minute limit give 720 - 600 = 120.
     */
    private void assertOverMaximum(BiFunction<EmployeeRosteringConstraintProvider, ConstraintFactory, Constraint> rule,
            Contract contract, String firstStart, String secondStart, long expectedMinutes) {
        Employee employee = employee(contract);
        // The end is the parsed start plus 6 hours, formatted back as a local date-time so the
        // shift helper can parse it again.
        Shift first = shift(employee, firstStart, time(firstStart).plusHours(6).toLocalDateTime().toString());
        Shift second = shift(employee, secondStart, time(secondStart).plusHours(6).toLocalDateTime().toString());
        constraintVerifier.verifyThat(rule).given(first, second).penalizesBy(expectedMinutes);
    }

    private Employee employee(Contract contract, Skill... skills) {
        // The name carries the id about to be assigned; Set.of throws if the same skill is passed
        // twice.
        Employee employee = new Employee(TENANT_ID, "Employee " + nextId, contract, Set.of(skills));
        employee.setId(nextId++);
        return employee;
    }

    private Shift shift(Employee employee, String start, String end) {
        return shift(employee, start, end, null);
    }

    private Shift shift(Employee employee, String start, String end, Employee rotationEmployee) {
        // Each shift gets its own new spot with no skills.
        Spot spot = new Spot(TENANT_ID, "Spot", Set.of());
        // The constructor's last argument is the rotation employee; the assigned employee is set
        // afterwards and may be null, which leaves the shift unassigned.
        Shift shift = new Shift(TENANT_ID, spot, time(start), time(end), rotationEmployee);
        shift.setId(nextId++);
        shift.setEmployee(employee);
        return shift;
    }

    private EmployeeAvailability availability(Employee employee, String start, String end,
            EmployeeAvailabilityState state) {
        return new EmployeeAvailability(TENANT_ID, employee, time(start), time(end), state);
    }

    private static OffsetDateTime time(String localDateTime) {
        // Parsed as a local time and fixed at offset UTC, so the day, week, month and year
        // boundaries are those of the written times.
        return LocalDateTime.parse(localDateTime).atOffset(ZoneOffset.UTC);
    }

}
