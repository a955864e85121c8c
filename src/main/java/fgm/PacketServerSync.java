package fgm;

import gui.EmptyMessage;

/**
 * One of the game data module's screen messages (GuiModule): the client syncs its screen's data to the server. No line gives it a
 * payload, so it carries none.
 */
public class PacketServerSync extends EmptyMessage {
}
