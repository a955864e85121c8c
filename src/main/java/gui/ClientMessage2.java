package gui;

/**
 * A message of NetworkModule's registrations to the client; no line gives it a payload, so it carries none.
 */
public class ClientMessage2 extends EmptyMessage {
}
