package fgm;

import gui.EmptyMessage;

/**
 * One of the game data module's screen messages (GuiModule): the client sends an action of its screen to the server. No line gives it a
 * payload, so it carries none.
 */
public class PacketServerAction extends EmptyMessage {
}
