package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.IInventory;
import net.minecraft.tileentity.TileEntity;

/** Server: opens the chest at the asked position for the player, when a chest inventory stands there. */
public class ChestInteractHandler implements IMessageHandler<ChestInteractMessage, IMessage> {
    @Override
    public IMessage onMessage(ChestInteractMessage message, MessageContext ctx) {
        EntityPlayerMP player = ctx.getServerHandler().playerEntity;
        TileEntity tile = player.worldObj.getTileEntity(message.x, message.y, message.z);
        if (tile instanceof IInventory && ((IInventory) tile).isUseableByPlayer(player)) {
            player.displayGUIChest((IInventory) tile);
        }
        return null;
    }
}
