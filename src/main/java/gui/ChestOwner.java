package gui;

import org.joml.Vector3i;

import net.minecraft.client.Minecraft;

/** Whose a chest is, and where that player's chest stands. */
public class ChestOwner {
    private final String name;
    private final Vector3i position;

    public ChestOwner(String name, Vector3i position) {
        this.name = name;
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public Vector3i getPosition() {
        return position;
    }

    /** Whether the owner is the player of this client. */
    public boolean isLocalPlayer() {
        Minecraft mc = Minecraft.getMinecraft();
        return mc.thePlayer != null && name.equals(mc.thePlayer.getCommandSenderName());
    }
}
