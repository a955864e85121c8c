/*
 * Runs a Realms server connection on a background thread and reports progress back to the parent
 * screen. connect starts the worker, abort raises a shared flag, and tick polls the current
 * connection task on the caller's thread.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.realms.RealmsScreen;

@SideOnly(Side.CLIENT)
public class RealmsConnect {
    static final Logger LOGGER = LogManager.getLogger();
    final RealmsScreen parent;
    /**
     * Volatile, so a value set by abort on one thread is seen by the worker thread.
     */
    volatile boolean aborted = false;
    ConnectionTask connectionTask;
    private static final String CLASS_ID = "CL_00001844";

    public RealmsConnect(RealmsScreen parent) {
        this.parent = parent;
    }

    public void connect(final String host, final int port) {
        // Each call starts a new thread; nothing here prevents overlapping connects.
        new ConnectTask(this, "Realms-connect-task", host, port).start();
    }

    public void abort() {
        this.aborted = true;
    }

    /**
     * Does nothing while connectionTask is null. Once the task is done it is cancelled; until then
     * its latest non-null message is pushed to its screen.
     */
    public void tick() {
        if (this.connectionTask != null) {
            if (this.connectionTask.isDone()) {
                this.connectionTask.cancel();
            } else if (this.connectionTask.getMessage() != null) {
                this.connectionTask.getScreen().setMessage(this.connectionTask.getMessage());
            }
        }
    }

}
