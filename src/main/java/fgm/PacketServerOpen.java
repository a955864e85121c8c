package fgm;

import gui.EmptyMessage;

/**
 * One of the game data module's screen messages (GuiModule): the client asks the server to open a screen. No line gives it a
 * payload, so it carries none.
 */
public class PacketServerOpen extends EmptyMessage {
}
