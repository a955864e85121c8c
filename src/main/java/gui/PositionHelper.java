package gui;

import java.util.Random;
import net.minecraft.entity.Entity;

/** Picks places on entities. */
public class PositionHelper {
    private final Random random = new Random();

    /** A random point in the entity's box (x, y, z): across its width, up its height. */
    public double[] compute(Entity entity) {
        return new double[] {
                entity.posX + (random.nextDouble() - 0.5) * entity.width,
                entity.posY + random.nextDouble() * entity.height,
                entity.posZ + (random.nextDouble() - 0.5) * entity.width};
    }
}
