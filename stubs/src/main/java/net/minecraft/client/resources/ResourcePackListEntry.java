// Stand-in for Minecraft's ResourcePackListEntry (net.minecraft.client.resources): one pack in a list of the
// resource pack screen, with its icon, name and description. Nothing is drawn.
package net.minecraft.client.resources;

import net.minecraft.client.gui.GuiScreenResourcePacks;

public abstract class ResourcePackListEntry {

    public ResourcePackListEntry(GuiScreenResourcePacks screen) {
    }

    /** Binds the pack's icon before the entry is drawn. */
    protected abstract void func_148313_c();

    /** The pack's name. */
    protected abstract String func_148311_a();

    /** The pack's description. */
    protected abstract String func_148312_b();
}
