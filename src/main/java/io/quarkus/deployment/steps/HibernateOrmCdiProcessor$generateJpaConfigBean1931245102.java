/*
 * Builds the JPA configuration support for one persistence unit. It maps the class name of each
 * entity to the set of unit names it belongs to and collects the unit names. It stores the
 * recorder's supplier for the result in the startup context under "proxykey73".
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.JPAConfigSupport;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class HibernateOrmCdiProcessor$generateJpaConfigBean1931245102 implements StartupTask {

    public HibernateOrmCdiProcessor$generateJpaConfigBean1931245102() {
    }

    public void deploy(StartupContext context) {
        // The step name is set before any work, so if deploy_0 throws, ApplicationImpl.deployAll
        // logs the failure under this name.
        context.setCurrentBuildStepName("HibernateOrmCdiProcessor.generateJpaConfigBean");
        Object[] calls = new Object[4];
        deploy_0(context, calls);

    }

    /**
     * One persistence unit, "<default>", holding the ten entities; the supplier is stored under
     * proxykey73 for the static synthetic beans.
     */
    public void deploy_0(StartupContext context, Object[] calls) {
        calls[0] = new HibernateOrmRecorder();
        calls[2] = new HashMap();
        Map entityMapping = (Map) calls[2];
        // One immutable set is shared by all ten entries; adding to it throws
        // UnsupportedOperationException, so an entity in a second unit needs a set of its own.
        Set defaultUnit = Collections.singleton("<default>");
        entityMapping.put("org.bravotia.employeerostering.domain.contract.Contract", defaultUnit);
        entityMapping.put("org.bravotia.employeerostering.domain.employee.Employee", defaultUnit);
        entityMapping.put("org.bravotia.employeerostering.domain.employee.EmployeeAvailability", defaultUnit);
        entityMapping.put("org.bravotia.employeerostering.domain.roster.RosterState", defaultUnit);
        entityMapping.put("org.bravotia.employeerostering.domain.rotation.TimeBucket", defaultUnit);
        entityMapping.put("org.bravotia.employeerostering.domain.shift.Shift", defaultUnit);
        entityMapping.put("org.bravotia.employeerostering.domain.skill.Skill", defaultUnit);
        entityMapping.put("org.bravotia.employeerostering.domain.spot.Spot", defaultUnit);
        entityMapping.put("org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration", defaultUnit);
        entityMapping.put("org.bravotia.employeerostering.domain.tenant.Tenant", defaultUnit);
        // The unit names are copied into a TreeSet, which keeps them sorted and, unlike the
        // singleton set, can be changed.
        calls[3] = new JPAConfigSupport(new TreeSet(defaultUnit), entityMapping);
        // Stores the supplier rather than the JPAConfigSupport itself, so whoever reads the key
        // calls get() to obtain the object.
        context.putValue("proxykey73", ((HibernateOrmRecorder) calls[0]).jpaConfigSupportSupplier((JPAConfigSupport) calls[3]));
    }
}
