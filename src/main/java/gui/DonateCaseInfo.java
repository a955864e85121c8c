package gui;

/**
 * The info a donate case entry ({@link DonateCasesBase}) shows.
 */
public class DonateCaseInfo {
}
