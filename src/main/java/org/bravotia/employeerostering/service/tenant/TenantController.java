package org.bravotia.employeerostering.service.tenant;

/** Named by the validator startup task; holds no members yet. */
public class TenantController {
}
