package gui;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class KitWrapper {
    public EntityLivingBase kit;

    public KitWrapper(EntityLivingBase entity) {
        kit = entity;
    }

    @Override
    public String toString() {
        // On the server, a kit whose owner is remote prints its item stack; otherwise its name.
        if(FMLCommonHandler.instance().getSide() == Side.SERVER && this.kit instanceof EntityPlayer) {
            EntityPlayer kit = (EntityPlayer) this.kit;
            if (kit.worldObj.isRemote) {
                return this.kit.getHeldItem().toString();
            }
        }
        return kit.getCommandSenderName();
    }
}
