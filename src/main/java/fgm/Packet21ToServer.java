package fgm;

import gui.EmptyMessage;

/**
 * A message of ChannelProxy's registrations to the server; no line gives it a payload, so it carries none.
 */
public class Packet21ToServer extends EmptyMessage {
}
