package gui;

/**
 * A listener an EventBus keeps; the sound listeners extend it.
 */
public interface Listener {
    /** The listener is attached to the thing the tag describes. */
    default void onAttach(net.minecraft.nbt.NBTTagCompound tag) {
    }

    /** The listener is detached from it. */
    default void onDetach(net.minecraft.nbt.NBTTagCompound tag) {
    }

    /** An event reaches the listener with its data. */
    default void onEvent(Event event, Data data) {
    }
}
