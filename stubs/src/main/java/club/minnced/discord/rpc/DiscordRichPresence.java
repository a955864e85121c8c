package club.minnced.discord.rpc;

/** Stand-in for java-discord-rpc's DiscordRichPresence: the presence fields the project sets. */
public class DiscordRichPresence {
    public String details;
    public long startTimestamp;
    public String largeImageKey;
    public String largeImageText;
}
