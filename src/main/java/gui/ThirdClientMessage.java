package gui;

/**
 * The third message of the anomalies' network (AnomalyNetwork) to the client; no line gives it a
 * payload, so it carries none.
 */
public class ThirdClientMessage extends EmptyMessage {
}
