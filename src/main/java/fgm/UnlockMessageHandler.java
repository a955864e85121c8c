package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

/**
 * Opens, on the server, the lock nearest to the sender within 18 blocks, when the sender holds a
 * lockpick whose level reaches the lock's: the lock comes off its tile. No reply is sent.
 */
public class UnlockMessageHandler implements IMessageHandler<UnlockMessage, IMessage> {
    @Override
    public IMessage onMessage(UnlockMessage message, MessageContext ctx) {
        EntityPlayerMP player = ctx.getServerHandler().playerEntity;
        ItemStack held = player.inventory.getCurrentItem();
        if (held == null || !(held.getItem() instanceof LockpickItem)) {
            return null;
        }
        LockableTile nearest = null;
        double nearestSq = 18.0 * 18.0;
        for (TileEntity tile : player.worldObj.loadedTileEntityList) {
            if (tile instanceof LockableTile && ((LockableTile) tile).isLoaded()) {
                LockableTile lockable = (LockableTile) tile;
                double distanceSq = lockable.getDistanceFrom(player.posX, player.posY, player.posZ);
                if (distanceSq < nearestSq && lockable.getStack() != null
                        && lockable.getStack().getItem() instanceof LockItem) {
                    nearestSq = distanceSq;
                    nearest = lockable;
                }
            }
        }
        if (nearest != null && ((LockpickItem) held.getItem()).level
                >= ((LockItem) nearest.getStack().getItem()).getLockLevel(nearest.getStack())) {
            nearest.setStack(null);
        }
        return null;
    }
}
