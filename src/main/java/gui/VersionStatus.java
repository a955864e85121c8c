package gui;

/**
 * Lists the possible outcomes of a version check, including the pending and failed states.
 */
public enum VersionStatus {
    PENDING, FAILED, UP_TO_DATE, OUTDATED, AHEAD, BETA, BETA_OUTDATED
}
