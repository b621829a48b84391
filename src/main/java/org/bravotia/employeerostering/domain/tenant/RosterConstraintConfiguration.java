/*
 * Holds one tenant's constraint weights as a persisted entity that the solver reads as its
 * constraint configuration. Each weight field carries a @ConstraintWeight naming one of the string
 * constants declared at the top. The constraint provider penalizes or rewards under those same
 * names, so each weight reaches its constraint only through exact string equality. By default,
 * rule breaks sit on the hard level, unassigned shifts on the medium level and preferences on the
 * soft level. Getters and setters let callers change a weight, and the final $get/$set methods
 * give generated accessors direct reads and writes of the same fields.
 */
package org.bravotia.employeerostering.domain.tenant;

import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.validation.constraints.NotNull;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;
import org.optaplanner.core.api.domain.constraintweight.ConstraintConfiguration;
import org.optaplanner.core.api.domain.constraintweight.ConstraintWeight;
import org.optaplanner.core.api.score.buildin.hardmediumsoftlong.HardMediumSoftLongScore;
import org.optaplanner.persistence.jpa.api.score.buildin.hardmediumsoftlong.HardMediumSoftLongScoreConverter;

/**
 * The per-tenant weight of every constraint. The constraint package is this class's package.
 */
@Entity
@ConstraintConfiguration
public class RosterConstraintConfiguration extends AbstractPersistable {

    public static final String CONSTRAINT_REQUIRED_SKILL = "Required skill for a shift";
    public static final String CONSTRAINT_UNAVAILABLE_TIME_SLOT = "Unavailable time slot for an employee";
    public static final String CONSTRAINT_NO_OVERLAPPING_SHIFTS = "No overlapping shifts";
    public static final String CONSTRAINT_NO_MORE_THAN_2_CONSECUTIVE_SHIFTS = "No more than 2 consecutive shifts";
    public static final String CONSTRAINT_BREAK_BETWEEN_NON_CONSECUTIVE_SHIFTS_AT_LEAST_10_HOURS = "Break between non-consecutive shifts is at least 10 hours";
    /**
     * The four contract maxima are penalized per minute over the contract limit, so with the
     * default hard 1 a day of 540 minutes against a 480 limit costs 60 hard points.
     */
    public static final String CONSTRAINT_CONTRACT_MAXIMUM_DAILY_MINUTES = "Daily minutes must not exceed contract maximum";
    public static final String CONSTRAINT_CONTRACT_MAXIMUM_WEEKLY_MINUTES = "Weekly minutes must not exceed contract maximum";
    public static final String CONSTRAINT_CONTRACT_MAXIMUM_MONTHLY_MINUTES = "Monthly minutes must not exceed contract maximum";
    public static final String CONSTRAINT_CONTRACT_MAXIMUM_YEARLY_MINUTES = "Yearly minutes must not exceed contract maximum";
    /**
     * Assign every shift is the only medium default, so any hard breach outweighs any number of
     * unassigned shifts, and one unassigned shift outweighs any amount of soft score.
     */
    public static final String CONSTRAINT_ASSIGN_EVERY_SHIFT = "Assign every shift";
    public static final String CONSTRAINT_NOT_ORIGINAL_EMPLOYEE = "Employee is not original employee";
    public static final String CONSTRAINT_UNDESIRED_TIME_SLOT = "Undesired time slot for an employee";
    public static final String CONSTRAINT_DESIRED_TIME_SLOT = "Desired time slot for an employee";
    public static final String CONSTRAINT_NOT_ROTATION_EMPLOYEE = "Employee is not rotation employee";

    /**
     * Applied once per shift whose employee lacks a required skill, so each such shift costs 100
     * hard points however many skills are missing.
     */
    @NotNull
    @ConstraintWeight(CONSTRAINT_REQUIRED_SKILL)
    @Convert(converter = HardMediumSoftLongScoreConverter.class)
    private HardMediumSoftLongScore requiredSkill = HardMediumSoftLongScore.ofHard(100);

