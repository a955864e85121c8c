package club.minnced.discord.rpc;

import java.util.function.Consumer;

/** Stand-in for java-discord-rpc's DiscordEventHandlers: the handlers the project sets. */
public class DiscordEventHandlers {
    /** Called with the Discord user once connected; the stand-in never connects. */
    public Consumer<Object> ready;
}
