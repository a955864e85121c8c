package fgm;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import gui.ModClient;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Keeps the culling camera (MainClientProxy.camera) at the player's eyes, each client tick.
 */
public class CullHandler {
    private final ModClient client;

    public CullHandler(ModClient client) {
        this.client = client;
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        EntityPlayer player = Minecraft.getMinecraft().thePlayer;
        Camera camera = MainClientProxy.camera;
        if (event.phase == TickEvent.Phase.END && player != null && camera != null) {
            camera.x = player.posX;
            camera.y = player.posY + player.getEyeHeight();
            camera.z = player.posZ;
        }
    }
}
