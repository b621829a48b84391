/*
 * Runs Bean Validation on domain objects using the validator factory bean of the running service.
 * Each violation is reduced to a "property Annotation" string, so the tests compare sets of these
 * strings. The cases cover valid objects, null and range rules, name size and pattern, contract
 * maxima per period, and the end-after-start checks. One case also shows that Hibernate refuses at
 * flush to write an invalid entity.
 */
package org.bravotia.employeerostering;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.quarkus.arc.Arc;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

import javax.transaction.TransactionManager;
import javax.validation.ConstraintViolation;
import javax.validation.ConstraintViolationException;
import javax.validation.Validator;
import javax.validation.ValidatorFactory;

import org.bravotia.employeerostering.domain.contract.Contract;
import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.employee.EmployeeAvailability;
import org.bravotia.employeerostering.domain.employee.EmployeeAvailabilityState;
import org.bravotia.employeerostering.domain.shift.Shift;
import org.bravotia.employeerostering.domain.skill.Skill;
import org.bravotia.employeerostering.domain.spot.Spot;
import org.hibernate.Session;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ValidationTest {

    private static final OffsetDateTime START = OffsetDateTime.of(2027, 1, 4, 8, 0, 0, 0, ZoneOffset.UTC);
    /**
     * Set once in startTheService before any test runs; violations and describe read it.
     */
    private static Validator validator;

    @BeforeAll
    static void startTheService() {
        RunningService.start();
        // The factory bean is looked up by its name and cast to ValidatorFactory.
        validator = ((ValidatorFactory) Arc.container().instance("quarkus-hibernate-validator-factory").get())
                .getValidator();
    }

    @Test
    void validatesWithTheBuiltFactoryAndRefusesToPersistAnInvalidEntity() throws Exception {
        Skill nurse = new Skill(1, "Nurse");
        Spot ward = new Spot(1, "Ward", Set.of(nurse));
        Contract contract = new Contract(1, "Full time", 480, null, null, null);
        Employee ann = new Employee(1, "Ann", contract, Set.of(nurse));
        assertEquals(Set.of(), violations(nurse, ward, contract, ann, new Shift(1, ward, START, START.plusHours(8), null),
                new EmployeeAvailability(1, ann, START, START.plusDays(1), EmployeeAvailabilityState.DESIRED)));
        // The skill's null name gives only NotNull on name, not Size or Pattern. The contract
        // gives tenantId NotNull for its null tenant and maximumMinutesPerDay Min for its daily
        // maximum of 0.
        assertEquals(Set.of("name NotNull", "maximumMinutesPerDay Min", "tenantId NotNull"),
                violations(new Skill(1, null), new Contract(null, "Part time", 0, null, null, null)));

        TransactionManager transactions = Arc.container().instance(TransactionManager.class).get();
        Session session = Arc.container().instance(Session.class).get();
        transactions.begin();
        // The leading space breaks only the name pattern. persist itself does not throw; the
        // violation surfaces when flush writes the insert.
        session.persist(new Skill(1, " Nurse"));
        ConstraintViolationException refused = assertThrows(ConstraintViolationException.class, session::flush);
        assertEquals("name Pattern", describe(refused.getConstraintViolations().iterator().next()));
        // Rollback discards the pending insert, so the shared database keeps no row from this
        // test.
        transactions.rollback();
    }

    @Test
    void namesAreBoundedPrintableAndUntrimmed() {
        // Names of 1 to 120 characters pass: the empty name and one of 121 characters fail Size,
        // while 120 characters pass.
        assertEquals(Set.of("name Size"), violations(new Skill(1, "")));
        assertEquals(Set.of("name Size"), violations(new Skill(1, "n".repeat(121))));
        assertEquals(Set.of(), violations(new Skill(1, "n".repeat(120))));
        // Trailing whitespace and a tab fail Pattern, while a single inner space passes.
        assertEquals(Set.of("name Pattern"), violations(new Skill(1, "Nurse ")));
        assertEquals(Set.of("name Pattern"), violations(new Skill(1, "Nu\trse")));
        assertEquals(Set.of(), violations(new Skill(1, "Night nurse")));
    }

    @Test
    void contractMaximaStayWithinTheirPeriod() {
        // Each maximum may equal the minutes in its longest period: 1440 per day, 10080 per week,
        // 44640 per 31-day month and 527040 per 366-day year. One minute more fails Max.
        assertEquals(Set.of(), violations(new Contract(1, "Most", 1440, 10080, 44640, 527040)));
        assertEquals(Set.of("maximumMinutesPerDay Max", "maximumMinutesPerWeek Max", "maximumMinutesPerMonth Max",
                "maximumMinutesPerYear Max"), violations(new Contract(1, "Too much", 1441, 10081, 44641, 527041)));
        // A value of 1 passes for every period, and 0 fails Min, as the yearly field shows here.
        assertEquals(Set.of("maximumMinutesPerYear Min"), violations(new Contract(1, "Too little", 1, 1, 1, 0)));
    }

    @Test
    void timeRangesEndAfterTheyStart() {
        Spot ward = new Spot(1, "Ward", Set.of());
        Employee ann = new Employee(1, "Ann", new Contract(1, "Full time", null, null, null, null), new HashSet<>());
        // An end equal to the start fails, so the end must come strictly after the start.
        assertEquals(Set.of("endAfterStart AssertTrue"), violations(new Shift(1, ward, START, START, null)));
        assertEquals(Set.of("endAfterStart AssertTrue"), violations(
                new EmployeeAvailability(1, ann, START, START.minusHours(1), EmployeeAvailabilityState.UNDESIRED)));
        // With a null end only NotNull is reported, so the end-after-start check does not fire
        // when the end is missing.
        assertEquals(Set.of("endDateTime NotNull"), violations(new Shift(1, ward, START, null, null)));
    }

    private static Set<String> violations(Object... objects) {
        // Set.of rejects arguments that are equal to each other, so each call must pass distinct
        // objects. The violations from all of them merge into one set, which also drops repeated
        // strings.
        return Set.of(objects).stream().flatMap(object -> validator.validate(object).stream())
                .map(ValidationTest::describe).collect(Collectors.toSet());
    }

    private static String describe(ConstraintViolation<?> violation) {
        // The property path plus the simple name of the constraint annotation, for example "name
        // Pattern".
        return violation.getPropertyPath() + " "
                + violation.getConstraintDescriptor().getAnnotation().annotationType().getSimpleName();
    }
}
