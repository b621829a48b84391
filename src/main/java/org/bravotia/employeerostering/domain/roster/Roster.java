/*
 * Holds one tenant's planning input for OptaPlanner: constraint weights, fact lists of skills,
 * spots, employees and availabilities, a roster state, the shifts the solver plans, and the
 * resulting score. The employee list doubles as the employeeRange value range. Each field has a
 * public getter and setter plus a final $get/$set pair used by the generated accessor classes.
 * Both pairs touch the same field, so a write through one route is seen by the other.
 */
package org.bravotia.employeerostering.domain.roster;

import java.time.OffsetDateTime;
import java.util.List;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;
import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.employee.EmployeeAvailability;
import org.bravotia.employeerostering.domain.shift.Shift;
import org.bravotia.employeerostering.domain.skill.Skill;
import org.bravotia.employeerostering.domain.spot.Spot;
import org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration;
import org.optaplanner.core.api.domain.constraintweight.ConstraintConfigurationProvider;
import org.optaplanner.core.api.domain.solution.PlanningEntityCollectionProperty;
import org.optaplanner.core.api.domain.solution.PlanningScore;
import org.optaplanner.core.api.domain.solution.PlanningSolution;
import org.optaplanner.core.api.domain.solution.ProblemFactCollectionProperty;
import org.optaplanner.core.api.domain.solution.ProblemFactProperty;
import org.optaplanner.core.api.domain.valuerange.ValueRangeProvider;
import org.optaplanner.core.api.score.buildin.hardmediumsoftlong.HardMediumSoftLongScore;

/**
 * The planning problem of one tenant, and its solution. Assembled from the stored data; not persisted itself.
 */
@PlanningSolution
public class Roster extends AbstractPersistable {

    @ConstraintConfigurationProvider
    private RosterConstraintConfiguration rosterConstraintConfiguration;

    /**
     * Problem facts: the solver reads these lists but does not change them.
     */
    @ProblemFactCollectionProperty
    private List<Skill> skillList;

    @ProblemFactCollectionProperty
    private List<Spot> spotList;

    /**
     * This is both a fact list and the value range with id employeeRange. Planning variables refer
     * to that id by string, so renaming it breaks those references.
     */
    @ProblemFactCollectionProperty
    @ValueRangeProvider(id = "employeeRange")
    private List<Employee> employeeList;

    @ProblemFactCollectionProperty
    private List<EmployeeAvailability> employeeAvailabilityList;

    @ProblemFactProperty
    private RosterState rosterState;

    /**
     * The only planning entity collection here; the solver changes the shifts in it.
     */
    @PlanningEntityCollectionProperty
    private List<Shift> shiftList;

    /**
     * Null until a score is set. Levels compare hard first, then medium, then soft: hard -1 loses
     * to hard 0 whatever the soft part.
     */
    @PlanningScore
    private HardMediumSoftLongScore score;

    /**
     * A Boolean, not a boolean, so null is a third state that callers must handle.
     */
    private Boolean isNondisruptivePlanning;

    private OffsetDateTime nondisruptiveReplanFrom;

    public Roster() {
    }

    /**
     * Lists are stored as passed, not copied; score and the two unannotated fields stay null, and
     * id stays null after super(tenantId).
     */
    public Roster(Integer tenantId, RosterConstraintConfiguration rosterConstraintConfiguration, List<Skill> skillList,
            List<Spot> spotList, List<Employee> employeeList, List<EmployeeAvailability> employeeAvailabilityList,
            RosterState rosterState, List<Shift> shiftList) {
        super(tenantId);
        this.rosterConstraintConfiguration = rosterConstraintConfiguration;
        this.skillList = skillList;
        this.spotList = spotList;
        this.employeeList = employeeList;
        this.employeeAvailabilityList = employeeAvailabilityList;
        this.rosterState = rosterState;
        this.shiftList = shiftList;
    }

    public RosterConstraintConfiguration getRosterConstraintConfiguration() {
        return rosterConstraintConfiguration;
    }

    public void setRosterConstraintConfiguration(RosterConstraintConfiguration rosterConstraintConfiguration) {
        this.rosterConstraintConfiguration = rosterConstraintConfiguration;
    }

    public List<Skill> getSkillList() {
        return skillList;
    }

    public void setSkillList(List<Skill> skillList) {
        this.skillList = skillList;
    }

    public List<Spot> getSpotList() {
        return spotList;
    }

    public void setSpotList(List<Spot> spotList) {
        this.spotList = spotList;
    }

    public List<Employee> getEmployeeList() {
        return employeeList;
    }

