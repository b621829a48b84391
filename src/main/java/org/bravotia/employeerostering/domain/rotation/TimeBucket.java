/*
 * Holds one recurring slot at a spot for a tenant, together with the ordered seats that map each
 * rotation day to an employee. The tenant id is handed to AbstractPersistable, and the seats are
 * stored as embedded Seat values owned by this entity.
 */
package org.bravotia.employeerostering.domain.rotation;

import java.util.List;

import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.OrderColumn;
import javax.validation.constraints.NotNull;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;
import org.bravotia.employeerostering.domain.spot.Spot;

/**
 * A recurring slot at a spot, with the seats that say who works it on which day of the rotation.
 */
@Entity
public class TimeBucket extends AbstractPersistable {

    @NotNull
    @ManyToOne(fetch = FetchType.LAZY)
    private Spot spot;

    /**
     * OrderColumn persists each seat's list position, so seats reload in the order they were
     * saved. The constructor, getter and setter store and hand out this same list, so code that
     * edits it changes the bucket.
     */
    @NotNull
    @ElementCollection
    @OrderColumn
    private List<Seat> seatList;

    public TimeBucket() {
    }

    public TimeBucket(Integer tenantId, Spot spot, List<Seat> seatList) {
        super(tenantId);
        this.spot = spot;
        this.seatList = seatList;
    }

    public Spot getSpot() {
        return spot;
    }

    public void setSpot(Spot spot) {
        this.spot = spot;
    }

    public List<Seat> getSeatList() {
        return seatList;
    }

    public void setSeatList(List<Seat> seatList) {
        this.seatList = seatList;
    }

}
