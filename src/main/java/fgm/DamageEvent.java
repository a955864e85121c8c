package fgm;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

/**
 * A player hit a living thing (fgm.ReloadEventHandler starts the reload of the gun in the player's
 * weapon slot, slot 2).
 */
public class DamageEvent extends Event {
    public final EntityPlayer source;
    public final EntityLivingBase target;

    public DamageEvent(EntityPlayer source, EntityLivingBase target) {
        this.source = source;
        this.target = target;
    }
}
