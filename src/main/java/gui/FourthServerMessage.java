package gui;

/**
 * The fourth message of the anomalies' network (AnomalyNetwork) to the server; no line gives it a
 * payload, so it carries none.
 */
public class FourthServerMessage extends EmptyMessage {
}
