package gui;

import net.minecraft.world.World;

/** Who a chunk is drawn for: the world it looks at. */
public class Viewer {
    public final World world;

    public Viewer(World world) {
        this.world = world;
    }
}
