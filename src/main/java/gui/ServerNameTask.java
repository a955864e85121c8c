/*
 * Supplies a fixed description string; call returns whatever getDescription returns, so both
 * always give the same text.
 */
package gui;

import java.util.concurrent.Callable;
import net.minecraft.server.MinecraftServer;

class ServerNameTask implements Callable
{
    private static final String CLASS_ID = "CL_00001788";

    ServerNameTask(MinecraftServer server)
    {
    }

    public String getDescription()
    {
        return "Dedicated Server (map_server.txt)";
    }

    @Override
    public Object call()
    {
        // The return type is Object because Callable is implemented raw, without a type argument.
        return this.getDescription();
    }
}
