// Stand-in for Minecraft's EntityPlayerMP (net.minecraft.entity.player): a player on the server. A chat line it is
// sent, its health, the changed slots of its inventory and its abilities go over its connection (the loopback) to
// its client.
package net.minecraft.entity.player;

import java.util.List;

import com.mojang.authlib.GameProfile;
import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.internal.Loopback;
import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.WorldSettings;

public class EntityPlayerMP extends EntityPlayer {
    public final MinecraftServer mcServer;

    public EntityPlayerMP(MinecraftServer server, World world, GameProfile profile) {
        super(world, profile);
        mcServer = server;
        theItemInWorldManager = new net.minecraft.server.management.ItemInWorldManager(world);
    }

    /** A server player with the manager of its item use in its world. */
    public EntityPlayerMP(MinecraftServer server, net.minecraft.world.WorldServer world, GameProfile profile,
                          net.minecraft.server.management.ItemInWorldManager itemInWorldManager) {
        this(server, world, profile);
        this.theItemInWorldManager = itemInWorldManager;
    }

    public net.minecraft.server.management.ItemInWorldManager theItemInWorldManager;

    @Override
    public void addChatMessage(IChatComponent message) {
        super.addChatMessage(message);
        ByteBuf line = Unpooled.buffer();
        ByteBufUtils.writeUTF8String(line, message.getUnformattedText());
        send("MC|Chat", line);
    }

    /** As the game's health packet: a change of the health goes to the player's client (at 0 it dies there). */
    @Override
    public void setHealth(float value) {
        float old = getHealth();
        super.setHealth(value);
        if (getHealth() != old) send("MC|Health", Unpooled.buffer().writeFloat(getHealth()));
    }

    /** The inventory's slots as the client last got them. */
    private final ItemStack[] sentSlots = new ItemStack[40];

    /** Each tick, as the game's slot packet: every slot of the inventory that changed goes to the client. */
    @Override
    public void onUpdate() {
        super.onUpdate();
        for (int i = 0; i < sentSlots.length; i++) {
            ItemStack stack = inventory.getStackInSlot(i);
            if (!ItemStack.areItemStacksEqual(stack, sentSlots[i])) {
                sentSlots[i] = ItemStack.copyItemStack(stack);
                ByteBuf slot = Unpooled.buffer().writeShort(i);
                ByteBufUtils.writeItemStack(slot, stack);
                send("MC|Slot", slot);
            }
        }
    }

    /** Sets the game mode: the player's abilities, which go to its client as the game's abilities packet. */
    public void setGameType(WorldSettings.GameType type) {
        capabilities.isCreativeMode = capabilities.disableDamage = type == WorldSettings.GameType.CREATIVE;
        capabilities.allowEdit = type != WorldSettings.GameType.ADVENTURE;
        send("MC|Abilities", Unpooled.buffer().writeBoolean(capabilities.isCreativeMode).writeBoolean(capabilities.allowEdit));
    }

    @Override
    public World getEntityWorld() {
        return worldObj;
    }

    /** The block the player stands in. */
    @Override
    public ChunkCoordinates getPlayerCoordinates() {
        return new ChunkCoordinates(MathHelper.floor_double(posX), MathHelper.floor_double(posY + 0.5D), MathHelper.floor_double(posZ));
    }

    /** Sends the payload on the channel over this player's connection (the loopback) to its client. */
    public void send(String channel, ByteBuf payload) {
        List<NetHandlerPlayServer> connections = NetworkRegistry.INSTANCE.connections;
        for (int i = 0; i < connections.size(); i++) {
            if (connections.get(i).playerEntity == this) Loopback.send(Side.CLIENT.name(), channel, payload.copy(), i);
        }
    }
}
