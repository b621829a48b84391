/*
 * Models one shift at a spot as a JPA entity that OptaPlanner also plans. The solver picks
 * employee from the range named employeeRange and may leave it null, while pinnedByUser set to
 * true makes the solver keep the current value. Start and end feed a cached lengthInMinutes, which
 * the constructor and the two public time setters refresh. Public getters and setters serve
 * application code, and the final $get$/$set$ pairs give field accessor classes such as the
 * employee and pinnedByUser ones direct reach to each field. rotationEmployee and originalEmployee
 * are plain references that the solver does not assign.
 */
package org.bravotia.employeerostering.domain.shift;

import java.time.Duration;
import java.time.OffsetDateTime;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.validation.constraints.AssertTrue;
import javax.validation.constraints.NotNull;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;
import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.skill.Skill;
import org.bravotia.employeerostering.domain.spot.Spot;
import org.optaplanner.core.api.domain.entity.PlanningEntity;
import org.optaplanner.core.api.domain.entity.PlanningPin;
import org.optaplanner.core.api.domain.variable.PlanningVariable;

/**
 * A period of work at a spot; the solver assigns its employee unless the user pinned it.
 */
@Entity
@PlanningEntity
public class Shift extends AbstractPersistable {

    @NotNull
    @ManyToOne(fetch = FetchType.LAZY)
    private Spot spot;

    /**
     * The constructor fills this with a copy of the spot's skills, so the two sets can change
     * independently afterwards.
     */
    @NotNull
    @ManyToMany
    private Set<Skill> requiredSkillSet;

    @NotNull
    private OffsetDateTime startDateTime;

    @NotNull
    private OffsetDateTime endDateTime;

    /**
     * Kept in step with the start and end, so constraints need not compute it.
     */
    private long lengthInMinutes;

    @ManyToOne(fetch = FetchType.LAZY)
    private Employee rotationEmployee;

    @ManyToOne(fetch = FetchType.LAZY)
    private Employee originalEmployee;

    /**
     * employeeRange must match the id of a value range provider on the planning solution. nullable
     * lets the solver leave a shift unassigned instead of forcing an employee onto it.
     */
    @PlanningVariable(valueRangeProviderRefs = "employeeRange", nullable = true)
    @ManyToOne(fetch = FetchType.LAZY)
    private Employee employee;

    /**
     * While true, the solver keeps this shift's employee as it is, including null.
     */
    @PlanningPin
    private boolean pinnedByUser;

    public Shift() {
    }

    /**
     * spot must be non-null and have a non-null required skill set, or the HashSet copy throws
     * NullPointerException. employee and originalEmployee start null and pinnedByUser starts
     * false.
     */
    public Shift(Integer tenantId, Spot spot, OffsetDateTime startDateTime, OffsetDateTime endDateTime,
            Employee rotationEmployee) {
        super(tenantId);
        this.spot = spot;
        this.requiredSkillSet = new HashSet<>(spot.getRequiredSkillSet());
        this.startDateTime = startDateTime;
        this.endDateTime = endDateTime;
        this.rotationEmployee = rotationEmployee;
        updateLengthInMinutes();
    }

    /**
     * While either end is null, the previous length is kept. Duration.between compares instants
     * and toMinutes truncates. Start 09:00+01:00 with end 17:30+01:00 gives 510. Start 09:00+02:00
     * with end 09:00Z gives 120. An end before the start gives a negative value.
     */
    private void updateLengthInMinutes() {
        if (startDateTime != null && endDateTime != null) {
            lengthInMinutes = Duration.between(startDateTime, endDateTime).toMinutes();
        }
    }

    /**
     * A missing start or end is left to {@link NotNull} to report.
     */
    @AssertTrue
    public boolean isEndAfterStart() {
        // isAfter is strict, so equal start and end fail and a zero-length shift is invalid. An
        // end 30 minutes before the start also fails, while lengthInMinutes holds -30.
        return startDateTime == null || endDateTime == null || endDateTime.isAfter(startDateTime);
    }

