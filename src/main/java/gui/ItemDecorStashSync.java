/*
 * Defines a non-stackable item whose right-click, when the client has an active decor session,
 * sends the server a stash packet carrying that session's chunk id and decor id.
 */
package gui;

import net.minecraft.item.Item;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemDecorStashSync extends Item {

    public ItemDecorStashSync() {
        this.setMaxStackSize(1);
        setUnlocalizedName(DecorMod.MOD_ID);
        setUnlocalizedName("itemDecorStash");
        setTextureName("decor:itemDecorStash");
    }

    @Override
    public ItemStack onItemRightClick(ItemStack itemStack, World world, EntityPlayer player) {
        DecorSession session = DecorClient.activeSession;
        // Without an active session the click does nothing.
        if (session != null) {
            NetworkChannel.channel.sendToServer(new SPacketDecorStash(session.getChunk().getChunkId(), session.getDecor().getDecorId()));
        }
        return itemStack;
    }
}
