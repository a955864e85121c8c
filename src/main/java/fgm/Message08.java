package fgm;

import gui.EmptyMessage;

/**
 * A message of CommonProxy's registrations to the server; no line gives it a payload, so it carries none.
 */
public class Message08 extends EmptyMessage {
}