    public void setEmployeeList(List<Employee> employeeList) {
        this.employeeList = employeeList;
    }

    public List<EmployeeAvailability> getEmployeeAvailabilityList() {
        return employeeAvailabilityList;
    }

    public void setEmployeeAvailabilityList(List<EmployeeAvailability> employeeAvailabilityList) {
        this.employeeAvailabilityList = employeeAvailabilityList;
    }

    public RosterState getRosterState() {
        return rosterState;
    }

    public void setRosterState(RosterState rosterState) {
        this.rosterState = rosterState;
    }

    /**
     * Returns the live list, so adding or removing shifts through it changes the roster directly.
     */
    public List<Shift> getShiftList() {
        return shiftList;
    }

    public void setShiftList(List<Shift> shiftList) {
        this.shiftList = shiftList;
    }

    public HardMediumSoftLongScore getScore() {
        return score;
    }

    public void setScore(HardMediumSoftLongScore score) {
        this.score = score;
    }

    /**
     * Under JavaBeans only a primitive boolean may use an "is" getter, so this getter is read as
     * the property isNondisruptivePlanning.
     */
    public Boolean getIsNondisruptivePlanning() {
        return isNondisruptivePlanning;
    }

    public void setIsNondisruptivePlanning(Boolean isNondisruptivePlanning) {
        this.isNondisruptivePlanning = isNondisruptivePlanning;
    }

    public OffsetDateTime getNondisruptiveReplanFrom() {
        return nondisruptiveReplanFrom;
    }

    public void setNondisruptiveReplanFrom(OffsetDateTime nondisruptiveReplanFrom) {
        this.nondisruptiveReplanFrom = nondisruptiveReplanFrom;
    }

    // Direct field access for the generated OptaPlanner member accessors and solution cloner

    public final RosterConstraintConfiguration $get$optaplanner$__field$__rosterConstraintConfiguration() {
        return rosterConstraintConfiguration;
    }

    /**
     * The methods are final, so a subclass cannot redirect what the generated accessors read and
     * write.
     */
    public final void $set$optaplanner$__field$__rosterConstraintConfiguration(RosterConstraintConfiguration value) {
        this.rosterConstraintConfiguration = value;
    }

    public final List<Skill> $get$optaplanner$__field$__skillList() {
        return skillList;
    }

    public final void $set$optaplanner$__field$__skillList(List<Skill> value) {
        this.skillList = value;
    }

    public final List<Spot> $get$optaplanner$__field$__spotList() {
        return spotList;
    }

    public final void $set$optaplanner$__field$__spotList(List<Spot> value) {
        this.spotList = value;
    }

    public final List<Employee> $get$optaplanner$__field$__employeeList() {
        return employeeList;
    }

    public final void $set$optaplanner$__field$__employeeList(List<Employee> value) {
        this.employeeList = value;
    }

    public final List<EmployeeAvailability> $get$optaplanner$__field$__employeeAvailabilityList() {
        return employeeAvailabilityList;
    }

    public final void $set$optaplanner$__field$__employeeAvailabilityList(List<EmployeeAvailability> value) {
        this.employeeAvailabilityList = value;
    }

    public final RosterState $get$optaplanner$__field$__rosterState() {
        return rosterState;
    }

    public final void $set$optaplanner$__field$__rosterState(RosterState value) {
        this.rosterState = value;
    }

    public final List<Shift> $get$optaplanner$__field$__shiftList() {
        return shiftList;
    }

    public final void $set$optaplanner$__field$__shiftList(List<Shift> value) {
        this.shiftList = value;
    }

    public final HardMediumSoftLongScore $get$optaplanner$__field$__score() {
        return score;
    }

    /**
     * Takes the exact score type; the score accessor casts its Object value before calling this.
     */
    public final void $set$optaplanner$__field$__score(HardMediumSoftLongScore value) {
        this.score = value;
    }

    /**
     * The two unannotated fields also get pairs, so every Roster field can be read and written
     * without reflection.
     */
    public final Boolean $get$optaplanner$__field$__isNondisruptivePlanning() {
        return isNondisruptivePlanning;
    }

    public final void $set$optaplanner$__field$__isNondisruptivePlanning(Boolean value) {
        this.isNondisruptivePlanning = value;
    }

    public final OffsetDateTime $get$optaplanner$__field$__nondisruptiveReplanFrom() {
        return nondisruptiveReplanFrom;
    }

    /**
     * A new Roster field needs its own pair like these to be reached the same way.
     */
    public final void $set$optaplanner$__field$__nondisruptiveReplanFrom(OffsetDateTime value) {
        this.nondisruptiveReplanFrom = value;
    }

}
