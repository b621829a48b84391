package org.bravotia.employeerostering.service.skill;

/** Named by the validator startup task; holds no members yet. */
public class SkillController {
}
