/*
 * Builds the OptaPlanner solver setup at startup in two strands that meet at the recorder. First
 * it creates an accessor object for each listed domain field, plus one solution cloner and one
 * Drools initializer. Each object is stored in the StartupContext under a numbered proxy key and
 * then read back into maps keyed by class name. Second it assembles a SolverConfig that names
 * Roster as the solution class, Shift as the only entity class, the constraint provider class and
 * the GIZMO access type. The recorder combines both strands and publishes its results under
 * proxykey107 and proxykey108, and any throwable escapes unchecked.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.optaplanner.core.api.domain.common.DomainAccessType;
import org.optaplanner.core.config.score.director.ScoreDirectorFactoryConfig;
import org.optaplanner.core.config.solver.SolverConfig;
import org.optaplanner.core.config.solver.SolverManagerConfig;
import org.optaplanner.quarkus.OptaPlannerRecorder;
import org.optaplanner.quarkus.gizmo.OptaPlannerDroolsInitializer$Implementation;
import org.bravotia.employeerostering.domain.common.AbstractPersistable$OptaPlanner$MemberAccessor$Field$id;
import org.bravotia.employeerostering.domain.roster.Roster$OptaPlanner$MemberAccessor$Field$employeeAvailabilityList;
import org.bravotia.employeerostering.domain.roster.Roster$OptaPlanner$MemberAccessor$Field$employeeList;
import org.bravotia.employeerostering.domain.roster.Roster$OptaPlanner$MemberAccessor$Field$rosterConstraintConfiguration;
import org.bravotia.employeerostering.domain.roster.Roster$OptaPlanner$MemberAccessor$Field$rosterState;
import org.bravotia.employeerostering.domain.roster.Roster$OptaPlanner$MemberAccessor$Field$score;
import org.bravotia.employeerostering.domain.roster.Roster$OptaPlanner$MemberAccessor$Field$shiftList;
import org.bravotia.employeerostering.domain.roster.Roster$OptaPlanner$MemberAccessor$Field$skillList;
import org.bravotia.employeerostering.domain.roster.Roster$OptaPlanner$MemberAccessor$Field$spotList;
import org.bravotia.employeerostering.domain.roster.Roster$OptaPlanner$SolutionCloner;
import org.bravotia.employeerostering.domain.shift.Shift$OptaPlanner$MemberAccessor$Field$employee;
import org.bravotia.employeerostering.domain.shift.Shift$OptaPlanner$MemberAccessor$Field$pinnedByUser;
import org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$assignEveryShift;
import org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$breakBetweenNonConsecutiveShiftsAtLeast10Hours;
import org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$contractMaximumDailyMinutes;
import org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$contractMaximumMonthlyMinutes;
import org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$contractMaximumWeeklyMinutes;
import org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$contractMaximumYearlyMinutes;
import org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$desiredTimeSlot;
import org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$noMoreThan2ConsecutiveShifts;
import org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$noOverlappingShifts;
import org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$notOriginalEmployee;
import org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$notRotationEmployee;
import org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$requiredSkill;
import org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$unavailableTimeSlot;
import org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$undesiredTimeSlot;
import org.bravotia.employeerostering.domain.tenant.Tenant$OptaPlanner$MemberAccessor$Field$id;

/**
 * This class is generated to deploy the bytecode recorded by the build step.
 */
public class OptaPlannerProcessor$recordAndRegisterBeans1849356773 implements StartupTask {

