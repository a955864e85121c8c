package fgm;

import gui.EmptyMessage;

/**
 * A message of CommonProxy's registrations to the client; no line gives it a payload, so it carries none.
 */
public class Message01 extends EmptyMessage {
}
