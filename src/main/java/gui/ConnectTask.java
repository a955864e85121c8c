package gui;

import cpw.mods.fml.client.FMLClientHandler;
import net.minecraft.client.multiplayer.ServerData;

/**
 * The thread that connects a Realms screen to its server: it hands its RealmsConnect the
 * connection to watch, then logs in unless the connect was aborted first.
 */
public class ConnectTask extends Thread {
    private final RealmsConnect owner;
    private final String host;
    private final int port;

    public ConnectTask(RealmsConnect owner, String name, String host, int port) {
        super(name);
        this.owner = owner;
        this.host = host;
        this.port = port;
    }

    @Override
    public void run() {
        ConnectionTask task = new ConnectionTask(new ConnectionScreen());
        owner.connectionTask = task;
        if (owner.aborted) {
            task.finish();
            return;
        }
        task.setMessage("Connecting to " + host + ":" + port);
        FMLClientHandler.instance().connectToServer(null, new ServerData(getName(), host + ":" + port));
        task.finish();
    }
}