    /**
     * Records the build-step name on the context before any work, then runs the whole body in
     * deploy_0 with a scratch array that carries intermediate objects from one step to the next.
     */
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("OptaPlannerProcessor.recordAndRegisterBeans");
        // Fourteen slots cover indexes 0 through 13, and 13 is the highest index deploy_0 writes;
        // an array of 13 would fail with ArrayIndexOutOfBoundsException at the results[13]
        // assignment.
        deploy_0(context, new Object[14]);
    }

    /**
     * Order matters throughout: every putValue for proxykey78 to proxykey105 runs before the
     * getValue calls that read those keys, and each config object is built before it is passed to
     * a setter or to the recorder.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void deploy_0(StartupContext context, Object[] results) {
        // One try around the whole body lets checked exceptions such as ClassNotFoundException
        // from Class.forName leave through rethrow, without a throws clause on the method.
        try {
            // The recorder waits in slot 0 and is used only at the end, once the solver config and
            // both maps are complete.
            results[0] = new OptaPlannerRecorder();
            // Each generated member accessor is published under its own proxy key
            RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$notOriginalEmployee notOriginalEmployeeAccessor = new RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$notOriginalEmployee();
            // The context stores a RuntimeValue wrapper, not the bare accessor, so the map built
            // further down holds RuntimeValue objects as its values.
            context.putValue("proxykey78", new RuntimeValue<>(notOriginalEmployeeAccessor));
            RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$desiredTimeSlot desiredTimeSlotAccessor = new RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$desiredTimeSlot();
            context.putValue("proxykey79", new RuntimeValue<>(desiredTimeSlotAccessor));
            Roster$OptaPlanner$MemberAccessor$Field$shiftList shiftListAccessor = new Roster$OptaPlanner$MemberAccessor$Field$shiftList();
            context.putValue("proxykey80", new RuntimeValue<>(shiftListAccessor));
            RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$contractMaximumWeeklyMinutes contractMaximumWeeklyMinutesAccessor = new RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$contractMaximumWeeklyMinutes();
            context.putValue("proxykey81", new RuntimeValue<>(contractMaximumWeeklyMinutesAccessor));
            Shift$OptaPlanner$MemberAccessor$Field$pinnedByUser pinnedByUserAccessor = new Shift$OptaPlanner$MemberAccessor$Field$pinnedByUser();
            context.putValue("proxykey82", new RuntimeValue<>(pinnedByUserAccessor));
            RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$unavailableTimeSlot unavailableTimeSlotAccessor = new RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$unavailableTimeSlot();
            context.putValue("proxykey83", new RuntimeValue<>(unavailableTimeSlotAccessor));
            Tenant$OptaPlanner$MemberAccessor$Field$id tenantIdAccessor = new Tenant$OptaPlanner$MemberAccessor$Field$id();
            // This Tenant id accessor and the AbstractPersistable id accessor below share the
            // field name but have different class names, so each keeps its own map entry.
            context.putValue("proxykey84", new RuntimeValue<>(tenantIdAccessor));
            Roster$OptaPlanner$MemberAccessor$Field$score scoreAccessor = new Roster$OptaPlanner$MemberAccessor$Field$score();
            context.putValue("proxykey85", new RuntimeValue<>(scoreAccessor));
            AbstractPersistable$OptaPlanner$MemberAccessor$Field$id persistableIdAccessor = new AbstractPersistable$OptaPlanner$MemberAccessor$Field$id();
            // The AbstractPersistable id accessor gets its own proxy key; its class name differs
            // from the Tenant one, so neither overwrites the other in the map.
            context.putValue("proxykey86", new RuntimeValue<>(persistableIdAccessor));
            Roster$OptaPlanner$MemberAccessor$Field$rosterState rosterStateAccessor = new Roster$OptaPlanner$MemberAccessor$Field$rosterState();
            context.putValue("proxykey87", new RuntimeValue<>(rosterStateAccessor));
            Shift$OptaPlanner$MemberAccessor$Field$employee employeeAccessor = new Shift$OptaPlanner$MemberAccessor$Field$employee();
            context.putValue("proxykey88", new RuntimeValue<>(employeeAccessor));
            RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$noOverlappingShifts noOverlappingShiftsAccessor = new RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$noOverlappingShifts();
            context.putValue("proxykey89", new RuntimeValue<>(noOverlappingShiftsAccessor));
            RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$undesiredTimeSlot undesiredTimeSlotAccessor = new RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$undesiredTimeSlot();
            context.putValue("proxykey90", new RuntimeValue<>(undesiredTimeSlotAccessor));
            RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$notRotationEmployee notRotationEmployeeAccessor = new RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$notRotationEmployee();
            context.putValue("proxykey91", new RuntimeValue<>(notRotationEmployeeAccessor));
            RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$requiredSkill requiredSkillAccessor = new RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$requiredSkill();
            context.putValue("proxykey92", new RuntimeValue<>(requiredSkillAccessor));
            RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$breakBetweenNonConsecutiveShiftsAtLeast10Hours breakBetweenShiftsAccessor = new RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$breakBetweenNonConsecutiveShiftsAtLeast10Hours();
            context.putValue("proxykey93", new RuntimeValue<>(breakBetweenShiftsAccessor));
            Roster$OptaPlanner$MemberAccessor$Field$rosterConstraintConfiguration rosterConstraintConfigurationAccessor = new Roster$OptaPlanner$MemberAccessor$Field$rosterConstraintConfiguration();
            context.putValue("proxykey94", new RuntimeValue<>(rosterConstraintConfigurationAccessor));
            Roster$OptaPlanner$MemberAccessor$Field$skillList skillListAccessor = new Roster$OptaPlanner$MemberAccessor$Field$skillList();
            context.putValue("proxykey95", new RuntimeValue<>(skillListAccessor));
            Roster$OptaPlanner$MemberAccessor$Field$employeeList employeeListAccessor = new Roster$OptaPlanner$MemberAccessor$Field$employeeList();
            context.putValue("proxykey96", new RuntimeValue<>(employeeListAccessor));
            Roster$OptaPlanner$MemberAccessor$Field$employeeAvailabilityList employeeAvailabilityListAccessor = new Roster$OptaPlanner$MemberAccessor$Field$employeeAvailabilityList();
            context.putValue("proxykey97", new RuntimeValue<>(employeeAvailabilityListAccessor));
            RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$contractMaximumDailyMinutes contractMaximumDailyMinutesAccessor = new RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$contractMaximumDailyMinutes();
            context.putValue("proxykey98", new RuntimeValue<>(contractMaximumDailyMinutesAccessor));
            RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$noMoreThan2ConsecutiveShifts noMoreThan2ConsecutiveShiftsAccessor = new RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$noMoreThan2ConsecutiveShifts();
            context.putValue("proxykey99", new RuntimeValue<>(noMoreThan2ConsecutiveShiftsAccessor));
            RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$contractMaximumMonthlyMinutes contractMaximumMonthlyMinutesAccessor = new RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$contractMaximumMonthlyMinutes();
            context.putValue("proxykey100", new RuntimeValue<>(contractMaximumMonthlyMinutesAccessor));
            Roster$OptaPlanner$MemberAccessor$Field$spotList spotListAccessor = new Roster$OptaPlanner$MemberAccessor$Field$spotList();
            context.putValue("proxykey101", new RuntimeValue<>(spotListAccessor));
            RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$assignEveryShift assignEveryShiftAccessor = new RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$assignEveryShift();
            context.putValue("proxykey102", new RuntimeValue<>(assignEveryShiftAccessor));
            RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$contractMaximumYearlyMinutes contractMaximumYearlyMinutesAccessor = new RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$contractMaximumYearlyMinutes();
            context.putValue("proxykey103", new RuntimeValue<>(contractMaximumYearlyMinutesAccessor));
            Roster$OptaPlanner$SolutionCloner solutionCloner = new Roster$OptaPlanner$SolutionCloner();
            // The single solution cloner is stored under its own key and goes into a separate
            // cloner map, not into the accessor map.
            context.putValue("proxykey104", new RuntimeValue<>(solutionCloner));
            OptaPlannerDroolsInitializer$Implementation droolsInitializer = new OptaPlannerDroolsInitializer$Implementation();
            // The Drools initializer is wrapped like the accessors and is later passed to the
            // recorder directly as a RuntimeValue, not through a map.
            context.putValue("proxykey105", new RuntimeValue<>(droolsInitializer));

            // The SolverConfig is created early in slot 6 but is filled only after its score
            // director config and entity class list exist.
            results[6] = new SolverConfig();
            // Slots 2 and 3 both end up holding this one ScoreDirectorFactoryConfig, so a change
            // made through either slot is seen through the other.
            results[2] = new ScoreDirectorFactoryConfig();
            ScoreDirectorFactoryConfig scoreDirectorFactoryConfig = (ScoreDirectorFactoryConfig) results[2];
            // forName with initialize set to true runs the provider class's static initializer
            // now, using the thread's context class loader. The raw Class cast is needed because
            // the setter takes a generic Class parameter. A missing class raises
            // ClassNotFoundException, which leaves through rethrow.
            scoreDirectorFactoryConfig.setConstraintProviderClass((Class) Class.forName("org.bravotia.employeerostering.service.solver.EmployeeRosteringConstraintProvider", true, Thread.currentThread().getContextClassLoader()));
            results[3] = scoreDirectorFactoryConfig;
            // The initial capacity of 1 matches the single entity class added below; adding more
            // classes only grows the list.
            results[4] = new ArrayList<>(1);
            List entityClassList = (List) results[4];
            // Shift is the only entity class put in the list, so the solver config names exactly
            // one planning entity type.
            Class shiftClass = Class.forName("org.bravotia.employeerostering.domain.shift.Shift", true, Thread.currentThread().getContextClassLoader());
            entityClassList.add(shiftClass);
            results[5] = entityClassList;
            SolverConfig solverConfig = (SolverConfig) results[6];
            // Roster is set as the solution class, which matches the Roster cloner registered
            // above.
            solverConfig.setSolutionClass(Class.forName("org.bravotia.employeerostering.domain.roster.Roster", true, Thread.currentThread().getContextClassLoader()));
            // valueOf resolves the constant by its name, and an unknown name would throw
            // IllegalArgumentException.
            solverConfig.setDomainAccessType(DomainAccessType.valueOf("GIZMO"));
            // The score director config and entity list are read back from slots 3 and 5. They
            // must be assigned first, or these setters would receive null.
            solverConfig.setScoreDirectorFactoryConfig((ScoreDirectorFactoryConfig) results[3]);
            solverConfig.setEntityClassList((List) results[5]);
            results[7] = solverConfig;

            // Member accessors keyed by their generated class names
            results[8] = new HashMap<>();
            // The map holds 26 entries, proxykey78 through proxykey103, each under a distinct
            // class-name key, so no put replaces an earlier one. Every key must already hold a
            // value from the puts above.
            HashMap memberAccessors = (HashMap) results[8];
            ((Map) memberAccessors).put("org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$notOriginalEmployee", context.getValue("proxykey78"));
            ((Map) memberAccessors).put("org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$desiredTimeSlot", context.getValue("proxykey79"));
            ((Map) memberAccessors).put("org.bravotia.employeerostering.domain.roster.Roster$OptaPlanner$MemberAccessor$Field$shiftList", context.getValue("proxykey80"));
            ((Map) memberAccessors).put("org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$contractMaximumWeeklyMinutes", context.getValue("proxykey81"));
            ((Map) memberAccessors).put("org.bravotia.employeerostering.domain.shift.Shift$OptaPlanner$MemberAccessor$Field$pinnedByUser", context.getValue("proxykey82"));
            ((Map) memberAccessors).put("org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$unavailableTimeSlot", context.getValue("proxykey83"));
            ((Map) memberAccessors).put("org.bravotia.employeerostering.domain.tenant.Tenant$OptaPlanner$MemberAccessor$Field$id", context.getValue("proxykey84"));
            ((Map) memberAccessors).put("org.bravotia.employeerostering.domain.roster.Roster$OptaPlanner$MemberAccessor$Field$score", context.getValue("proxykey85"));
            ((Map) memberAccessors).put("org.bravotia.employeerostering.domain.common.AbstractPersistable$OptaPlanner$MemberAccessor$Field$id", context.getValue("proxykey86"));
            ((Map) memberAccessors).put("org.bravotia.employeerostering.domain.roster.Roster$OptaPlanner$MemberAccessor$Field$rosterState", context.getValue("proxykey87"));
            ((Map) memberAccessors).put("org.bravotia.employeerostering.domain.shift.Shift$OptaPlanner$MemberAccessor$Field$employee", context.getValue("proxykey88"));
            ((Map) memberAccessors).put("org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$noOverlappingShifts", context.getValue("proxykey89"));
            ((Map) memberAccessors).put("org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$undesiredTimeSlot", context.getValue("proxykey90"));
            ((Map) memberAccessors).put("org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$notRotationEmployee", context.getValue("proxykey91"));
            ((Map) memberAccessors).put("org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$requiredSkill", context.getValue("proxykey92"));
            ((Map) memberAccessors).put("org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$breakBetweenNonConsecutiveShiftsAtLeast10Hours", context.getValue("proxykey93"));
            ((Map) memberAccessors).put("org.bravotia.employeerostering.domain.roster.Roster$OptaPlanner$MemberAccessor$Field$rosterConstraintConfiguration", context.getValue("proxykey94"));
            ((Map) memberAccessors).put("org.bravotia.employeerostering.domain.roster.Roster$OptaPlanner$MemberAccessor$Field$skillList", context.getValue("proxykey95"));
            ((Map) memberAccessors).put("org.bravotia.employeerostering.domain.roster.Roster$OptaPlanner$MemberAccessor$Field$employeeList", context.getValue("proxykey96"));
            ((Map) memberAccessors).put("org.bravotia.employeerostering.domain.roster.Roster$OptaPlanner$MemberAccessor$Field$employeeAvailabilityList", context.getValue("proxykey97"));
            ((Map) memberAccessors).put("org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$contractMaximumDailyMinutes", context.getValue("proxykey98"));
            ((Map) memberAccessors).put("org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$noMoreThan2ConsecutiveShifts", context.getValue("proxykey99"));
            ((Map) memberAccessors).put("org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$contractMaximumMonthlyMinutes", context.getValue("proxykey100"));
            ((Map) memberAccessors).put("org.bravotia.employeerostering.domain.roster.Roster$OptaPlanner$MemberAccessor$Field$spotList", context.getValue("proxykey101"));
            ((Map) memberAccessors).put("org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$assignEveryShift", context.getValue("proxykey102"));
            ((Map) memberAccessors).put("org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$OptaPlanner$MemberAccessor$Field$contractMaximumYearlyMinutes", context.getValue("proxykey103"));
            // Slot 9 holds the same map object as slot 8, and slot 9 is the one handed to the
            // recorder.
            results[9] = memberAccessors;

            results[10] = new HashMap<>();
            // The cloner map has one entry, for Roster, whose value is the RuntimeValue stored
            // under proxykey104.
            HashMap solutionCloners = (HashMap) results[10];
            ((Map) solutionCloners).put("org.bravotia.employeerostering.domain.roster.Roster$OptaPlanner$SolutionCloner", context.getValue("proxykey104"));
            results[11] = solutionCloners;

            // The value is read as a plain Object. The RuntimeValue cast at the call below holds
            // because the value was wrapped that way when it was stored.
            Object droolsInitializerValue = context.getValue("proxykey105");
            OptaPlannerRecorder recorder = (OptaPlannerRecorder) results[0];
            // The recorder builds a supplier from the solver config, the accessor map, the cloner
            // map and the initializer. Its result is stored under proxykey107, where other startup
            // tasks can read it by that key.
            context.putValue("proxykey107", recorder.solverConfigSupplier((SolverConfig) results[7], (Map) results[9], (Map) results[11], (RuntimeValue) droolsInitializerValue));
            // The SolverManagerConfig is created with no setter calls, and slots 12 and 13 refer
            // to the same object.
            results[12] = new SolverManagerConfig();
            results[13] = results[12];
            // The recorder's result for the manager config is published under proxykey108.
            context.putValue("proxykey108", recorder.solverManagerConfig((SolverManagerConfig) results[13]));
        } catch (Throwable thrown) {
            // rethrow throws before it can return, so the outer throw never executes. It only
            // tells the compiler that this path ends in an exception.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchecked, so checked exceptions pass through unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and is erased at runtime, so the original throwable leaves
        // unchanged. For example, a ClassNotFoundException reaches the caller of deploy as itself,
        // not wrapped in another exception.
        throw (T) thrown;
    }

}
