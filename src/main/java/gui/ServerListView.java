/*
 * Server-side Swing list that hands itself to the server in its constructor and, on every
 * twentieth update call, replaces its contents with the names of the players in the configuration
 * manager's player list.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Vector;

import javax.swing.JList;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.gui.IUpdatePlayerListBox;
import net.minecraft.entity.player.EntityPlayerMP;

@SideOnly(Side.SERVER)
public class ServerListView extends JList implements IUpdatePlayerListBox {
    private MinecraftServer server;
    private int ticks;
    private static final String CLASS_ID = "CL_00001795";

    public ServerListView(MinecraftServer server) {
        this.server = server;
        server.func_82010_a(this);
    }

    @Override
    public void update() {
        // ticks is post-incremented, so the refresh runs on the first call (ticks 0) and then on
        // calls where ticks is 20, 40 and so on.
        if (this.ticks++ % 20 == 0) {
            Vector vector = new Vector();

            for (int i = 0; i < this.server.getConfigurationManager().playerEntityList.size(); ++i) {
                vector.add(this.server.getConfigurationManager().playerEntityList.get(i).getCommandSenderName());
            }

            this.setListData(vector);
        }

    }
}
