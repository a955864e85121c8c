package gui;

/**
 * What an anomaly does to what enters it.
 */
public enum AnomalyMode {
    Teleport
}
