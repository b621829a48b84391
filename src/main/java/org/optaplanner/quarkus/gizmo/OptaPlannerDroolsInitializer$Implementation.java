package org.optaplanner.quarkus.gizmo;

import org.bravotia.employeerostering.domain.roster.Roster;
import org.bravotia.employeerostering.domain.shift.Shift;
import org.bravotia.employeerostering.service.solver.EmployeeRosteringConstraintProvider;
import org.optaplanner.core.api.domain.common.DomainAccessType;
import org.optaplanner.core.config.score.director.ScoreDirectorFactoryConfig;
import org.optaplanner.core.impl.domain.solution.descriptor.SolutionDescriptor;
import org.optaplanner.core.impl.score.director.stream.DroolsConstraintStreamScoreDirectorFactory;
import org.optaplanner.core.impl.score.director.stream.KieBaseDescriptor;

/**
 * Hand-written equivalent of the class the OptaPlanner Quarkus build generates for a constraint provider on
 * Drools: it hands the solver a ready Drools KieBase built from EmployeeRosteringConstraintProvider, so that
 * the rules are compiled once per application instead of once per SolverFactory.
 * <p>
 * The KieBase is built on the first setup call and reused afterwards. The solution descriptor it is built
 * against uses reflection, because this class does not receive the generated member accessors; it only
 * serves to compile the constraints and read their weights.
 */
public class OptaPlannerDroolsInitializer$Implementation implements OptaPlannerDroolsInitializer {

    /**
     * Null until the first setup; written only under the method's lock.
     */
    private KieBaseDescriptor<Roster> kieBaseDescriptor;

    public OptaPlannerDroolsInitializer$Implementation() {
    }

    /**
     * synchronized, so concurrent first calls build only one KieBase.
     */
    @Override
    public synchronized void setup(ScoreDirectorFactoryConfig config) {
        // Built once: later setup calls reuse it, even if their config asks for a different alpha
        // network compilation setting.
        if (kieBaseDescriptor == null) {
            SolutionDescriptor<Roster> solutionDescriptor =
                    SolutionDescriptor.buildSolutionDescriptor(DomainAccessType.REFLECTION, Roster.class, Shift.class);
            kieBaseDescriptor = DroolsConstraintStreamScoreDirectorFactory.buildKieBase(solutionDescriptor,
                    new EmployeeRosteringConstraintProvider(), config.isDroolsAlphaNetworkCompilationEnabled());
        }
        // Must be the KieBaseDescriptor itself: the score director factory needs its constraint-to-global map.
        config.setGizmoKieBaseSupplier(kieBaseDescriptor);
    }

}
