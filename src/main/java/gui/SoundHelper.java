package gui;

import net.minecraft.entity.player.EntityPlayer;

/** Server sounds: a sound played at a block for the players near it (no params: full volume, normal pitch). */
public final class SoundHelper {
    private SoundHelper() {
    }

    public static void playSound(EntityPlayer player, String sound, SoundParams params, int x, int y, int z) {
        SoundParams p = params == null ? SoundParams.DEFAULT : params;
        player.worldObj.playSoundEffect(x + 0.5, y + 0.5, z + 0.5, sound, p.getVolume(), p.getPitch());
    }
}
