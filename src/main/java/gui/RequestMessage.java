package gui;

/**
 * A message of ModNetwork's registrations to the server; no line gives it a payload, so it carries none.
 */
public class RequestMessage extends EmptyMessage {
}
