package fgm;

import gui.EmptyMessage;

/**
 * One of the game data module's screen messages (GuiModule): the client tells the server its screen closed. No line gives it a
 * payload, so it carries none.
 */
public class PacketServerClose extends EmptyMessage {
}
