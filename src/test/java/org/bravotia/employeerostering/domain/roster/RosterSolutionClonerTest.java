/*
 * Tests the Roster$OptaPlanner$SolutionCloner class directly. A clone must get new Shift objects
 * and a new shift list, while sharing every problem fact list, the configuration, the roster state
 * and the score with the original. The tests also fix how repeated entities map to copies, that a
 * null shift list stays null, and that a subclass of Roster is rejected.
 */
package org.bravotia.employeerostering.domain.roster;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatIllegalArgumentException;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.bravotia.employeerostering.domain.contract.Contract;
import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.shift.Shift;
import org.bravotia.employeerostering.domain.skill.Skill;
import org.bravotia.employeerostering.domain.spot.Spot;
import org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration;
import org.junit.jupiter.api.Test;
import org.optaplanner.core.api.score.buildin.hardmediumsoftlong.HardMediumSoftLongScore;

class RosterSolutionClonerTest {

    private final Roster$OptaPlanner$SolutionCloner cloner = new Roster$OptaPlanner$SolutionCloner();

    @Test
    void clonesShiftsAndSharesFacts() {
        Skill skill = new Skill(0, "Cook");
        Spot spot = new Spot(0, "Kitchen", Set.of(skill));
        Employee ann = new Employee(0, "Ann", new Contract(0, "Contract", null, null, null, null), Set.of(skill));
        Employee beth = new Employee(0, "Beth", ann.getContract(), Set.of(skill));
        OffsetDateTime start = OffsetDateTime.of(2022, 1, 3, 8, 0, 0, 0, ZoneOffset.UTC);
        // The shift is given an id, an assigned, original and rotation employee and the pin flag,
        // so the recursive comparison below checks that all of them are copied.
        Shift shift = new Shift(0, spot, start, start.plusHours(8), beth);
        shift.setId(1L);
        shift.setEmployee(ann);
        shift.setOriginalEmployee(beth);
        shift.setPinnedByUser(true);
        // The same shift is listed twice to check how one original entity maps to clones.
        Roster original = new Roster(0, new RosterConstraintConfiguration(0), List.of(skill), List.of(spot),
                List.of(ann, beth), List.of(), new RosterState(0), Arrays.asList(shift, shift));
        original.setScore(HardMediumSoftLongScore.of(-1, -2, -3));

        Roster clone = (Roster) cloner.cloneSolution(original);

        assertThat(clone).isNotSameAs(original);
        assertThat(clone.getShiftList()).isNotSameAs(original.getShiftList()).hasSize(2);
        Shift clonedShift = clone.getShiftList().get(0);
        assertThat(clonedShift).isNotSameAs(shift).usingRecursiveComparison().isEqualTo(shift);
        // Both list slots hold the same clone, so each original entity maps to a single copy.
        assertThat(clone.getShiftList().get(1)).isSameAs(clonedShift);

        // Reassigning the clone leaves the original's employee unchanged, which is the separation
        // the solver needs to keep a best solution while it works on another.
        clonedShift.setEmployee(beth);
        assertThat(shift.getEmployee()).isSameAs(ann);

        // Problem facts, configuration, state and score are shared by reference, not copied.
        assertThat(clone.getSkillList()).isSameAs(original.getSkillList());
        assertThat(clone.getSpotList()).isSameAs(original.getSpotList());
        assertThat(clone.getEmployeeList()).isSameAs(original.getEmployeeList());
        assertThat(clone.getEmployeeAvailabilityList()).isSameAs(original.getEmployeeAvailabilityList());
        assertThat(clone.getRosterConstraintConfiguration()).isSameAs(original.getRosterConstraintConfiguration());
        assertThat(clone.getRosterState()).isSameAs(original.getRosterState());
        assertThat(clone.getScore()).isSameAs(original.getScore());
    }

    @Test
    void nullShiftListStaysNull() {
        Roster original = new Roster(0, new RosterConstraintConfiguration(0), List.of(), List.of(), List.of(),
                List.of(), new RosterState(0), null);

        // A null shift list is kept as null rather than replaced by an empty list.
        assertThat(((Roster) cloner.cloneSolution(original)).getShiftList()).isNull();
    }

    @Test
    void refusesSubclassOfRoster() {
        // An anonymous subclass has a runtime class other than Roster, and the cloner rejects it
        // with IllegalArgumentException.
        Roster subclassed = new Roster() {
        };

        assertThatIllegalArgumentException().isThrownBy(() -> cloner.cloneSolution(subclassed));
    }

}
