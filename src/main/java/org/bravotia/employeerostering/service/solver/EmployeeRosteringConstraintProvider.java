/*
 * Defines fourteen roster constraints as score streams over shifts and employee availabilities,
 * each scored under a name constant from RosterConstraintConfiguration. defineConstraints gathers
 * them all. Hard rules cover skills, unavailability, overlaps, consecutive shifts, short breaks
 * and contract maxima. One medium rule counts unassigned shifts, and soft rules cover original and
 * rotation employees and availability preferences. Shared helpers turn shift times into instants,
 * join availabilities of one state to overlapping shifts, total shift minutes per contract period
 * and measure overlap in minutes for the per-minute penalties.
 */
package org.bravotia.employeerostering.service.solver;

import static org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration.*;
import static org.optaplanner.core.api.score.stream.ConstraintCollectors.sumLong;
import static org.optaplanner.core.api.score.stream.Joiners.equal;
import static org.optaplanner.core.api.score.stream.Joiners.greaterThan;
import static org.optaplanner.core.api.score.stream.Joiners.lessThan;
import static org.optaplanner.core.api.score.stream.Joiners.overlapping;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.function.Function;
import java.util.function.UnaryOperator;

import org.bravotia.employeerostering.domain.contract.Contract;
import org.bravotia.employeerostering.domain.employee.EmployeeAvailability;
import org.bravotia.employeerostering.domain.employee.EmployeeAvailabilityState;
import org.bravotia.employeerostering.domain.shift.Shift;
import org.optaplanner.core.api.score.stream.Constraint;
import org.optaplanner.core.api.score.stream.ConstraintFactory;
import org.optaplanner.core.api.score.stream.ConstraintProvider;
import org.optaplanner.core.api.score.stream.bi.BiConstraintStream;

/**
 * The roster's constraints. Every one is configurable: its weight is read from the roster's
 * RosterConstraintConfiguration, under the constraint name that the configuration declares.
 * <p>
 * Times are compared as instants, so shifts and availabilities with different UTC offsets still line up.
 * Intervals are half-open: a shift ending at 12:00 and one starting at 12:00 touch but do not overlap.
 */
public class EmployeeRosteringConstraintProvider implements ConstraintProvider {

    /**
     * Non-consecutive shifts of one employee with a gap shorter than this are penalized; a gap of
     * exactly ten hours passes.
     */
    private static final Duration MINIMUM_BREAK = Duration.ofHours(10);

    @Override
    public Constraint[] defineConstraints(ConstraintFactory constraintFactory) {
        // Every constraint listed here needs a matching weight field in
        // RosterConstraintConfiguration, since each is scored by name through a configurable
        // penalize or reward call.
        return new Constraint[] {
                requiredSkill(constraintFactory),
                unavailableTimeSlot(constraintFactory),
                noOverlappingShifts(constraintFactory),
                noMoreThan2ConsecutiveShifts(constraintFactory),
                breakBetweenNonConsecutiveShiftsAtLeast10Hours(constraintFactory),
                contractMaximumDailyMinutes(constraintFactory),
                contractMaximumWeeklyMinutes(constraintFactory),
                contractMaximumMonthlyMinutes(constraintFactory),
                contractMaximumYearlyMinutes(constraintFactory),
                assignEveryShift(constraintFactory),
                notOriginalEmployee(constraintFactory),
                undesiredTimeSlot(constraintFactory),
                desiredTimeSlot(constraintFactory),
                notRotationEmployee(constraintFactory)
        };
    }

    // ************************************************************************
    // Hard constraints
    // ************************************************************************

    Constraint requiredSkill(ConstraintFactory constraintFactory) {
        // forEach leaves out shifts without an employee, which keeps getEmployee() non-null in the
        // filter; containsAll is true for an empty required set, so such shifts never match.
        return constraintFactory.forEach(Shift.class)
                .filter(shift -> !shift.getEmployee().getSkillProficiencySet().containsAll(shift.getRequiredSkillSet()))
                .penalizeConfigurable(CONSTRAINT_REQUIRED_SKILL);
    }

    Constraint unavailableTimeSlot(ConstraintFactory constraintFactory) {
        // The penalty is overlap minutes times the weight, so a long overlap costs more than a
        // brief one.
        return shiftDuringAvailability(constraintFactory, EmployeeAvailabilityState.UNAVAILABLE)
                .penalizeConfigurableLong(CONSTRAINT_UNAVAILABLE_TIME_SLOT,
                        EmployeeRosteringConstraintProvider::overlapInMinutes);
    }

    Constraint noOverlappingShifts(ConstraintFactory constraintFactory) {
        // forEachUniquePair yields each pair once and never pairs a shift with itself; overlapping
        // works on half-open instants, so shifts that only touch are not joined.
        return constraintFactory.forEachUniquePair(Shift.class,
                equal(Shift::getEmployee),
                overlapping(EmployeeRosteringConstraintProvider::start, EmployeeRosteringConstraintProvider::end))
                .penalizeConfigurableLong(CONSTRAINT_NO_OVERLAPPING_SHIFTS,
                        (shift, other) -> overlapInMinutes(start(shift), end(shift), start(other), end(other)));
    }

