package org.bravotia.employeerostering.domain.skill.view;

/** Named by the validator startup task; holds no members yet. */
public class SkillView {
}
