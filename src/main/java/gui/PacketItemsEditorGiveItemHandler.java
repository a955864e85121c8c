package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;

/**
 * On the server: gives the items editor's item (gui/ConfigLoader) to the player who asked, as the
 * game's give command does and to those who may use it: into the inventory (spawn 0), or dropped at
 * their feet (any other spawn, or when the inventory is full).
 */
public class PacketItemsEditorGiveItemHandler implements IMessageHandler<PacketItemsEditorGiveItem, IMessage> {
    @Override
    public IMessage onMessage(PacketItemsEditorGiveItem message, MessageContext ctx) {
        EntityPlayerMP player = ctx.getServerHandler().playerEntity;
        ItemStack stack = message.getItem();
        if (stack == null || !player.canCommandSenderUseCommand(2, "give")) return null;
        stack.stackSize = Math.max(1, message.getCount());
        if (message.getSpawn() != 0 || !player.inventory.addItemStackToInventory(stack)) {
            player.dropPlayerItemWithRandomChoice(stack, false);
        }
        return null;
    }
}