    /**
     * Matches chains A, B, C of one employee where A ends when B starts and B ends when C starts;
     * four back-to-back shifts give two matches, (A, B, C) and (B, C, D).
     */
    Constraint noMoreThan2ConsecutiveShifts(ConstraintFactory constraintFactory) {
        // Each shift starts exactly when the previous one ends. Shifts have a positive length, so the three
        // are necessarily distinct.
        return constraintFactory.forEach(Shift.class)
                .join(Shift.class,
                        equal(Shift::getEmployee),
                        equal(EmployeeRosteringConstraintProvider::end, EmployeeRosteringConstraintProvider::start))
                .join(Shift.class,
                        equal((first, second) -> second.getEmployee(), Shift::getEmployee),
                        equal((first, second) -> end(second), EmployeeRosteringConstraintProvider::start))
                .penalizeConfigurable(CONSTRAINT_NO_MORE_THAN_2_CONSECUTIVE_SHIFTS);
    }

    /**
     * Matches A and B when B starts after A ends but before A's end plus ten hours: if A ends at
     * 18:00, a B starting at 03:00 next day matches, while one at 04:00 does not, because
     * greaterThan is strict.
     */
    Constraint breakBetweenNonConsecutiveShiftsAtLeast10Hours(ConstraintFactory constraintFactory) {
        // Strictly after the end: back-to-back shifts are left to the consecutive shifts rule,
        // overlapping ones to the overlap rule.
        return constraintFactory.forEach(Shift.class)
                .join(Shift.class,
                        equal(Shift::getEmployee),
                        lessThan(EmployeeRosteringConstraintProvider::end, EmployeeRosteringConstraintProvider::start),
                        greaterThan(shift -> end(shift).plus(MINIMUM_BREAK), EmployeeRosteringConstraintProvider::start))
                .penalizeConfigurable(CONSTRAINT_BREAK_BETWEEN_NON_CONSECUTIVE_SHIFTS_AT_LEAST_10_HOURS);
    }

    Constraint contractMaximumDailyMinutes(ConstraintFactory constraintFactory) {
        // Each day is its own period, so the identity mapping groups by start date, and an
        // overnight shift counts all its minutes toward the day it starts.
        return contractMaximum(constraintFactory, CONSTRAINT_CONTRACT_MAXIMUM_DAILY_MINUTES,
                Contract::getMaximumMinutesPerDay, UnaryOperator.identity());
    }

