/*
 * Builds a copy of a Roster for the OptaPlanner solver, in which every shift is a new Shift object
 * but all other values are handed over by reference. cloneSolution creates one identity map per
 * call and passes it to cloneSolutionRun, which copies the Roster and then calls cloneShift for
 * each non-null shift. Each copy is put in the map before its fields are set, so an object reached
 * twice yields one copy. Reassigning a field on a cloned shift leaves the original shift
 * unchanged, while employees, spots and the other lists stay shared with the original.
 */
package org.bravotia.employeerostering.domain.roster;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.optaplanner.core.api.domain.solution.cloner.SolutionCloner;
import org.bravotia.employeerostering.domain.shift.Shift;

public final class Roster$OptaPlanner$SolutionCloner implements SolutionCloner {

    @Override
    public Object cloneSolution(Object o) {
        // The map compares by identity, not equals, so two distinct shifts that are equal still
        // get separate copies. A new map per call means no copy is reused across clones.
        Map<Object, Object> originalToCloneMap = new IdentityHashMap<>();

        return cloneSolutionRun((Roster)o, originalToCloneMap);
    }

    private static org.bravotia.employeerostering.domain.roster.Roster cloneSolutionRun(org.bravotia.employeerostering.domain.roster.Roster original,
            Map<Object, Object> originalToCloneMap) {
        // A null roster clones to null without touching the map.
        if (original == null) {
            return null;
        }

        Object existingClone = originalToCloneMap.get(original);

        if (existingClone != null) {
            return (org.bravotia.employeerostering.domain.roster.Roster)existingClone;
        }

        Class<?> cloneClass = original.getClass();
        // Only the exact Roster class passes; an instance of a Roster subclass is rejected with
        // IllegalArgumentException.
        if (!(org.bravotia.employeerostering.domain.roster.Roster.class.equals(cloneClass))) {
            throw new IllegalArgumentException("Failed to create clone: encountered ("+cloneClass+") which is not a known subclass of the solution class (class org.bravotia.employeerostering.domain.roster.Roster). The known subclasses are [org.bravotia.employeerostering.domain.roster.Roster].\nMaybe use DomainAccessType.REFLECTION?");
        }

        org.bravotia.employeerostering.domain.roster.Roster clone = new org.bravotia.employeerostering.domain.roster.Roster();
        // Register the clone before cloning its properties to deal with cycles
        originalToCloneMap.put(original, clone);

        // These getter and setter pairs pass each value across without copying it here, so the
        // clone shares the score, the employee, skill and spot lists and the other settings with
        // the original.
        clone.$set$optaplanner$__field$__rosterConstraintConfiguration(original.$get$optaplanner$__field$__rosterConstraintConfiguration());
        clone.$set$optaplanner$__field$__employeeAvailabilityList(original.$get$optaplanner$__field$__employeeAvailabilityList());
        clone.$set$optaplanner$__field$__version(original.$get$optaplanner$__field$__version());
        clone.$set$optaplanner$__field$__skillList(original.$get$optaplanner$__field$__skillList());
        clone.$set$optaplanner$__field$__rosterState(original.$get$optaplanner$__field$__rosterState());
        clone.$set$optaplanner$__field$__nondisruptiveReplanFrom(original.$get$optaplanner$__field$__nondisruptiveReplanFrom());
        clone.$set$optaplanner$__field$__score(original.$get$optaplanner$__field$__score());
        clone.$set$optaplanner$__field$__id(original.$get$optaplanner$__field$__id());
        clone.$set$optaplanner$__field$__spotList(original.$get$optaplanner$__field$__spotList());
        clone.$set$optaplanner$__field$__isNondisruptivePlanning(original.$get$optaplanner$__field$__isNondisruptivePlanning());
        clone.$set$optaplanner$__field$__tenantId(original.$get$optaplanner$__field$__tenantId());
        clone.$set$optaplanner$__field$__employeeList(original.$get$optaplanner$__field$__employeeList());

        // A null shift list stays null. Otherwise size and order are kept and null entries stay
        // null, so for example [s1, null, s1] becomes [c1, null, c1], where the second c1 is the
        // same copy found in the map.
        List<Shift> originalShiftList = original.$get$optaplanner$__field$__shiftList();
        List<Shift> cloneShiftList = null;
        if (originalShiftList != null) {
            cloneShiftList = new ArrayList<Shift>(originalShiftList.size());
            for (Shift originalItem: originalShiftList) {
                cloneShiftList.add(originalItem == null ? null : cloneShift(originalItem, originalToCloneMap));
            }
        }
        clone.$set$optaplanner$__field$__shiftList(cloneShiftList);

        return clone;
    }

    /**
     * There is no null check here, so callers must filter out null shifts first, as the shift loop
     * does.
     */
    private static Shift cloneShift(Shift original,
            Map<Object, Object> originalToCloneMap) {
        Object existingClone = originalToCloneMap.get(original);

        if (existingClone != null) {
            return (Shift)existingClone;
        }

        Shift clone = new Shift();
        // Register the clone before cloning its properties to deal with cycles
        originalToCloneMap.put(original, clone);

        // Each field value is shared with the original, including the employee and spot
        // references. Only the Shift object itself is new, so the solver can reassign the clone's
        // employee without affecting the original shift.
        clone.$set$optaplanner$__field$__endDateTime(original.$get$optaplanner$__field$__endDateTime());
        clone.$set$optaplanner$__field$__id(original.$get$optaplanner$__field$__id());
        clone.$set$optaplanner$__field$__pinnedByUser(original.$get$optaplanner$__field$__pinnedByUser());
        clone.$set$optaplanner$__field$__version(original.$get$optaplanner$__field$__version());
        clone.$set$optaplanner$__field$__tenantId(original.$get$optaplanner$__field$__tenantId());
        clone.$set$optaplanner$__field$__spot(original.$get$optaplanner$__field$__spot());
        clone.$set$optaplanner$__field$__originalEmployee(original.$get$optaplanner$__field$__originalEmployee());
        clone.$set$optaplanner$__field$__requiredSkillSet(original.$get$optaplanner$__field$__requiredSkillSet());
        clone.$set$optaplanner$__field$__rotationEmployee(original.$get$optaplanner$__field$__rotationEmployee());
        clone.$set$optaplanner$__field$__employee(original.$get$optaplanner$__field$__employee());
        clone.$set$optaplanner$__field$__lengthInMinutes(original.$get$optaplanner$__field$__lengthInMinutes());
        clone.$set$optaplanner$__field$__startDateTime(original.$get$optaplanner$__field$__startDateTime());
        return clone;
    }

}
