package gui;

/**
 * The fourth message of the anomalies' network (AnomalyNetwork) to the client; no line gives it a
 * payload, so it carries none.
 */
public class FourthClientMessage extends EmptyMessage {
}
