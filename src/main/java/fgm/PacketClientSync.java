package fgm;

import gui.EmptyMessage;

/**
 * One of the game data module's screen messages (GuiModule): the server syncs an open screen's data to the client. No line gives it a
 * payload, so it carries none.
 */
public class PacketClientSync extends EmptyMessage {
}
