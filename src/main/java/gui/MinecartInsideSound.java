/*
 * Plays the looping in-minecart sound on the client for a player riding one cart. Each update sets
 * the volume from the cart's horizontal speed. Once the player leaves that cart or the cart dies,
 * the sound is marked done and does not come back.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.util.ResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.client.audio.MovingSound;
import net.minecraft.client.audio.ISound.AttenuationType;
import net.minecraft.entity.item.EntityMinecart;

@SideOnly(Side.CLIENT)
public class MinecartInsideSound extends MovingSound
{
    private final EntityPlayer player;
    private final EntityMinecart minecart;
    private static final String __OBFID = "CL_00001119";

    public MinecartInsideSound(EntityPlayer player, EntityMinecart minecart)
    {
        super(new ResourceLocation("minecraft:minecart.inside"));
        this.player = player;
        this.minecart = minecart;
        // No attenuation, so the volume does not fade with the rider's distance from the source.
        this.attenuationType = AttenuationType.NONE;
        this.repeat = true;
        // Zero delay restarts the loop at once, so there is no gap between repeats.
        this.repeatDelay = 0;
    }

    @Override
    public void update()
    {
        // The sound stops for good once the minecart is dead or the player is no longer riding
        // this minecart.
        if (!this.minecart.isDead && this.player.isRiding() && this.player.ridingEntity == this.minecart)
        {
            // Only X and Z motion count, so falling or climbing on slopes adds nothing to the
            // speed.
            float speed = MathHelper.sqrt_double(this.minecart.motionX * this.minecart.motionX + this.minecart.motionZ * this.minecart.motionZ);

            if (speed >= 0.01D)
            {
                // The speed is clamped to 1 and scaled by 0.75, so a speed of 0.4 gives 0.3 and
                // anything from 1 up gives at most 0.75.
                this.volume = 0.0F + MathHelper.clamp_float(speed, 0.0F, 1.0F) * 0.75F;
            }
            else
            {
                // A cart slower than 0.01 is silent but the sound stays alive, ready to rise
                // again.
                this.volume = 0.0F;
            }
        }
        else
        {
            this.donePlaying = true;
        }
    }
}
