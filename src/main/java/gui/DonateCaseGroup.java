package gui;

/**
 * The group a donate case entry ({@link DonateCasesBase}) belongs to.
 */
public class DonateCaseGroup {
}
