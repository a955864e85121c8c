package fgm;

import gui.EmptyMessage;

/**
 * One of the game data module's screen messages (GuiModule): the server closes the client's screen. No line gives it a
 * payload, so it carries none.
 */
public class PacketClientClose extends EmptyMessage {
}
