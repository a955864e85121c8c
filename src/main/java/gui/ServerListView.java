package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Vector;

import javax.swing.JList;

import net.minecraft.server.MinecraftServer;

@SideOnly(Side.SERVER)
public class ServerListView extends JList implements Updatable {
    private MinecraftServer server;
    private int ticks;
    private static final String CLASS_ID = "CL_00001795";

    /**
     * Registering hands this view to the server before any update runs.
     */
    public ServerListView(MinecraftServer server) {
        this.server = server;
        server.registerList(this);
    }

    @Override
    public void update() {
        // Post-increment makes the first call refresh, then every 20th call after it.
        if (this.ticks++ % 20 == 0) {
            Vector vector = new Vector();

            for (int i = 0; i < this.server.getWidgetHolder().entries.size(); ++i) {
                vector.add(((ListEntry) this.server.getWidgetHolder().entries.get(i)).o_());
            }

            this.setListData(vector);
        }

    }
}
