package org.bravotia.employeerostering.service.roster;

/** Named by the validator startup task; holds no members yet. */
public class RosterController {
}
