package fgm;

import gui.EmptyMessage;

/**
 * A message of NetworkModule's registrations to the client; no line gives it a payload, so it carries none.
 */
public class MessageEleven extends EmptyMessage {
}
