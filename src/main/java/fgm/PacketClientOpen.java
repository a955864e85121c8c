package fgm;

import gui.ClientUpdateMessage;

/**
 * The game data module's message that opens a screen on the client; ClientUpdateMessageHandler hands it
 * to the ClientMessageDispatcher as the ClientUpdateMessage it is. No line gives it a payload.
 */
public class PacketClientOpen extends ClientUpdateMessage {
}
