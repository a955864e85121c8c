package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Client-only, so server code must never reference this type.
 */
@SideOnly(Side.CLIENT)
public interface ClientSide {
    /** Whether the decor editor is open here: blocks hidden in play (the invisible block) show then. */
    AtomicBoolean EDITOR_OPEN = new AtomicBoolean();
    /** Whether spot blocks show their light icon. */
    AtomicBoolean LIGHT_ON = new AtomicBoolean();
    /** Where the server's syncs are applied on this client (gui/MessageHandler3). */
    ClientSync PROXY = new ClientSync();

    static boolean isEditorOpen() {
        return EDITOR_OPEN.get();
    }

    static boolean isLightOn() {
        return LIGHT_ON.get();
    }
}
