package fgm;

import gui.EmptyMessage;

/**
 * A message of NetworkModule's registrations to the server; no line gives it a payload, so it carries none.
 */
public class MessageNine extends EmptyMessage {
}