    public Spot getSpot() {
        return spot;
    }

    public void setSpot(Spot spot) {
        this.spot = spot;
    }

    public Set<Skill> getRequiredSkillSet() {
        return requiredSkillSet;
    }

    public void setRequiredSkillSet(Set<Skill> requiredSkillSet) {
        this.requiredSkillSet = requiredSkillSet;
    }

    public OffsetDateTime getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(OffsetDateTime startDateTime) {
        this.startDateTime = startDateTime;
        // Recomputed after the write so the cache follows the new start; setEndDateTime does the
        // same for the end.
        updateLengthInMinutes();
    }

    public OffsetDateTime getEndDateTime() {
        return endDateTime;
    }

    public void setEndDateTime(OffsetDateTime endDateTime) {
        this.endDateTime = endDateTime;
        updateLengthInMinutes();
    }

    public long getLengthInMinutes() {
        return lengthInMinutes;
    }

    public Employee getRotationEmployee() {
        return rotationEmployee;
    }

    public void setRotationEmployee(Employee rotationEmployee) {
        this.rotationEmployee = rotationEmployee;
    }

    public Employee getOriginalEmployee() {
        return originalEmployee;
    }

    public void setOriginalEmployee(Employee originalEmployee) {
        this.originalEmployee = originalEmployee;
    }

    public Employee getEmployee() {
        return employee;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }

    public boolean isPinnedByUser() {
        return pinnedByUser;
    }

    public void setPinnedByUser(boolean pinnedByUser) {
        this.pinnedByUser = pinnedByUser;
    }

    // Direct field access for the generated OptaPlanner member accessors and solution cloner

    public final Spot $get$optaplanner$__field$__spot() {
        return spot;
    }

    public final void $set$optaplanner$__field$__spot(Spot value) {
        this.spot = value;
    }

    public final Set<Skill> $get$optaplanner$__field$__requiredSkillSet() {
        return requiredSkillSet;
    }

    public final void $set$optaplanner$__field$__requiredSkillSet(Set<Skill> value) {
        this.requiredSkillSet = value;
    }

    public final OffsetDateTime $get$optaplanner$__field$__startDateTime() {
        return startDateTime;
    }

    /**
     * Unlike setStartDateTime, this writes only the field and leaves lengthInMinutes unchanged;
     * the end-time setter below behaves the same way.
     */
    public final void $set$optaplanner$__field$__startDateTime(OffsetDateTime value) {
        this.startDateTime = value;
    }

    public final OffsetDateTime $get$optaplanner$__field$__endDateTime() {
        return endDateTime;
    }

    public final void $set$optaplanner$__field$__endDateTime(OffsetDateTime value) {
        this.endDateTime = value;
    }

    public final long $get$optaplanner$__field$__lengthInMinutes() {
        return lengthInMinutes;
    }

    /**
     * Sets the cached length directly, regardless of start and end.
     */
    public final void $set$optaplanner$__field$__lengthInMinutes(long value) {
        this.lengthInMinutes = value;
    }

    public final Employee $get$optaplanner$__field$__rotationEmployee() {
        return rotationEmployee;
    }

    public final void $set$optaplanner$__field$__rotationEmployee(Employee value) {
        this.rotationEmployee = value;
    }

    public final Employee $get$optaplanner$__field$__originalEmployee() {
        return originalEmployee;
    }

    public final void $set$optaplanner$__field$__originalEmployee(Employee value) {
        this.originalEmployee = value;
    }

    public final Employee $get$optaplanner$__field$__employee() {
        return employee;
    }

    public final void $set$optaplanner$__field$__employee(Employee value) {
        this.employee = value;
    }

    public final boolean $get$optaplanner$__field$__pinnedByUser() {
        return pinnedByUser;
    }

    public final void $set$optaplanner$__field$__pinnedByUser(boolean value) {
        this.pinnedByUser = value;
    }

}
