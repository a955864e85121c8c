// Stand-in for Minecraft's GuiStreamUnavailable (net.minecraft.client.gui.stream): only its Reason enum, why
// streaming is unavailable (the constants the project names). The screen itself is not stood in.
package net.minecraft.client.gui.stream;

public class GuiStreamUnavailable {

    public enum Reason {
        LIBRARY_FAILURE, UNSUPPORTED_OS_MAC, ACCOUNT_NOT_MIGRATED, ACCOUNT_NOT_BOUND, FAILED_TWITCH_AUTH,
        INITIALIZATION_FAILURE, UNKNOWN
    }
}
