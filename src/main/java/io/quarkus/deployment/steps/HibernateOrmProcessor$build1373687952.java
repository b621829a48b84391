/*
 * Boots Hibernate ORM metadata at startup and stores the result in the startup context. It creates
 * a recorder and gives it the set of entity class names. It then builds one persistence-unit
 * definition, a scanner preloaded with class descriptors, and a table of pre-generated proxy
 * classes. All four inputs go to the recorder's initMetadata, and the returned object is stored
 * under "proxykey156". Every intermediate object is parked in a shared Object array and read back
 * by index, so each slot must be written before any later step reads it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition;
import io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

import javax.persistence.SharedCacheMode;
import javax.persistence.spi.PersistenceUnitTransactionType;

import org.hibernate.MultiTenancyStrategy;
import org.hibernate.boot.archive.scan.spi.ClassDescriptor;
import org.hibernate.id.SequenceMismatchStrategy;

/**
 * Startup task whose single entry point, deploy, runs the whole boot sequence in one straight
 * pass, with no branches or loops.
 */
public class HibernateOrmProcessor$build1373687952 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // Names the running step on the context before any recorder call is made, so the name is
        // already set while the recorder does its work.
        context.setCurrentBuildStepName("HibernateOrmProcessor.build");
        // Holds 102 slots, indices 0 to 101; the highest index written is 101 (the proxy
        // container), so adding a slot past 101 needs a larger array or it throws
        // ArrayIndexOutOfBoundsException.
        Object[] globalSlots = new Object[102];
        // The slot array is local to this call, so the only thing that outlives deploy is the
        // metadata value stored in the context at the end of deploy_0.
        deploy_0(context, globalSlots);
    }

    /**
     * Fills the slot array in dependency order: entity names, properties, persistence-unit
     * definition, scanner, proxy table, then initMetadata. Each stage reads earlier slots by
     * index, so reordering stages or renumbering slots must keep every write ahead of its read.
     */
    public void deploy_0(StartupContext context, Object[] globalSlots) {
        globalSlots[0] = new HibernateOrmRecorder();
        HibernateOrmRecorder recorder = (HibernateOrmRecorder) globalSlots[0];
        // Runs before any other recorder call, with the flag set to true, so it comes ahead of
        // enlisting the persistence unit and building the metadata.
        recorder.callHibernateFeatureInit(true);
        // A TreeSet keeps the names in natural String order and drops duplicates, so the order of
        // the add calls below does not change the set's contents or iteration order.
        globalSlots[2] = new TreeSet<>();
        TreeSet entityClasses = (TreeSet) globalSlots[2];
        entityClasses.add("org.bravotia.employeerostering.domain.contract.Contract");
        entityClasses.add("org.bravotia.employeerostering.domain.employee.Employee");
        entityClasses.add("org.bravotia.employeerostering.domain.employee.EmployeeAvailability");
        entityClasses.add("org.bravotia.employeerostering.domain.roster.RosterState");
        entityClasses.add("org.bravotia.employeerostering.domain.rotation.TimeBucket");
        entityClasses.add("org.bravotia.employeerostering.domain.shift.Shift");
        entityClasses.add("org.bravotia.employeerostering.domain.skill.Skill");
        entityClasses.add("org.bravotia.employeerostering.domain.spot.Spot");
        entityClasses.add("org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration");
        entityClasses.add("org.bravotia.employeerostering.domain.tenant.Tenant");
        // Slots 2 and 3 end up holding the same set reference, so later code can read the set from
        // either slot.
        globalSlots[3] = entityClasses;
        // Passes the ten entity class names to the recorder. This set is smaller than the fourteen
        // managed class names built below.
        recorder.enlistPersistenceUnit((Set) globalSlots[3]);
        // The definitions list starts empty with capacity 1 and stays empty until the deserialized
        // definition is added after the Serialized form is configured.
        globalSlots[12] = new ArrayList<>(1);
        // Created here but configured only later, once the properties, datasource and managed
        // class names it needs are in their slots.
        globalSlots[9] = new QuarkusPersistenceUnitDefinition.Serialized();
        // Properties accepts any Object through put, so the values below mix Strings, Booleans and
        // enum constants; Properties.getProperty returns null for a key whose value is not a
        // String, so readers of the Boolean and enum entries must use get.
        globalSlots[4] = new Properties();
        Properties properties = (Properties) globalSlots[4];
        properties.put("hibernate.order_by.default_null_ordering", "none");
        // Enum valueOf throws IllegalArgumentException if the name does not exactly match a
        // constant, so a mistyped mode name fails here at startup rather than later.
        properties.put("javax.persistence.sharedCache.mode", SharedCacheMode.valueOf("ENABLE_SELECTIVE"));
        properties.put("hibernate.dialect", "io.quarkus.hibernate.orm.runtime.dialect.QuarkusH2Dialect");
        // The literal true is autoboxed to Boolean.TRUE, unlike the String values such as "2048"
        // and "16", which stay text.
        properties.put("hibernate.cache.use_query_cache", true);
        properties.put("hibernate.hbm2ddl.charset_name", "UTF-8");
        properties.put("hibernate.query.plan_cache_max_size", "2048");
        // Stored as a SequenceMismatchStrategy constant, not as a String, resolved by valueOf in
        // the same way as the cache mode above.
        properties.put("hibernate.id.sequence.increment_size_mismatch_strategy", SequenceMismatchStrategy.valueOf("NONE"));
        properties.put("hibernate.cache.use_reference_entries", true);
        properties.put("hibernate.cache.use_second_level_cache", true);
        properties.put("hibernate.discriminator.ignore_explicit_for_joined", "false");
        properties.put("hibernate.hbm2ddl.import_files", "");
        properties.put("hibernate.default_batch_fetch_size", "16");
        properties.put("javax.persistence.validation.mode", "CALLBACK");
        properties.put("hibernate.batch_fetch_style", "PADDED");
        globalSlots[5] = properties;
        // ofNullable on a non-null literal always yields a present Optional, so the definition
        // gets a datasource name equal to the persistence-unit name "<default>".
        globalSlots[6] = Optional.ofNullable("<default>");
        // Capacity 14 matches the fourteen names added next. A List keeps insertion order and
        // would keep duplicates, unlike the entity TreeSet. It also holds Seat,
        // AbstractPersistable, PanacheEntity and PanacheEntityBase, which are absent from the
        // ten-name entity set.
        globalSlots[7] = new ArrayList<>(14);
        List managedClassNames = (List) globalSlots[7];
        managedClassNames.add("org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration");
        managedClassNames.add("org.bravotia.employeerostering.domain.rotation.Seat");
        managedClassNames.add("org.bravotia.employeerostering.domain.common.AbstractPersistable");
        managedClassNames.add("org.bravotia.employeerostering.domain.tenant.Tenant");
        managedClassNames.add("org.bravotia.employeerostering.domain.roster.RosterState");
        managedClassNames.add("io.quarkus.hibernate.orm.panache.PanacheEntity");
        managedClassNames.add("org.bravotia.employeerostering.domain.skill.Skill");
        managedClassNames.add("org.bravotia.employeerostering.domain.rotation.TimeBucket");
        managedClassNames.add("org.bravotia.employeerostering.domain.spot.Spot");
        managedClassNames.add("org.bravotia.employeerostering.domain.contract.Contract");
        managedClassNames.add("org.bravotia.employeerostering.domain.employee.Employee");
        managedClassNames.add("io.quarkus.hibernate.orm.panache.PanacheEntityBase");
        managedClassNames.add("org.bravotia.employeerostering.domain.employee.EmployeeAvailability");
        managedClassNames.add("org.bravotia.employeerostering.domain.shift.Shift");
        globalSlots[8] = managedClassNames;
        // Reads the Serialized instance back from slot 9 and configures it with setters; every
        // setter runs before deserialize so the definition is complete when converted.
        QuarkusPersistenceUnitDefinition.Serialized serialized = (QuarkusPersistenceUnitDefinition.Serialized) globalSlots[9];
        serialized.setPuName("<default>");
        // Selects the JTA transaction type by enum name; valueOf throws IllegalArgumentException
        // on a name that matches no constant.
        serialized.setPuTransactionType(PersistenceUnitTransactionType.valueOf("JTA"));
        // Hands over the Properties object from slot 5, which by this point holds all fourteen
        // entries put above.
        serialized.setPuProperties((Properties) globalSlots[5]);
        // Sets the multitenancy strategy to NONE by enum name, resolved with valueOf like the
        // other enum settings.
        serialized.setMultitenancyStrategy(MultiTenancyStrategy.valueOf("NONE"));
        serialized.setReactive(false);
        serialized.setPuUseQuotedIdentifiers(false);
        serialized.setFromPersistenceXml(false);
        // Collections.EMPTY_LIST is the shared immutable empty list, used raw here; any attempt to
        // add to it throws UnsupportedOperationException.
        serialized.setIntegrationStaticDescriptors((List) Collections.EMPTY_LIST);
        // Passes the present Optional from slot 6, so the datasource name is "<default>" and never
        // empty.
        serialized.setDataSource((Optional) globalSlots[6]);
        serialized.setPuManagedClassNames((List) globalSlots[8]);
        // The XML mapping bindings are also the immutable empty list, matching
        // setFromPersistenceXml(false) above.
        serialized.setXmlMappingBindings((List) Collections.EMPTY_LIST);
        globalSlots[10] = serialized;
        // Converts the configured Serialized form into a QuarkusPersistenceUnitDefinition through
        // deserialize; the result goes to slot 11 and is then appended to the definitions list.
        QuarkusPersistenceUnitDefinition.Substitution substitution = new QuarkusPersistenceUnitDefinition.Substitution();
        QuarkusPersistenceUnitDefinition.Serialized serializedDefinition = (QuarkusPersistenceUnitDefinition.Serialized) globalSlots[10];
        globalSlots[11] = substitution.deserialize(serializedDefinition);
        List definitions = (List) globalSlots[12];
        QuarkusPersistenceUnitDefinition definition = (QuarkusPersistenceUnitDefinition) globalSlots[11];
        // After this add the definitions list holds exactly one entry, which initMetadata receives
        // as its persistence-unit list.
        definitions.add(definition);
        globalSlots[13] = definitions;
        // The scanner is created here but only receives its descriptor sets after all ten class
        // descriptors are built and collected.
        globalSlots[38] = new QuarkusScanner();
        // A HashSet gives no iteration order, so the ten descriptors have no defined sequence once
        // collected.
        globalSlots[34] = new HashSet<>();
        // Each of the ten descriptors below gets categorization MODEL and one fully qualified
        // class name; together they name the same ten classes as the entity set.
        globalSlots[14] = new QuarkusScanner.ClassDescriptorImpl();
        QuarkusScanner.ClassDescriptorImpl spotDescriptor = (QuarkusScanner.ClassDescriptorImpl) globalSlots[14];
        // valueOf("MODEL") resolves the Categorization enum by name and would throw
        // IllegalArgumentException on an unknown name.
        spotDescriptor.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        spotDescriptor.setName("org.bravotia.employeerostering.domain.spot.Spot");
        globalSlots[15] = spotDescriptor;
        globalSlots[16] = new QuarkusScanner.ClassDescriptorImpl();
        QuarkusScanner.ClassDescriptorImpl rosterStateDescriptor = (QuarkusScanner.ClassDescriptorImpl) globalSlots[16];
        rosterStateDescriptor.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        rosterStateDescriptor.setName("org.bravotia.employeerostering.domain.roster.RosterState");
        globalSlots[17] = rosterStateDescriptor;
        globalSlots[18] = new QuarkusScanner.ClassDescriptorImpl();
        QuarkusScanner.ClassDescriptorImpl employeeAvailabilityDescriptor = (QuarkusScanner.ClassDescriptorImpl) globalSlots[18];
        employeeAvailabilityDescriptor.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        employeeAvailabilityDescriptor.setName("org.bravotia.employeerostering.domain.employee.EmployeeAvailability");
        globalSlots[19] = employeeAvailabilityDescriptor;
        globalSlots[20] = new QuarkusScanner.ClassDescriptorImpl();
        QuarkusScanner.ClassDescriptorImpl rosterConstraintConfigurationDescriptor = (QuarkusScanner.ClassDescriptorImpl) globalSlots[20];
        rosterConstraintConfigurationDescriptor.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        rosterConstraintConfigurationDescriptor.setName("org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration");
        globalSlots[21] = rosterConstraintConfigurationDescriptor;
        globalSlots[22] = new QuarkusScanner.ClassDescriptorImpl();
        QuarkusScanner.ClassDescriptorImpl employeeDescriptor = (QuarkusScanner.ClassDescriptorImpl) globalSlots[22];
        employeeDescriptor.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        employeeDescriptor.setName("org.bravotia.employeerostering.domain.employee.Employee");
        globalSlots[23] = employeeDescriptor;
        globalSlots[24] = new QuarkusScanner.ClassDescriptorImpl();
        QuarkusScanner.ClassDescriptorImpl skillDescriptor = (QuarkusScanner.ClassDescriptorImpl) globalSlots[24];
        skillDescriptor.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        skillDescriptor.setName("org.bravotia.employeerostering.domain.skill.Skill");
        globalSlots[25] = skillDescriptor;
        globalSlots[26] = new QuarkusScanner.ClassDescriptorImpl();
        QuarkusScanner.ClassDescriptorImpl contractDescriptor = (QuarkusScanner.ClassDescriptorImpl) globalSlots[26];
        contractDescriptor.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        contractDescriptor.setName("org.bravotia.employeerostering.domain.contract.Contract");
        globalSlots[27] = contractDescriptor;
        globalSlots[28] = new QuarkusScanner.ClassDescriptorImpl();
        QuarkusScanner.ClassDescriptorImpl tenantDescriptor = (QuarkusScanner.ClassDescriptorImpl) globalSlots[28];
        tenantDescriptor.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        tenantDescriptor.setName("org.bravotia.employeerostering.domain.tenant.Tenant");
        globalSlots[29] = tenantDescriptor;
        globalSlots[30] = new QuarkusScanner.ClassDescriptorImpl();
        QuarkusScanner.ClassDescriptorImpl timeBucketDescriptor = (QuarkusScanner.ClassDescriptorImpl) globalSlots[30];
        timeBucketDescriptor.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        timeBucketDescriptor.setName("org.bravotia.employeerostering.domain.rotation.TimeBucket");
        globalSlots[31] = timeBucketDescriptor;
        globalSlots[32] = new QuarkusScanner.ClassDescriptorImpl();
        QuarkusScanner.ClassDescriptorImpl shiftDescriptor = (QuarkusScanner.ClassDescriptorImpl) globalSlots[32];
        shiftDescriptor.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        shiftDescriptor.setName("org.bravotia.employeerostering.domain.shift.Shift");
        globalSlots[33] = shiftDescriptor;
        // Collects the ten descriptors from their odd-numbered slots 15 through 33 into the
        // HashSet created in slot 34.
        HashSet classDescriptors = (HashSet) globalSlots[34];
        QuarkusScanner.ClassDescriptorImpl spotEntry = (QuarkusScanner.ClassDescriptorImpl) globalSlots[15];
        classDescriptors.add(spotEntry);
        QuarkusScanner.ClassDescriptorImpl rosterStateEntry = (QuarkusScanner.ClassDescriptorImpl) globalSlots[17];
        classDescriptors.add(rosterStateEntry);
        QuarkusScanner.ClassDescriptorImpl employeeAvailabilityEntry = (QuarkusScanner.ClassDescriptorImpl) globalSlots[19];
        classDescriptors.add(employeeAvailabilityEntry);
        QuarkusScanner.ClassDescriptorImpl rosterConstraintConfigurationEntry = (QuarkusScanner.ClassDescriptorImpl) globalSlots[21];
        classDescriptors.add(rosterConstraintConfigurationEntry);
        QuarkusScanner.ClassDescriptorImpl employeeEntry = (QuarkusScanner.ClassDescriptorImpl) globalSlots[23];
        classDescriptors.add(employeeEntry);
        QuarkusScanner.ClassDescriptorImpl skillEntry = (QuarkusScanner.ClassDescriptorImpl) globalSlots[25];
        classDescriptors.add(skillEntry);
        QuarkusScanner.ClassDescriptorImpl contractEntry = (QuarkusScanner.ClassDescriptorImpl) globalSlots[27];
        classDescriptors.add(contractEntry);
        QuarkusScanner.ClassDescriptorImpl tenantEntry = (QuarkusScanner.ClassDescriptorImpl) globalSlots[29];
        classDescriptors.add(tenantEntry);
        QuarkusScanner.ClassDescriptorImpl timeBucketEntry = (QuarkusScanner.ClassDescriptorImpl) globalSlots[31];
        classDescriptors.add(timeBucketEntry);
        QuarkusScanner.ClassDescriptorImpl shiftEntry = (QuarkusScanner.ClassDescriptorImpl) globalSlots[33];
        classDescriptors.add(shiftEntry);
        // Slots 34 and 35 now refer to the same filled set, and the scanner reads it from slot 35.
        globalSlots[35] = classDescriptors;
        // The package descriptor set stays empty; slots 36 and 37 share this one reference, and
        // the scanner reads it from slot 37.
        globalSlots[36] = new HashSet<>();
        globalSlots[37] = globalSlots[36];
        QuarkusScanner scanner = (QuarkusScanner) globalSlots[38];
        // Gives the scanner its class descriptors before initMetadata uses the scanner, so the
        // metadata sees these ten model classes.
        scanner.setClassDescriptors((Set) globalSlots[35]);
        // The scanner receives an empty package descriptor set, so it has no package-level entries
        // to report.
        scanner.setPackageDescriptors((Set) globalSlots[37]);
        globalSlots[39] = scanner;
        // The integrator set is created empty and passed to initMetadata unchanged; a
        // LinkedHashSet would keep insertion order if entries were added.
        globalSlots[40] = new LinkedHashSet<>();
        globalSlots[41] = globalSlots[40];
        // The proxy container and its HashMap are created up front but joined only after all
        // fourteen holders are built and put into the map.
        globalSlots[100] = new PreGeneratedProxies();
        globalSlots[98] = new HashMap<>();
        // Every holder below follows the same pattern: a sorted interface set containing
        // HibernateProxy, plus a proxy class name made from the target class name with a
        // $HibernateProxy$ suffix. Each holder has its own TreeSet, so changing one does not
        // affect the others.
        // Skill's and Spot's proxies are named SkillHibernateProxy and SpotHibernateProxy instead.
        globalSlots[44] = new PreGeneratedProxies.ProxyClassDetailsHolder();
        globalSlots[42] = new TreeSet<>();
        TreeSet rosterConstraintConfigurationInterfaces = (TreeSet) globalSlots[42];
        rosterConstraintConfigurationInterfaces.add("org.hibernate.proxy.HibernateProxy");
        globalSlots[43] = rosterConstraintConfigurationInterfaces;
        PreGeneratedProxies.ProxyClassDetailsHolder rosterConstraintConfigurationProxy = (PreGeneratedProxies.ProxyClassDetailsHolder) globalSlots[44];
        rosterConstraintConfigurationProxy.setProxyInterfaces((Set) globalSlots[43]);
        rosterConstraintConfigurationProxy.setClassName("org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration$HibernateProxy$mZupl5Yk");
        globalSlots[45] = rosterConstraintConfigurationProxy;
        // Seat gets a proxy holder and appears in the managed class list, although it is not among
        // the ten entity names or the ten scanner descriptors.
        globalSlots[48] = new PreGeneratedProxies.ProxyClassDetailsHolder();
        globalSlots[46] = new TreeSet<>();
        TreeSet seatInterfaces = (TreeSet) globalSlots[46];
        seatInterfaces.add("org.hibernate.proxy.HibernateProxy");
        globalSlots[47] = seatInterfaces;
        PreGeneratedProxies.ProxyClassDetailsHolder seatProxy = (PreGeneratedProxies.ProxyClassDetailsHolder) globalSlots[48];
        seatProxy.setProxyInterfaces((Set) globalSlots[47]);
        seatProxy.setClassName("org.bravotia.employeerostering.domain.rotation.Seat$HibernateProxy$0GhMNEG9");
        globalSlots[49] = seatProxy;
        globalSlots[52] = new PreGeneratedProxies.ProxyClassDetailsHolder();
        globalSlots[50] = new TreeSet<>();
        TreeSet abstractPersistableInterfaces = (TreeSet) globalSlots[50];
        abstractPersistableInterfaces.add("org.hibernate.proxy.HibernateProxy");
        globalSlots[51] = abstractPersistableInterfaces;
        PreGeneratedProxies.ProxyClassDetailsHolder abstractPersistableProxy = (PreGeneratedProxies.ProxyClassDetailsHolder) globalSlots[52];
        abstractPersistableProxy.setProxyInterfaces((Set) globalSlots[51]);
        abstractPersistableProxy.setClassName("org.bravotia.employeerostering.domain.common.AbstractPersistable$HibernateProxy$xRKMuBcu");
        globalSlots[53] = abstractPersistableProxy;
        globalSlots[56] = new PreGeneratedProxies.ProxyClassDetailsHolder();
        globalSlots[54] = new TreeSet<>();
        TreeSet tenantInterfaces = (TreeSet) globalSlots[54];
        tenantInterfaces.add("org.hibernate.proxy.HibernateProxy");
        globalSlots[55] = tenantInterfaces;
        PreGeneratedProxies.ProxyClassDetailsHolder tenantProxy = (PreGeneratedProxies.ProxyClassDetailsHolder) globalSlots[56];
        tenantProxy.setProxyInterfaces((Set) globalSlots[55]);
        tenantProxy.setClassName("org.bravotia.employeerostering.domain.tenant.Tenant$HibernateProxy$6Sfj1QCZ");
        globalSlots[57] = tenantProxy;
        globalSlots[60] = new PreGeneratedProxies.ProxyClassDetailsHolder();
        globalSlots[58] = new TreeSet<>();
        TreeSet rosterStateInterfaces = (TreeSet) globalSlots[58];
        rosterStateInterfaces.add("org.hibernate.proxy.HibernateProxy");
        globalSlots[59] = rosterStateInterfaces;
        PreGeneratedProxies.ProxyClassDetailsHolder rosterStateProxy = (PreGeneratedProxies.ProxyClassDetailsHolder) globalSlots[60];
        rosterStateProxy.setProxyInterfaces((Set) globalSlots[59]);
        rosterStateProxy.setClassName("org.bravotia.employeerostering.domain.roster.RosterState$HibernateProxy$wJAC4pcQ");
        globalSlots[61] = rosterStateProxy;
        globalSlots[64] = new PreGeneratedProxies.ProxyClassDetailsHolder();
        globalSlots[62] = new TreeSet<>();
        TreeSet panacheEntityInterfaces = (TreeSet) globalSlots[62];
        panacheEntityInterfaces.add("org.hibernate.proxy.HibernateProxy");
        globalSlots[63] = panacheEntityInterfaces;
        PreGeneratedProxies.ProxyClassDetailsHolder panacheEntityProxy = (PreGeneratedProxies.ProxyClassDetailsHolder) globalSlots[64];
        panacheEntityProxy.setProxyInterfaces((Set) globalSlots[63]);
        panacheEntityProxy.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntity$HibernateProxy$5G7skFRz");
        globalSlots[65] = panacheEntityProxy;
        globalSlots[68] = new PreGeneratedProxies.ProxyClassDetailsHolder();
        globalSlots[66] = new TreeSet<>();
        TreeSet skillInterfaces = (TreeSet) globalSlots[66];
        skillInterfaces.add("org.hibernate.proxy.HibernateProxy");
        globalSlots[67] = skillInterfaces;
        PreGeneratedProxies.ProxyClassDetailsHolder skillProxy = (PreGeneratedProxies.ProxyClassDetailsHolder) globalSlots[68];
        skillProxy.setProxyInterfaces((Set) globalSlots[67]);
        // The existing naming exception shows here: the class name is SkillHibernateProxy, with no
        // $HibernateProxy$ suffix.
        skillProxy.setClassName("org.bravotia.employeerostering.domain.skill.SkillHibernateProxy");
        globalSlots[69] = skillProxy;
        globalSlots[72] = new PreGeneratedProxies.ProxyClassDetailsHolder();
        globalSlots[70] = new TreeSet<>();
        TreeSet timeBucketInterfaces = (TreeSet) globalSlots[70];
        timeBucketInterfaces.add("org.hibernate.proxy.HibernateProxy");
        globalSlots[71] = timeBucketInterfaces;
        PreGeneratedProxies.ProxyClassDetailsHolder timeBucketProxy = (PreGeneratedProxies.ProxyClassDetailsHolder) globalSlots[72];
        timeBucketProxy.setProxyInterfaces((Set) globalSlots[71]);
        timeBucketProxy.setClassName("org.bravotia.employeerostering.domain.rotation.TimeBucket$HibernateProxy$KVyYe4Od");
        globalSlots[73] = timeBucketProxy;
        globalSlots[76] = new PreGeneratedProxies.ProxyClassDetailsHolder();
        globalSlots[74] = new TreeSet<>();
        TreeSet spotInterfaces = (TreeSet) globalSlots[74];
        spotInterfaces.add("org.hibernate.proxy.HibernateProxy");
        globalSlots[75] = spotInterfaces;
        PreGeneratedProxies.ProxyClassDetailsHolder spotProxy = (PreGeneratedProxies.ProxyClassDetailsHolder) globalSlots[76];
        spotProxy.setProxyInterfaces((Set) globalSlots[75]);
        spotProxy.setClassName("org.bravotia.employeerostering.domain.spot.SpotHibernateProxy");
        globalSlots[77] = spotProxy;
        globalSlots[80] = new PreGeneratedProxies.ProxyClassDetailsHolder();
        globalSlots[78] = new TreeSet<>();
        TreeSet contractInterfaces = (TreeSet) globalSlots[78];
        contractInterfaces.add("org.hibernate.proxy.HibernateProxy");
        globalSlots[79] = contractInterfaces;
        PreGeneratedProxies.ProxyClassDetailsHolder contractProxy = (PreGeneratedProxies.ProxyClassDetailsHolder) globalSlots[80];
        contractProxy.setProxyInterfaces((Set) globalSlots[79]);
        contractProxy.setClassName("org.bravotia.employeerostering.domain.contract.Contract$HibernateProxy$iwTzKlow");
        globalSlots[81] = contractProxy;
        globalSlots[84] = new PreGeneratedProxies.ProxyClassDetailsHolder();
        globalSlots[82] = new TreeSet<>();
        TreeSet employeeInterfaces = (TreeSet) globalSlots[82];
        employeeInterfaces.add("org.hibernate.proxy.HibernateProxy");
        globalSlots[83] = employeeInterfaces;
        PreGeneratedProxies.ProxyClassDetailsHolder employeeProxy = (PreGeneratedProxies.ProxyClassDetailsHolder) globalSlots[84];
        employeeProxy.setProxyInterfaces((Set) globalSlots[83]);
        employeeProxy.setClassName("org.bravotia.employeerostering.domain.employee.Employee$HibernateProxy$50j7Id1M");
        globalSlots[85] = employeeProxy;
        globalSlots[88] = new PreGeneratedProxies.ProxyClassDetailsHolder();
        globalSlots[86] = new TreeSet<>();
        TreeSet panacheEntityBaseInterfaces = (TreeSet) globalSlots[86];
        panacheEntityBaseInterfaces.add("org.hibernate.proxy.HibernateProxy");
        globalSlots[87] = panacheEntityBaseInterfaces;
        PreGeneratedProxies.ProxyClassDetailsHolder panacheEntityBaseProxy = (PreGeneratedProxies.ProxyClassDetailsHolder) globalSlots[88];
        panacheEntityBaseProxy.setProxyInterfaces((Set) globalSlots[87]);
        panacheEntityBaseProxy.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntityBase$HibernateProxy$YrxpbZvz");
        globalSlots[89] = panacheEntityBaseProxy;
        globalSlots[92] = new PreGeneratedProxies.ProxyClassDetailsHolder();
        globalSlots[90] = new TreeSet<>();
        TreeSet employeeAvailabilityInterfaces = (TreeSet) globalSlots[90];
        employeeAvailabilityInterfaces.add("org.hibernate.proxy.HibernateProxy");
        globalSlots[91] = employeeAvailabilityInterfaces;
        PreGeneratedProxies.ProxyClassDetailsHolder employeeAvailabilityProxy = (PreGeneratedProxies.ProxyClassDetailsHolder) globalSlots[92];
        employeeAvailabilityProxy.setProxyInterfaces((Set) globalSlots[91]);
        employeeAvailabilityProxy.setClassName("org.bravotia.employeerostering.domain.employee.EmployeeAvailability$HibernateProxy$R8OjK2s0");
        globalSlots[93] = employeeAvailabilityProxy;
        globalSlots[96] = new PreGeneratedProxies.ProxyClassDetailsHolder();
        globalSlots[94] = new TreeSet<>();
        TreeSet shiftInterfaces = (TreeSet) globalSlots[94];
        shiftInterfaces.add("org.hibernate.proxy.HibernateProxy");
        globalSlots[95] = shiftInterfaces;
        PreGeneratedProxies.ProxyClassDetailsHolder shiftProxy = (PreGeneratedProxies.ProxyClassDetailsHolder) globalSlots[96];
        shiftProxy.setProxyInterfaces((Set) globalSlots[95]);
        shiftProxy.setClassName("org.bravotia.employeerostering.domain.shift.Shift$HibernateProxy$8dlIWsIU");
        globalSlots[97] = shiftProxy;
        // Maps each class name to its holder. The fourteen keys are the same fourteen names, in
        // the same order, as the managed class list. A HashMap replaces the value on a repeated
        // key, so putting the same class twice would keep only the last holder.
        HashMap proxyMap = (HashMap) globalSlots[98];
        PreGeneratedProxies.ProxyClassDetailsHolder rosterConstraintConfigurationHolder = (PreGeneratedProxies.ProxyClassDetailsHolder) globalSlots[45];
        // Each put reads the holder from the slot written right after that holder was configured:
        // 45, 49, 53 and so on up to 97, four slots apart.
        proxyMap.put("org.bravotia.employeerostering.domain.tenant.RosterConstraintConfiguration", rosterConstraintConfigurationHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder seatHolder = (PreGeneratedProxies.ProxyClassDetailsHolder) globalSlots[49];
        proxyMap.put("org.bravotia.employeerostering.domain.rotation.Seat", seatHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder abstractPersistableHolder = (PreGeneratedProxies.ProxyClassDetailsHolder) globalSlots[53];
        proxyMap.put("org.bravotia.employeerostering.domain.common.AbstractPersistable", abstractPersistableHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder tenantHolder = (PreGeneratedProxies.ProxyClassDetailsHolder) globalSlots[57];
        proxyMap.put("org.bravotia.employeerostering.domain.tenant.Tenant", tenantHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder rosterStateHolder = (PreGeneratedProxies.ProxyClassDetailsHolder) globalSlots[61];
        proxyMap.put("org.bravotia.employeerostering.domain.roster.RosterState", rosterStateHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder panacheEntityHolder = (PreGeneratedProxies.ProxyClassDetailsHolder) globalSlots[65];
        proxyMap.put("io.quarkus.hibernate.orm.panache.PanacheEntity", panacheEntityHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder skillHolder = (PreGeneratedProxies.ProxyClassDetailsHolder) globalSlots[69];
        proxyMap.put("org.bravotia.employeerostering.domain.skill.Skill", skillHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder timeBucketHolder = (PreGeneratedProxies.ProxyClassDetailsHolder) globalSlots[73];
        proxyMap.put("org.bravotia.employeerostering.domain.rotation.TimeBucket", timeBucketHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder spotHolder = (PreGeneratedProxies.ProxyClassDetailsHolder) globalSlots[77];
        proxyMap.put("org.bravotia.employeerostering.domain.spot.Spot", spotHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder contractHolder = (PreGeneratedProxies.ProxyClassDetailsHolder) globalSlots[81];
        proxyMap.put("org.bravotia.employeerostering.domain.contract.Contract", contractHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder employeeHolder = (PreGeneratedProxies.ProxyClassDetailsHolder) globalSlots[85];
        proxyMap.put("org.bravotia.employeerostering.domain.employee.Employee", employeeHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder panacheEntityBaseHolder = (PreGeneratedProxies.ProxyClassDetailsHolder) globalSlots[89];
        proxyMap.put("io.quarkus.hibernate.orm.panache.PanacheEntityBase", panacheEntityBaseHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder employeeAvailabilityHolder = (PreGeneratedProxies.ProxyClassDetailsHolder) globalSlots[93];
        proxyMap.put("org.bravotia.employeerostering.domain.employee.EmployeeAvailability", employeeAvailabilityHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder shiftHolder = (PreGeneratedProxies.ProxyClassDetailsHolder) globalSlots[97];
        proxyMap.put("org.bravotia.employeerostering.domain.shift.Shift", shiftHolder);
        globalSlots[99] = proxyMap;
        PreGeneratedProxies proxies = (PreGeneratedProxies) globalSlots[100];
        // Attaches the filled map of fourteen holders to the PreGeneratedProxies created in slot
        // 100, which is then re-stored in slot 101.
        proxies.setProxies((HashMap) globalSlots[99]);
        globalSlots[101] = proxies;
        // Reads back the four inputs built above from slots 13, 39, 41 and 101; each of those
        // slots is written earlier in this method.
        List persistenceUnits = (List) globalSlots[13];
        QuarkusScanner metadataScanner = (QuarkusScanner) globalSlots[39];
        LinkedHashSet integrators = (LinkedHashSet) globalSlots[41];
        PreGeneratedProxies preGeneratedProxies = (PreGeneratedProxies) globalSlots[101];
        // Builds the metadata from one persistence-unit definition, the scanner with ten model
        // descriptors, an empty integrator set and fourteen proxy holders. The result is typed
        // only as Object here.
        Object metadata = recorder.initMetadata(persistenceUnits, metadataScanner, integrators, preGeneratedProxies);
        // Stores the metadata under the key "proxykey156"; any code reading it from the context
        // has to use exactly this key string.
        context.putValue("proxykey156", metadata);
    }
}
