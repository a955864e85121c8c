/*
 * Implements Listener with attach, detach and event callbacks that all do nothing, ignoring their
 * arguments.
 */
package gui;

import net.minecraft.nbt.NBTTagCompound;

public class NoOpHandler
        implements Listener {
    /**
     * Stored as passed; none of this class's callbacks reads it.
     */
    public Context context;

    public NoOpHandler(Context context) {
        this.context = context;
    }

    @Override
    public void onAttach(NBTTagCompound nbtElement) {
    }

    @Override
    public void onDetach(NBTTagCompound nbtElement) {
    }

    @Override
    public void onEvent(Event event, Data textData) {
    }

}