    /**
     * Multiplied by the minutes a shift overlaps an unavailable period: a 30-minute overlap costs
     * 30 × 50 = 1500 hard points.
     */
    @NotNull
    @ConstraintWeight(CONSTRAINT_UNAVAILABLE_TIME_SLOT)
    @Convert(converter = HardMediumSoftLongScoreConverter.class)
    private HardMediumSoftLongScore unavailableTimeSlot = HardMediumSoftLongScore.ofHard(50);

    /**
     * Multiplied by the minutes two shifts of one employee overlap, each pair counted once: shifts
     * 08:00–16:00 and 12:00–20:00 cost 240 × 20 = 4800 hard points.
     */
    @NotNull
    @ConstraintWeight(CONSTRAINT_NO_OVERLAPPING_SHIFTS)
    @Convert(converter = HardMediumSoftLongScoreConverter.class)
    private HardMediumSoftLongScore noOverlappingShifts = HardMediumSoftLongScore.ofHard(20);

    /**
     * Applied once per run of three back-to-back shifts, so four back-to-back shifts hold two such
     * runs and cost 20 hard points.
     */
    @NotNull
    @ConstraintWeight(CONSTRAINT_NO_MORE_THAN_2_CONSECUTIVE_SHIFTS)
    @Convert(converter = HardMediumSoftLongScoreConverter.class)
    private HardMediumSoftLongScore noMoreThan2ConsecutiveShifts = HardMediumSoftLongScore.ofHard(10);

    /**
     * Applied once per pair of shifts whose gap is positive but under ten hours, whatever the
     * exact gap.
     */
    @NotNull
    @ConstraintWeight(CONSTRAINT_BREAK_BETWEEN_NON_CONSECUTIVE_SHIFTS_AT_LEAST_10_HOURS)
    @Convert(converter = HardMediumSoftLongScoreConverter.class)
    private HardMediumSoftLongScore breakBetweenNonConsecutiveShiftsAtLeast10Hours = HardMediumSoftLongScore.ofHard(1);

    /**
     * Only contracts that set a daily maximum are checked; the weekly, monthly and yearly weights
     * below work the same way for their own maxima.
     */
    @NotNull
    @ConstraintWeight(CONSTRAINT_CONTRACT_MAXIMUM_DAILY_MINUTES)
    @Convert(converter = HardMediumSoftLongScoreConverter.class)
    private HardMediumSoftLongScore contractMaximumDailyMinutes = HardMediumSoftLongScore.ofHard(1);

    @NotNull
    @ConstraintWeight(CONSTRAINT_CONTRACT_MAXIMUM_WEEKLY_MINUTES)
    @Convert(converter = HardMediumSoftLongScoreConverter.class)
    private HardMediumSoftLongScore contractMaximumWeeklyMinutes = HardMediumSoftLongScore.ofHard(1);

    @NotNull
    @ConstraintWeight(CONSTRAINT_CONTRACT_MAXIMUM_MONTHLY_MINUTES)
    @Convert(converter = HardMediumSoftLongScoreConverter.class)
    private HardMediumSoftLongScore contractMaximumMonthlyMinutes = HardMediumSoftLongScore.ofHard(1);

    @NotNull
    @ConstraintWeight(CONSTRAINT_CONTRACT_MAXIMUM_YEARLY_MINUTES)
    @Convert(converter = HardMediumSoftLongScoreConverter.class)
    private HardMediumSoftLongScore contractMaximumYearlyMinutes = HardMediumSoftLongScore.ofHard(1);

    /**
     * Counted once per shift left without an employee.
     */
    @NotNull
    @ConstraintWeight(CONSTRAINT_ASSIGN_EVERY_SHIFT)
    @Convert(converter = HardMediumSoftLongScoreConverter.class)
    private HardMediumSoftLongScore assignEveryShift = HardMediumSoftLongScore.ofMedium(1);

