// Stand-in for Minecraft's INetHandler (net.minecraft.network): one end of a connection.
package net.minecraft.network;

import net.minecraft.util.IChatComponent;

public interface INetHandler {
    /** The connection was closed, for the given reason. */
    default void onDisconnect(IChatComponent reason) {
    }

    /** The connection moves from one protocol phase to another. */
    default void onConnectionStateTransition(EnumConnectionState oldState, EnumConnectionState newState) {
    }

    /** Runs on each network tick of the connection. */
    default void onNetworkTick() {
    }
}
