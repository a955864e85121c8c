// Stand-in for Minecraft's EntityPlayerMP (net.minecraft.entity.player): a player on the server. A chat line it is
// sent goes over its connection (the loopback) to its client.
package net.minecraft.entity.player;

import java.util.List;

import com.mojang.authlib.GameProfile;
import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.internal.Loopback;
import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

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
        List<NetHandlerPlayServer> connections = NetworkRegistry.INSTANCE.connections;
        for (int i = 0; i < connections.size(); i++) {
            if (connections.get(i).playerEntity == this) {
                ByteBuf line = Unpooled.buffer();
                ByteBufUtils.writeUTF8String(line, message.getUnformattedText());
                Loopback.send(Side.CLIENT.name(), "MC|Chat", line, i);
            }
        }
    }
}