    /**
     * Applied once per shift whose original employee is set and differs from the assigned one; at
     * 1000 it outweighs up to 100 minutes of desired time at the default weight of 10.
     */
    @NotNull
    @ConstraintWeight(CONSTRAINT_NOT_ORIGINAL_EMPLOYEE)
    @Convert(converter = HardMediumSoftLongScoreConverter.class)
    private HardMediumSoftLongScore notOriginalEmployee = HardMediumSoftLongScore.ofSoft(1000);

    /**
     * Multiplied by the minutes of overlap with an undesired period: one hour costs 60 × 20 = 1200
     * soft points.
     */
    @NotNull
    @ConstraintWeight(CONSTRAINT_UNDESIRED_TIME_SLOT)
    @Convert(converter = HardMediumSoftLongScoreConverter.class)
    private HardMediumSoftLongScore undesiredTimeSlot = HardMediumSoftLongScore.ofSoft(20);

    /**
     * Added to the score per minute of overlap with a desired period: an 8-hour shift lying wholly
     * inside one earns 480 × 10 = 4800 soft points.
     */
    @NotNull
    @ConstraintWeight(CONSTRAINT_DESIRED_TIME_SLOT)
    @Convert(converter = HardMediumSoftLongScoreConverter.class)
    private HardMediumSoftLongScore desiredTimeSlot = HardMediumSoftLongScore.ofSoft(10);

    /**
     * Applied once per shift whose rotation employee is set and differs from the assigned one.
     */
    @NotNull
    @ConstraintWeight(CONSTRAINT_NOT_ROTATION_EMPLOYEE)
    @Convert(converter = HardMediumSoftLongScoreConverter.class)
    private HardMediumSoftLongScore notRotationEmployee = HardMediumSoftLongScore.ofSoft(50);

    /**
     * No-argument constructor for JPA; every weight keeps its field default.
     */
    public RosterConstraintConfiguration() {
    }

    /**
     * Passes the owning tenant's id to the superclass; the weights start at the same defaults as
     * above.
     */
    public RosterConstraintConfiguration(Integer tenantId) {
        super(tenantId);
    }

    /**
     * HardMediumSoftLongScore values are immutable, so a returned weight cannot be changed in
     * place; a new weight goes in only through a setter.
     */
    public HardMediumSoftLongScore getRequiredSkill() {
        return requiredSkill;
    }

    public void setRequiredSkill(HardMediumSoftLongScore requiredSkill) {
        this.requiredSkill = requiredSkill;
    }

    public HardMediumSoftLongScore getUnavailableTimeSlot() {
        return unavailableTimeSlot;
    }

    public void setUnavailableTimeSlot(HardMediumSoftLongScore unavailableTimeSlot) {
        this.unavailableTimeSlot = unavailableTimeSlot;
    }

    public HardMediumSoftLongScore getNoOverlappingShifts() {
        return noOverlappingShifts;
    }

    public void setNoOverlappingShifts(HardMediumSoftLongScore noOverlappingShifts) {
        this.noOverlappingShifts = noOverlappingShifts;
    }

    public HardMediumSoftLongScore getNoMoreThan2ConsecutiveShifts() {
        return noMoreThan2ConsecutiveShifts;
    }

    public void setNoMoreThan2ConsecutiveShifts(HardMediumSoftLongScore noMoreThan2ConsecutiveShifts) {
        this.noMoreThan2ConsecutiveShifts = noMoreThan2ConsecutiveShifts;
    }

    public HardMediumSoftLongScore getBreakBetweenNonConsecutiveShiftsAtLeast10Hours() {
        return breakBetweenNonConsecutiveShiftsAtLeast10Hours;
    }

    public void setBreakBetweenNonConsecutiveShiftsAtLeast10Hours(HardMediumSoftLongScore breakBetweenNonConsecutiveShiftsAtLeast10Hours) {
        this.breakBetweenNonConsecutiveShiftsAtLeast10Hours = breakBetweenNonConsecutiveShiftsAtLeast10Hours;
    }

