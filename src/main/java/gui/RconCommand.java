package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.IChatComponent;
import net.minecraft.command.ICommandSender;

public class RconCommand implements ICommandSender
{
    public static final RconCommand INSTANCE = new RconCommand();

    /**
     * One shared INSTANCE collects every message, so callers clear before running a command and
     * read afterwards.
     */
    private StringBuffer output = new StringBuffer();
    private static final String CLASS_ID = "CL_00001800";

    @Override
    public String getLabel()
    {
        return "Rcon";
    }

    @Override
    public IChatComponent getIcon() {
        return new LabelIcon(getLabel());
    }

    @Override
    public void sendMessage(IChatComponent message)
    {
        this.output.append(message.getUnformattedText());
    }

    @Override
    public boolean canUseCommand(int permissionLevel, String commandName)
    {
        // Accepts every permission level and command name.
        return true;
    }

    @Override
    public Position getPosition() {
        return new Position(0, 0, 0);
    }

    @Override
    public ServerConfig getServerConfig()
    {
        return MinecraftServer.getServer().getConfig();
    }

    @SideOnly(Side.SERVER)
    public void clearBuffer()
    {
        this.output.setLength(0);
    }

    @SideOnly(Side.SERVER)
    public String getOutput()
    {
        return this.output.toString();
    }
}
