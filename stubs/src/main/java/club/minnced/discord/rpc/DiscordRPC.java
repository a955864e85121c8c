package club.minnced.discord.rpc;

/**
 * Stand-in for java-discord-rpc's DiscordRPC (Discord's rich presence service, not served): no
 * Discord client is reached; it only records the presence last set.
 */
public final class DiscordRPC {
    public static final DiscordRPC INSTANCE = new DiscordRPC();

    /** The presence last set by Discord_UpdatePresence, or null. */
    public volatile DiscordRichPresence presence;

    private DiscordRPC() {
    }

    public void Discord_Initialize(String applicationId, DiscordEventHandlers handlers, boolean autoRegister, String steamId) {
    }

    public void Discord_UpdatePresence(DiscordRichPresence struct) {
        presence = struct;
    }

    public void Discord_RunCallbacks() {
    }
}