    public HardMediumSoftLongScore getContractMaximumDailyMinutes() {
        return contractMaximumDailyMinutes;
    }

    public void setContractMaximumDailyMinutes(HardMediumSoftLongScore contractMaximumDailyMinutes) {
        this.contractMaximumDailyMinutes = contractMaximumDailyMinutes;
    }

    public HardMediumSoftLongScore getContractMaximumWeeklyMinutes() {
        return contractMaximumWeeklyMinutes;
    }

    public void setContractMaximumWeeklyMinutes(HardMediumSoftLongScore contractMaximumWeeklyMinutes) {
        this.contractMaximumWeeklyMinutes = contractMaximumWeeklyMinutes;
    }

    public HardMediumSoftLongScore getContractMaximumMonthlyMinutes() {
        return contractMaximumMonthlyMinutes;
    }

    public void setContractMaximumMonthlyMinutes(HardMediumSoftLongScore contractMaximumMonthlyMinutes) {
        this.contractMaximumMonthlyMinutes = contractMaximumMonthlyMinutes;
    }

    public HardMediumSoftLongScore getContractMaximumYearlyMinutes() {
        return contractMaximumYearlyMinutes;
    }

    public void setContractMaximumYearlyMinutes(HardMediumSoftLongScore contractMaximumYearlyMinutes) {
        this.contractMaximumYearlyMinutes = contractMaximumYearlyMinutes;
    }

    public HardMediumSoftLongScore getAssignEveryShift() {
        return assignEveryShift;
    }

    /**
     * A weight of zero turns the constraint off; for example, HardMediumSoftLongScore.ZERO here
     * stops unassigned shifts from counting.
     */
    public void setAssignEveryShift(HardMediumSoftLongScore assignEveryShift) {
        this.assignEveryShift = assignEveryShift;
    }

    public HardMediumSoftLongScore getNotOriginalEmployee() {
        return notOriginalEmployee;
    }

    public void setNotOriginalEmployee(HardMediumSoftLongScore notOriginalEmployee) {
        this.notOriginalEmployee = notOriginalEmployee;
    }

    public HardMediumSoftLongScore getUndesiredTimeSlot() {
        return undesiredTimeSlot;
    }

    public void setUndesiredTimeSlot(HardMediumSoftLongScore undesiredTimeSlot) {
        this.undesiredTimeSlot = undesiredTimeSlot;
    }

    public HardMediumSoftLongScore getDesiredTimeSlot() {
        return desiredTimeSlot;
    }

    public void setDesiredTimeSlot(HardMediumSoftLongScore desiredTimeSlot) {
        this.desiredTimeSlot = desiredTimeSlot;
    }

    public HardMediumSoftLongScore getNotRotationEmployee() {
        return notRotationEmployee;
    }

    public void setNotRotationEmployee(HardMediumSoftLongScore notRotationEmployee) {
        this.notRotationEmployee = notRotationEmployee;
    }

    // Direct field access for the generated OptaPlanner member accessors

    public final HardMediumSoftLongScore $get$optaplanner$__field$__requiredSkill() {
        // Reads the field directly, bypassing the getter; being final, no subclass can change what
        // the accessor sees.
        return requiredSkill;
    }

    public final void $set$optaplanner$__field$__requiredSkill(HardMediumSoftLongScore value) {
        // Writes the field directly, with no more checking than the public setter.
        this.requiredSkill = value;
    }

    public final HardMediumSoftLongScore $get$optaplanner$__field$__unavailableTimeSlot() {
        return unavailableTimeSlot;
    }

    public final void $set$optaplanner$__field$__unavailableTimeSlot(HardMediumSoftLongScore value) {
        this.unavailableTimeSlot = value;
    }

    public final HardMediumSoftLongScore $get$optaplanner$__field$__noOverlappingShifts() {
        return noOverlappingShifts;
    }

