/*
 * A JPA entity tying one Employee to a time window and one of three availability states. Bean
 * Validation requires every field and, through isEndAfterStart, an end strictly after the start.
 */
package org.bravotia.employeerostering.domain.employee;

import java.time.OffsetDateTime;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.validation.constraints.AssertTrue;
import javax.validation.constraints.NotNull;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;

/**
 * A time slot in which an employee is unavailable, or prefers (not) to work.
 */
@Entity
public class EmployeeAvailability extends AbstractPersistable {

    @NotNull
    @ManyToOne(fetch = FetchType.LAZY)
    private Employee employee;

    @NotNull
    private OffsetDateTime startDateTime;

    @NotNull
    private OffsetDateTime endDateTime;

    /**
     * Stored by constant name, so renaming a constant in EmployeeAvailabilityState breaks saved
     * rows, while reordering the constants does not.
     */
    @NotNull
    @Enumerated(EnumType.STRING)
    private EmployeeAvailabilityState state;

    public EmployeeAvailability() {
    }

    /**
     * Nothing is checked here; an end before the start is caught only when the bean is validated.
     */
    public EmployeeAvailability(Integer tenantId, Employee employee, OffsetDateTime startDateTime,
            OffsetDateTime endDateTime, EmployeeAvailabilityState state) {
        super(tenantId);
        this.employee = employee;
        this.startDateTime = startDateTime;
        this.endDateTime = endDateTime;
        this.state = state;
    }

    /**
     * A missing start or end is left to {@link NotNull} to report.
     */
    @AssertTrue
    public boolean isEndAfterStart() {
        // The comparison is strict: 09:00 to 09:00 fails and 09:00 to 09:01 passes. isAfter
        // compares instants, so the two offsets may differ.
        return startDateTime == null || endDateTime == null || endDateTime.isAfter(startDateTime);
    }

    public Employee getEmployee() {
        return employee;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }

    public OffsetDateTime getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(OffsetDateTime startDateTime) {
        this.startDateTime = startDateTime;
    }

    public OffsetDateTime getEndDateTime() {
        return endDateTime;
    }

    public void setEndDateTime(OffsetDateTime endDateTime) {
        this.endDateTime = endDateTime;
    }

    public EmployeeAvailabilityState getState() {
        return state;
    }

    public void setState(EmployeeAvailabilityState state) {
        this.state = state;
    }

}
