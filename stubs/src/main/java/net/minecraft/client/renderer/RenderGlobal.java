// Stand-in for Minecraft's RenderGlobal, the world renderer. No GPU: there are no chunk renderers to
// rebuild; loadRenderers only counts the reloads asked for.
package net.minecraft.client.renderer;

public class RenderGlobal {

    /** How many times loadRenderers was called. */
    public int reloadCount;

    /** Rebuilds the world's renderers after a graphics setting changed. */
    public void loadRenderers() {
        reloadCount++;
    }
}
