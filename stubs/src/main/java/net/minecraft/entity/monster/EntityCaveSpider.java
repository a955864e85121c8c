// Stand-in for Minecraft's EntityCaveSpider (net.minecraft.entity.monster): the smaller cave spider.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityCaveSpider extends EntitySpider {
    public EntityCaveSpider(World world) {
        super(world);
    }
}