    public final void $set$optaplanner$__field$__noOverlappingShifts(HardMediumSoftLongScore value) {
        this.noOverlappingShifts = value;
    }

    public final HardMediumSoftLongScore $get$optaplanner$__field$__noMoreThan2ConsecutiveShifts() {
        return noMoreThan2ConsecutiveShifts;
    }

    public final void $set$optaplanner$__field$__noMoreThan2ConsecutiveShifts(HardMediumSoftLongScore value) {
        this.noMoreThan2ConsecutiveShifts = value;
    }

    public final HardMediumSoftLongScore $get$optaplanner$__field$__breakBetweenNonConsecutiveShiftsAtLeast10Hours() {
        return breakBetweenNonConsecutiveShiftsAtLeast10Hours;
    }

    public final void $set$optaplanner$__field$__breakBetweenNonConsecutiveShiftsAtLeast10Hours(HardMediumSoftLongScore value) {
        this.breakBetweenNonConsecutiveShiftsAtLeast10Hours = value;
    }

    public final HardMediumSoftLongScore $get$optaplanner$__field$__contractMaximumDailyMinutes() {
        return contractMaximumDailyMinutes;
    }

    public final void $set$optaplanner$__field$__contractMaximumDailyMinutes(HardMediumSoftLongScore value) {
        this.contractMaximumDailyMinutes = value;
    }

    public final HardMediumSoftLongScore $get$optaplanner$__field$__contractMaximumWeeklyMinutes() {
        return contractMaximumWeeklyMinutes;
    }

    public final void $set$optaplanner$__field$__contractMaximumWeeklyMinutes(HardMediumSoftLongScore value) {
        this.contractMaximumWeeklyMinutes = value;
    }

    public final HardMediumSoftLongScore $get$optaplanner$__field$__contractMaximumMonthlyMinutes() {
        return contractMaximumMonthlyMinutes;
    }

    public final void $set$optaplanner$__field$__contractMaximumMonthlyMinutes(HardMediumSoftLongScore value) {
        this.contractMaximumMonthlyMinutes = value;
    }

    public final HardMediumSoftLongScore $get$optaplanner$__field$__contractMaximumYearlyMinutes() {
        return contractMaximumYearlyMinutes;
    }

    public final void $set$optaplanner$__field$__contractMaximumYearlyMinutes(HardMediumSoftLongScore value) {
        this.contractMaximumYearlyMinutes = value;
    }

    public final HardMediumSoftLongScore $get$optaplanner$__field$__assignEveryShift() {
        return assignEveryShift;
    }

    public final void $set$optaplanner$__field$__assignEveryShift(HardMediumSoftLongScore value) {
        this.assignEveryShift = value;
    }

    public final HardMediumSoftLongScore $get$optaplanner$__field$__notOriginalEmployee() {
        return notOriginalEmployee;
    }

    public final void $set$optaplanner$__field$__notOriginalEmployee(HardMediumSoftLongScore value) {
        this.notOriginalEmployee = value;
    }

    public final HardMediumSoftLongScore $get$optaplanner$__field$__undesiredTimeSlot() {
        return undesiredTimeSlot;
    }

    public final void $set$optaplanner$__field$__undesiredTimeSlot(HardMediumSoftLongScore value) {
        this.undesiredTimeSlot = value;
    }

    public final HardMediumSoftLongScore $get$optaplanner$__field$__desiredTimeSlot() {
        return desiredTimeSlot;
    }

    public final void $set$optaplanner$__field$__desiredTimeSlot(HardMediumSoftLongScore value) {
        this.desiredTimeSlot = value;
    }

    public final HardMediumSoftLongScore $get$optaplanner$__field$__notRotationEmployee() {
        return notRotationEmployee;
    }

    public final void $set$optaplanner$__field$__notRotationEmployee(HardMediumSoftLongScore value) {
        this.notRotationEmployee = value;
    }

}
