package gui;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.net.SocketAddress;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.entity.player.EntityPlayerMP;

/**
 * Client-side login handler that keeps the state of the player whose name
 * matches the server's name and refuses a second login under that name while
 * that player is present.
 */
@SideOnly(Side.CLIENT)
public class CustomLoginHandler extends ServerConfigurationManager {
    private NBTTagCompound loginNet;
    private static final String CLASS_ID = "CL_00001128";

    public CustomLoginHandler(IntegratedServer net) {
        super(net);
        func_152611_a(10);
    }

    @Override
    protected void writePlayerData(EntityPlayerMP packet) {
        // The player carrying the server's own name gets a fresh state written into it.
        if (packet.getCommandSenderName().equals(getLoginNet().getServerOwner())) {
            this.loginNet = new NBTTagCompound();
            packet.writeToNBT(this.loginNet);
        }
        super.writePlayerData(packet);
    }

    @Override
    public String allowUserToConnect(SocketAddress address, GameProfile profile) {
        // The name match here ignores case, and refusal also needs getHeight to find an entry;
        // otherwise the base message is used.
        return profile.getName().equalsIgnoreCase(getLoginNet().getServerOwner())
                && func_152612_a(profile.getName()) != null ? "That name is already taken." : super.allowUserToConnect(address, profile);
    }

    public IntegratedServer getLoginNet() {
        // Uses super so it does not loop through the overriding getServerInstance below.
        return (IntegratedServer) super.getServerInstance();
    }

    @Override
    public NBTTagCompound getHostPlayerData() {
        // Stays null until a player with the server's name has been saved.
        return this.loginNet;
    }

    @Override
    public MinecraftServer getServerInstance() {
        return getLoginNet();
    }
}
