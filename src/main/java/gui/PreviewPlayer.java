package gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.world.World;

/**
 * A copy of the local player that a screen draws (the player menu's dialog): his profile, a pose
 * and whether his name shows.
 */
public class PreviewPlayer extends EntityClientPlayerMP {
    public NpcBase.Pose state = NpcBase.Pose.STANDING;
    public final NpcBase.Display display = new NpcBase.Display();

    public PreviewPlayer(World world) {
        super(Minecraft.getMinecraft(), world, Minecraft.getMinecraft().thePlayer.getGameProfile());
    }
}
