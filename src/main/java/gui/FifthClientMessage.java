package gui;

/**
 * A message of NetworkSetup's registrations to the client; no line gives it a payload, so it carries none.
 */
public class FifthClientMessage extends EmptyMessage {
}
