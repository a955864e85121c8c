// Stand-in for FML's cpw.mods.fml.client.FMLClientHandler: the client's part of FML. Connecting joins the server
// side that the start runs in this JVM, over the loopback, whatever the address.
package cpw.mods.fml.client;

import com.mojang.authlib.GameProfile;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.FMLNetworkEvent;
import cpw.mods.fml.common.network.internal.Loopback;
import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiDisconnected;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.network.NetworkManager;

public class FMLClientHandler {
    private static final FMLClientHandler INSTANCE = new FMLClientHandler();

    public static FMLClientHandler instance() {
        return INSTANCE;
    }

    /** FML draws no loading screen of its own here, so the game draws its default. */
    public boolean handleLoadingScreen(ScaledResolution resolution) {
        return false;
    }

    /**
     * Enters the world as the session's player and logs in on the server side that runs in this JVM, whatever the
     * entry's address; false when no server side runs.
     */
    public boolean connectToServer(GuiScreen previous, ServerData server) {
        Minecraft mc = Minecraft.getMinecraft();
        GameProfile profile = mc.getSession().getProfile();
        ByteBuf login = Unpooled.buffer();
        ByteBufUtils.writeUTF8String(login, profile.getName());
        ByteBufUtils.writeUTF8String(login, profile.getId().toString());
        mc.loadWorld(new WorldClient(0));
        mc.setServerData(server);
        mc.thePlayer = new EntityClientPlayerMP(mc, mc.theWorld, profile);
        mc.thePlayer.sendQueue = new NetHandlerPlayClient(new NetworkManager(this::leaveServer));
        mc.theWorld.spawnEntityInWorld(mc.thePlayer);
        mc.displayGuiScreen(null);
        return Loopback.send(Side.SERVER.name(), "FML|Login", login, 0);
    }

    /**
     * The connection closed: the server side logs the player out, the client leaves the world, FML tells the mods and
     * the game shows its disconnected screen (a client that leaves on its own opens its menu after).
     */
    private void leaveServer() {
        Minecraft mc = Minecraft.getMinecraft();
        NetHandlerPlayClient handler = mc.getNetHandler();
        Loopback.send(Side.SERVER.name(), "FML|Logout", Unpooled.buffer(), 0);
        mc.loadWorld(null);
        FMLCommonHandler.instance().bus().post(new FMLNetworkEvent.ClientDisconnectionFromServerEvent(handler));
        mc.displayGuiScreen(new GuiDisconnected());
    }
}
