// Stand-in for Minecraft's ServerStatusResponse (net.minecraft.network): what a server reports of
// itself; here its game version only.
package net.minecraft.network;

public class ServerStatusResponse {
    private MinecraftProtocolVersionIdentifier version;

    public MinecraftProtocolVersionIdentifier func_151322_c() {
        return version;
    }

    public void func_151321_a(MinecraftProtocolVersionIdentifier version) {
        this.version = version;
    }

    /** A game version's name and protocol number. */
    public static class MinecraftProtocolVersionIdentifier {
        private final String name;
        private final int protocol;

        public MinecraftProtocolVersionIdentifier(String name, int protocol) {
            this.name = name;
            this.protocol = protocol;
        }

        public String func_151303_a() {
            return name;
        }
    }
}
