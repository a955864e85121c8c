package gui;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;

/** The client's own player: the profile of its session. */
public class ClientContext {
    private static final ClientContext instance = new ClientContext();

    public final GameProfile profile = Minecraft.getMinecraft().getSession().getProfile();

    /** How far a menu list scrolls for a wheel notch. */
    public int scrollSpeed = 40;

    public static ClientContext getInstance() {
        return instance;
    }
}
