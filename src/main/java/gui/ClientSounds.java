package gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

/** Client sounds: a sound played at a block, as the player hears it. */
public class ClientSounds {
    public static final ClientSounds instance = new ClientSounds();

    public void playAt(int x, int y, int z, String sound, EntityPlayer player) {
        Minecraft.getMinecraft().getSoundHandler().playSound(
                new PositionedSoundRecord(new ResourceLocation(sound), 1.0F, 1.0F, x + 0.5F, y + 0.5F, z + 0.5F));
    }
}
