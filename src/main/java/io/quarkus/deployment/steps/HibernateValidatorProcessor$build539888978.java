/*
 * Loads a fixed set of application classes plus java.util.List and collects the names of six
 * javax.validation constraint annotations. It hands both sets, the shutdown context and the locale
 * and validator build-time configuration to initializeValidatorFactory. The result is stored under
 * "proxykey148", which the bean container step adds to its listener list, so this step has to run
 * before that one. Every class lookup uses the calling thread's context class loader, and any
 * throwable raised in deploy_0 leaves through rethrow with its original type.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig;
import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.HashSet;
import java.util.Set;

public class HibernateValidatorProcessor$build539888978 implements StartupTask {

    public HibernateValidatorProcessor$build539888978() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HibernateValidatorProcessor.build");
        // Slot 0 holds the recorder, slots 2 and 3 the class set, slots 4 and 5 the
        // constraint-name set, and slots 6 and 7 the locale and validator configuration.
        Object[] calls = new Object[8];
        deploy_0(context, calls);

    }

    public void deploy_0(StartupContext context, Object[] calls) {
        // The try block covers every forName call, so a ClassNotFoundException for a class missing
        // from the class path, or an ExceptionInInitializerError from a static initializer, stops
        // the step before the factory is built.
        try {
            calls[0] = new HibernateValidatorRecorder();
            // A HashSet stores each class once and keeps no order, so the order of the lookups
            // below has no effect on what the recorder receives, and a class listed twice would
            // still count once.
            calls[2] = new HashSet();
            HashSet classes = (HashSet) calls[2];
            // Passing true asks forName to initialize the class, which runs its static
            // initializers now if they have not run yet. The loader comes from
            // Thread.currentThread(), so the result depends on which context class loader is set
            // on the thread that calls deploy.
            Class shiftClass = Class.forName("org.bravotia.employeerostering.domain.shift.Shift", true,
            				Thread.currentThread().getContextClassLoader());
            classes.add(shiftClass);
            Class spotClass = Class.forName("org.bravotia.employeerostering.domain.spot.Spot", true,
            				Thread.currentThread().getContextClassLoader());
            classes.add(spotClass);
            // Service classes go into the same set as domain and view classes, and the set does
            // not tell them apart.
            Class shiftControllerClass = Class.forName("org.bravotia.employeerostering.service.shift.ShiftController", true,
            				Thread.currentThread().getContextClassLoader());
            classes.add(shiftControllerClass);
            Class skillViewClass = Class.forName("org.bravotia.employeerostering.domain.skill.view.SkillView", true,
            				Thread.currentThread().getContextClassLoader());
            classes.add(skillViewClass);
            Class rosterStateClass = Class.forName("org.bravotia.employeerostering.domain.roster.RosterState", true,
            				Thread.currentThread().getContextClassLoader());
            classes.add(rosterStateClass);
            Class contractControllerClass = Class.forName("org.bravotia.employeerostering.service.contract.ContractController", true,
            				Thread.currentThread().getContextClassLoader());
            classes.add(contractControllerClass);
            Class rosterStateViewClass = Class.forName(
            				"org.bravotia.employeerostering.domain.roster.view.RosterStateView", true,
            				Thread.currentThread().getContextClassLoader());
            classes.add(rosterStateViewClass);
            Class spotViewClass = Class.forName("org.bravotia.employeerostering.domain.spot.view.SpotView", true,
            				Thread.currentThread().getContextClassLoader());
            classes.add(spotViewClass);
            Class spotControllerClass = Class.forName("org.bravotia.employeerostering.service.spot.SpotController", true,
            				Thread.currentThread().getContextClassLoader());
            classes.add(spotControllerClass);
            // Every entry follows the same pattern of lookup then add, so removing a type means
            // deleting both of its lines, and a type left out is not passed to the factory at all.
            Class rosterClass = Class.forName("org.bravotia.employeerostering.domain.roster.Roster", true,
            				Thread.currentThread().getContextClassLoader());
            classes.add(rosterClass);
            Class availabilityRosterViewClass = Class.forName(
            				"org.bravotia.employeerostering.domain.roster.view.AvailabilityRosterView", true,
            				Thread.currentThread().getContextClassLoader());
            classes.add(availabilityRosterViewClass);
            Class rosterControllerClass = Class.forName("org.bravotia.employeerostering.service.roster.RosterController", true,
            				Thread.currentThread().getContextClassLoader());
            classes.add(rosterControllerClass);
            Class rosterConstraintConfigurationClass = Class.forName(
            				"org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration", true,
            				Thread.currentThread().getContextClassLoader());
            classes.add(rosterConstraintConfigurationClass);
            Class employeeControllerClass = Class.forName("org.bravotia.employeerostering.service.employee.EmployeeController", true,
            				Thread.currentThread().getContextClassLoader());
            classes.add(employeeControllerClass);
            Class tenantClass = Class.forName("org.bravotia.employeerostering.domain.tenant.Tenant", true,
            				Thread.currentThread().getContextClassLoader());
            classes.add(tenantClass);
            Class shiftRosterViewClass = Class.forName("org.bravotia.employeerostering.domain.roster.view.ShiftRosterView", true,
            				Thread.currentThread().getContextClassLoader());
            classes.add(shiftRosterViewClass);
            Class contractClass = Class.forName("org.bravotia.employeerostering.domain.contract.Contract", true,
            				Thread.currentThread().getContextClassLoader());
            classes.add(contractClass);
            // forName loads abstract classes as well, because the lookup does not require the type
            // to be instantiable.
            Class abstractPersistableClass = Class.forName(
            				"org.bravotia.employeerostering.domain.common.AbstractPersistable", true,
            				Thread.currentThread().getContextClassLoader());
            classes.add(abstractPersistableClass);
            Class rotationControllerClass = Class.forName("org.bravotia.employeerostering.service.rotation.RotationController", true,
            				Thread.currentThread().getContextClassLoader());
            classes.add(rotationControllerClass);
            Class contractViewClass = Class.forName("org.bravotia.employeerostering.domain.contract.view.ContractView", true,
            				Thread.currentThread().getContextClassLoader());
            classes.add(contractViewClass);
            Class employeeClass = Class.forName("org.bravotia.employeerostering.domain.employee.Employee", true,
            				Thread.currentThread().getContextClassLoader());
            classes.add(employeeClass);
            Class timeBucketViewClass = Class.forName("org.bravotia.employeerostering.domain.rotation.view.TimeBucketView", true,
            				Thread.currentThread().getContextClassLoader());
            classes.add(timeBucketViewClass);
            // java.util.List is resolved through the same context loader as the application types
            // and sits in the same set with them.
            Class listClass = Class.forName("java.util.List", true, Thread.currentThread().getContextClassLoader());
            classes.add(listClass);
            Class rosterConstraintConfigurationViewClass = Class.forName(
            				"org.bravotia.employeerostering.domain.tenant.view.RosterConstraintConfigurationView", true,
            				Thread.currentThread().getContextClassLoader());
            classes.add(rosterConstraintConfigurationViewClass);
            Class employeeAvailabilityClass = Class.forName(
            				"org.bravotia.employeerostering.domain.employee.EmployeeAvailability", true,
            				Thread.currentThread().getContextClassLoader());
            classes.add(employeeAvailabilityClass);
            Class shiftViewClass = Class.forName("org.bravotia.employeerostering.domain.shift.view.ShiftView", true,
            				Thread.currentThread().getContextClassLoader());
            classes.add(shiftViewClass);
            Class rotationServiceClass = Class.forName("org.bravotia.employeerostering.service.rotation.RotationService", true,
            				Thread.currentThread().getContextClassLoader());
            classes.add(rotationServiceClass);
            Class skillControllerClass = Class.forName("org.bravotia.employeerostering.service.skill.SkillController", true,
            				Thread.currentThread().getContextClassLoader());
            classes.add(skillControllerClass);
            Class skillClass = Class.forName("org.bravotia.employeerostering.domain.skill.Skill", true,
            				Thread.currentThread().getContextClassLoader());
            classes.add(skillClass);
            Class employeeAvailabilityViewClass = Class.forName(
            				"org.bravotia.employeerostering.domain.employee.view.EmployeeAvailabilityView", true,
            				Thread.currentThread().getContextClassLoader());
            classes.add(employeeAvailabilityViewClass);
            Class tenantControllerClass = Class.forName("org.bravotia.employeerostering.service.tenant.TenantController", true,
            				Thread.currentThread().getContextClassLoader());
            classes.add(tenantControllerClass);
            Class employeeViewClass = Class.forName("org.bravotia.employeerostering.domain.employee.view.EmployeeView", true,
            				Thread.currentThread().getContextClassLoader());
            classes.add(employeeViewClass);
            Class abstractRosterViewClass = Class.forName(
            				"org.bravotia.employeerostering.domain.roster.view.AbstractRosterView", true,
            				Thread.currentThread().getContextClassLoader());
            classes.add(abstractRosterViewClass);
            Class timeBucketClass = Class.forName("org.bravotia.employeerostering.domain.rotation.TimeBucket", true,
            				Thread.currentThread().getContextClassLoader());
            // Slot 3 is filled only after the last add, and any failed lookup throws before
            // reaching it, so the recorder never gets a partial set from this step.
            classes.add(timeBucketClass);
            // Slot 3 refers to the same set object as slot 2, and the recorder call below reads it
            // through the (Set) cast of calls[3].
            calls[3] = classes;
            calls[4] = new HashSet();
            HashSet constraintNames = (HashSet) calls[4];
            // Constraint annotations are given as fully qualified name strings, not as Class
            // objects, so none of them is loaded here and a misspelt name raises no error in this
            // method.
            constraintNames.add("javax.validation.constraints.Size");
            constraintNames.add("javax.validation.constraints.Pattern");
            constraintNames.add("javax.validation.constraints.Max");
            constraintNames.add("javax.validation.constraints.Min");
            constraintNames.add("javax.validation.constraints.NotNull");
            constraintNames.add("javax.validation.constraints.AssertTrue");
            // As with the classes, slot 5 aliases slot 4, and the HashSet drops any repeated name.
            calls[5] = constraintNames;
            // Both configuration objects are read from static fields of Config when deploy runs,
            // so those fields must already be set by then.
            calls[6] = Config.LocalesBuildTimeConfig;
            calls[7] = Config.HibernateValidatorBuildTimeConfig;
            // The shutdown context is found under its class name, and the cast in the call below
            // throws ClassCastException if another type is stored there.
            Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
            LocalesBuildTimeConfig localesBuildTimeConfig = (LocalesBuildTimeConfig) calls[6];
            HibernateValidatorBuildTimeConfig hibernateValidatorBuildTimeConfig = (HibernateValidatorBuildTimeConfig) calls[7];
            // The two boolean literals are fixed here rather than read from configuration, so the
            // same values reach the recorder on every start.
            context.putValue("proxykey148", ((HibernateValidatorRecorder) calls[0]).initializeValidatorFactory((Set) calls[3],
            						(Set) calls[5], false, true, (ShutdownContext) shutdownContext, localesBuildTimeConfig, hibernateValidatorBuildTimeConfig));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