    Constraint contractMaximumWeeklyMinutes(ConstraintFactory constraintFactory) {
        // previousOrSame maps a Wednesday to the Monday before it and a Monday to itself, so weeks
        // run Monday to Sunday.
        return contractMaximum(constraintFactory, CONSTRAINT_CONTRACT_MAXIMUM_WEEKLY_MINUTES,
                Contract::getMaximumMinutesPerWeek, date -> date.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)));
    }

    Constraint contractMaximumMonthlyMinutes(ConstraintFactory constraintFactory) {
        // Groups by the first of the month, so a shift that starts on the last day of a month
        // counts wholly toward that month even if it ends in the next.
        return contractMaximum(constraintFactory, CONSTRAINT_CONTRACT_MAXIMUM_MONTHLY_MINUTES,
                Contract::getMaximumMinutesPerMonth, date -> date.withDayOfMonth(1));
    }

    Constraint contractMaximumYearlyMinutes(ConstraintFactory constraintFactory) {
        // withDayOfYear(1) maps every date to the first day of its year.
        return contractMaximum(constraintFactory, CONSTRAINT_CONTRACT_MAXIMUM_YEARLY_MINUTES,
                Contract::getMaximumMinutesPerYear, date -> date.withDayOfYear(1));
    }

    // ************************************************************************
    // Medium constraints
    // ************************************************************************

    Constraint assignEveryShift(ConstraintFactory constraintFactory) {
        // forEachIncludingNullVars is needed because plain forEach leaves out exactly the shifts
        // this rule counts; each unassigned shift costs one weight.
        return constraintFactory.forEachIncludingNullVars(Shift.class)
                .filter(shift -> shift.getEmployee() == null)
                .penalizeConfigurable(CONSTRAINT_ASSIGN_EVERY_SHIFT);
    }

    // ************************************************************************
    // Soft constraints
    // ************************************************************************

    Constraint notOriginalEmployee(ConstraintFactory constraintFactory) {
        // A shift with no original employee is never penalized; equals is called on the original,
        // and forEach has already left out shifts with no assigned employee.
        return constraintFactory.forEach(Shift.class)
                .filter(shift -> shift.getOriginalEmployee() != null
                        && !shift.getOriginalEmployee().equals(shift.getEmployee()))
                .penalizeConfigurable(CONSTRAINT_NOT_ORIGINAL_EMPLOYEE);
    }

    Constraint undesiredTimeSlot(ConstraintFactory constraintFactory) {
        // Same per-minute scoring as unavailableTimeSlot, but against undesired periods and at the
        // soft default weight.
        return shiftDuringAvailability(constraintFactory, EmployeeAvailabilityState.UNDESIRED)
                .penalizeConfigurableLong(CONSTRAINT_UNDESIRED_TIME_SLOT,
                        EmployeeRosteringConstraintProvider::overlapInMinutes);
    }

    Constraint desiredTimeSlot(ConstraintFactory constraintFactory) {
        // The reward raises the score by overlap minutes times the weight, which pulls shifts
        // toward desired periods.
        return shiftDuringAvailability(constraintFactory, EmployeeAvailabilityState.DESIRED)
                .rewardConfigurableLong(CONSTRAINT_DESIRED_TIME_SLOT,
                        EmployeeRosteringConstraintProvider::overlapInMinutes);
    }

    Constraint notRotationEmployee(ConstraintFactory constraintFactory) {
        // Same test as notOriginalEmployee, applied to the rotation employee.
        return constraintFactory.forEach(Shift.class)
                .filter(shift -> shift.getRotationEmployee() != null
                        && !shift.getRotationEmployee().equals(shift.getEmployee()))
                .penalizeConfigurable(CONSTRAINT_NOT_ROTATION_EMPLOYEE);
    }

    // ************************************************************************
    // Helpers
    // ************************************************************************

    private static BiConstraintStream<EmployeeAvailability, Shift>
            shiftDuringAvailability(ConstraintFactory constraintFactory, EmployeeAvailabilityState state) {
        // Filtering on state before the join limits the join to availabilities of that one state;
        // each resulting pair is an availability and a shift of the same employee that share time,
        // in the order overlapInMinutes(availability, shift) expects.
        return constraintFactory.forEach(EmployeeAvailability.class)
                .filter(availability -> availability.getState() == state)
                .join(Shift.class,
                        equal(EmployeeAvailability::getEmployee, Shift::getEmployee),
                        overlapping(availability -> availability.getStartDateTime().toInstant(),
                                availability -> availability.getEndDateTime().toInstant(),
                                EmployeeRosteringConstraintProvider::start, EmployeeRosteringConstraintProvider::end));
    }

    /**
     * Sums an employee's shift minutes per period, the period of a shift being that of its start's local date
     * (periodStart maps the date to the first day of its period). Contracts without that maximum are skipped.
     */
    private static Constraint contractMaximum(ConstraintFactory constraintFactory, String constraintName,
            Function<Contract, Integer> maximum, UnaryOperator<LocalDate> periodStart) {
        // With a daily maximum of 480, two shifts of 300 and 240 minutes starting the same day sum
        // to 540, pass the filter and are penalized 60 times the weight; a sum of exactly 480 is
        // not penalized.
        return constraintFactory.forEach(Shift.class)
                .filter(shift -> maximum.apply(shift.getEmployee().getContract()) != null)
                .groupBy(Shift::getEmployee,
                        shift -> periodStart.apply(shift.getStartDateTime().toLocalDate()),
                        sumLong(Shift::getLengthInMinutes))
                .filter((employee, period, minutes) -> minutes > maximum.apply(employee.getContract()))
                .penalizeConfigurableLong(constraintName,
                        (employee, period, minutes) -> minutes - maximum.apply(employee.getContract()));
    }

    private static Instant start(Shift shift) {
        // toInstant drops the offset, so comparisons use the absolute moment.
        return shift.getStartDateTime().toInstant();
    }

    private static Instant end(Shift shift) {
        return shift.getEndDateTime().toInstant();
    }

    /**
     * Builds the availability's instants and delegates to the four-instant overload below.
     */
    private static long overlapInMinutes(EmployeeAvailability availability, Shift shift) {
        return overlapInMinutes(availability.getStartDateTime().toInstant(), availability.getEndDateTime().toInstant(),
                start(shift), end(shift));
    }

    private static long overlapInMinutes(Instant start, Instant end, Instant otherStart, Instant otherEnd) {
        // Takes the later of the two starts and the earlier of the two ends: for 08:00–16:00 and
        // 12:00–20:00 that gives 12:00 to 16:00, which is 240 minutes.
        Instant overlapStart = start.isAfter(otherStart) ? start : otherStart;
        Instant overlapEnd = end.isBefore(otherEnd) ? end : otherEnd;
        // toMinutes truncates, so a 90-second overlap counts as one minute and anything under a
        // minute as zero; every caller passes intervals already joined as overlapping, so the
        // result is not negative.
        return Duration.between(overlapStart, overlapEnd).toMinutes();
    }

}
