// Stand-in for Minecraft's EntityPig (net.minecraft.entity.passive): a pig, which its rider steers.
package net.minecraft.entity.passive;

import net.minecraft.entity.ai.EntityAIControlledByPlayer;
import net.minecraft.world.World;

public class EntityPig extends EntityAnimal {
    private final EntityAIControlledByPlayer aiControlledByPlayer;

    public EntityPig(World world) {
        super(world);
        setSize(0.9F, 0.9F);
        aiControlledByPlayer = new EntityAIControlledByPlayer(this, 0.3F);
    }

    public EntityAIControlledByPlayer getAIControlledByPlayer() {
        return aiControlledByPlayer;
    }
}
