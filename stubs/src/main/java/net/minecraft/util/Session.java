// Stand-in for Minecraft's Session (net.minecraft.util): who is logged in on this client.
package net.minecraft.util;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

public class Session {

    private final String username;
    private final UUID playerId;

    public Session(String username, UUID playerId) {
        this.username = username;
        this.playerId = playerId;
    }

    public String getUsername() {
        return username;
    }

    public GameProfile getProfile() {
        return new GameProfile(playerId, username);
    }
}
