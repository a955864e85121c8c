// Stand-in for Minecraft's EntityEnderCrystal (net.minecraft.entity.item): an ender crystal, which
// turns as it lives.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityEnderCrystal extends Entity {
    public int innerRotation;

    public EntityEnderCrystal(World world) {
        super(world);
        setSize(2.0F, 2.0F);
        innerRotation = rand.nextInt(100000);
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        innerRotation++;
    }
}
