/*
 * A JPA entity holding a named set of working-time caps. Each cap is a nullable Integer count of
 * minutes, bounded by Bean Validation from one minute up to the length of its period. The setters
 * check nothing; the bounds apply only when a validator runs.
 */
package org.bravotia.employeerostering.domain.contract;

import javax.persistence.Entity;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;

/**
 * Working-time limits of an employee. Each maximum is in minutes; null means no limit.
 */
@Entity
public class Contract extends AbstractPersistable {

    /**
     * The size and pattern together reject a name such as " Nurse", whose leading blank fails
     * NAME_PATTERN.
     */
    @NotNull
    @Size(min = 1, max = 120)
    @Pattern(regexp = NAME_PATTERN)
    private String name;

    @Min(1)
    @Max(1440) // 24 hours
    private Integer maximumMinutesPerDay;

    /**
     * 10080 = 7 × 1440.
     */
    @Min(1)
    @Max(10080) // 7 days
    private Integer maximumMinutesPerWeek;

    /**
     * 44640 = 31 × 1440, the longest month.
     */
    @Min(1)
    @Max(44640) // 31 days
    private Integer maximumMinutesPerMonth;

    /**
     * 527040 = 366 × 1440, so a leap year fits.
     */
    @Min(1)
    @Max(527040) // 366 days
    private Integer maximumMinutesPerYear;

    public Contract() {
    }

    /**
     * Only tenantId goes to super, so id stays null until JPA generates it on persist.
     */
    public Contract(Integer tenantId, String name, Integer maximumMinutesPerDay, Integer maximumMinutesPerWeek,
            Integer maximumMinutesPerMonth, Integer maximumMinutesPerYear) {
        super(tenantId);
        this.name = name;
        this.maximumMinutesPerDay = maximumMinutesPerDay;
        this.maximumMinutesPerWeek = maximumMinutesPerWeek;
        this.maximumMinutesPerMonth = maximumMinutesPerMonth;
        this.maximumMinutesPerYear = maximumMinutesPerYear;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getMaximumMinutesPerDay() {
        return maximumMinutesPerDay;
    }

    public void setMaximumMinutesPerDay(Integer maximumMinutesPerDay) {
        this.maximumMinutesPerDay = maximumMinutesPerDay;
    }

    public Integer getMaximumMinutesPerWeek() {
        return maximumMinutesPerWeek;
    }

    public void setMaximumMinutesPerWeek(Integer maximumMinutesPerWeek) {
        this.maximumMinutesPerWeek = maximumMinutesPerWeek;
    }

    public Integer getMaximumMinutesPerMonth() {
        return maximumMinutesPerMonth;
    }

    public void setMaximumMinutesPerMonth(Integer maximumMinutesPerMonth) {
        this.maximumMinutesPerMonth = maximumMinutesPerMonth;
    }

    public Integer getMaximumMinutesPerYear() {
        return maximumMinutesPerYear;
    }

    public void setMaximumMinutesPerYear(Integer maximumMinutesPerYear) {
        this.maximumMinutesPerYear = maximumMinutesPerYear;
    }

    @Override
    public String toString() {
        // Gives the bare name, which is null on an instance built by the no-argument constructor.
        return name;
    }

}
