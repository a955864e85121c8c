/*
 * Gives an entity a string form. This is its command sender name, except for a player in a remote
 * world while FML reports the server side, where the held item's string is used instead.
 */
package gui;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class KitWrapper {
    public EntityLivingBase entity;

    public KitWrapper(EntityLivingBase entity) {
        this.entity = entity;
    }

    @Override
    public String toString() {
        if(FMLCommonHandler.instance().getSide() == Side.SERVER && this.entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) this.entity;
            if (player.worldObj.isRemote) {
                return this.entity.getHeldItem().toString();
            }
        }
        return entity.getCommandSenderName();
    }
}
