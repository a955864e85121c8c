package fgm;

import gui.EmptyMessage;

/**
 * A message of ChannelProxy's registrations to the client; no line gives it a payload, so it carries none.
 */
public class Packet22ToClient extends EmptyMessage {
}
