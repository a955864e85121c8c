// Stand-in for Minecraft's EntityPainting (net.minecraft.entity.item): a painting on a wall showing one
// motive (its title and size in pixels); of the motives, those the project names.
package net.minecraft.entity.item;

import net.minecraft.entity.EntityHanging;
import net.minecraft.world.World;

public class EntityPainting extends EntityHanging {
    public EnumArt art = EnumArt.Kebab;

    public EntityPainting(World world) {
        super(world);
    }

    public EntityPainting(World world, int x, int y, int z, int direction) {
        super(world, x, y, z, direction);
    }

    @Override
    public int getWidthPixels() {
        return art.sizeX;
    }

    @Override
    public int getHeightPixels() {
        return art.sizeY;
    }

    public enum EnumArt {
        Kebab("Kebab", 16, 16, 0, 0);

        public final String title;
        public final int sizeX;
        public final int sizeY;
        public final int offsetX;
        public final int offsetY;

        EnumArt(String title, int sizeX, int sizeY, int offsetX, int offsetY) {
            this.title = title;
            this.sizeX = sizeX;
            this.sizeY = sizeY;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
        }
    }
}
