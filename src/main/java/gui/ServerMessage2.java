package gui;

/**
 * A message of NetworkModule's registrations to the server; no line gives it a payload, so it carries none.
 */
public class ServerMessage2 extends EmptyMessage {
}
