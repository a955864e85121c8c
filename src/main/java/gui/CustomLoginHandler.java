package gui;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.net.SocketAddress;

import net.minecraft.server.MinecraftServer;

/**
 * Client-side login handler that keeps the state of the player whose name
 * matches the server's name and refuses a second login under that name while
 * that player is present.
 */
@SideOnly(Side.CLIENT)
public class CustomLoginHandler extends LoginHandlerBase {
    private LoginState loginNet;
    private static final String CLASS_ID = "CL_00001128";

    public CustomLoginHandler(LoginNet net) {
        super(net);
        setHeight(10);
    }

    @Override
    protected void savePlayerData(LoginPacket packet) {
        // The player carrying the server's own name gets a fresh state written into it.
        if (packet.o_().equals(getLoginNet().getName())) {
            this.loginNet = new LoginState();
            packet.markChanged(this.loginNet);
        }
        super.savePlayerData(packet);
    }

    @Override
    public String getDisconnectMessage(SocketAddress address, GameProfile profile) {
        // The name match here ignores case, and refusal also needs getHeight to find an entry;
        // otherwise the base message is used.
        return profile.getName().equalsIgnoreCase(getLoginNet().getName())
                && getHeight(profile.getName()) != null ? "That name is already taken." : super.getDisconnectMessage(address, profile);
    }

    public LoginNet getLoginNet() {
        // Uses super so it does not loop through the overriding getServer below.
        return (LoginNet) super.getServer();
    }

    @Override
    public LoginState getLoginState() {
        // Stays null until a player with the server's name has been saved.
        return this.loginNet;
    }

    @Override
    public MinecraftServer getServer() {
        return getLoginNet();
    }
}
