/*
 * Placeholder entity that replaces itself with a CustomNpc on its first update. Its constructor
 * sets a 0.9075 scale and a texture. The update copies its saved state into the new NPC through an
 * NBT round trip, then changes the copy's model before spawning it.
 */
package fgm;

import gui.CustomNpc;
import gui.ModelData;
import gui.NpcBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class NpcRow extends NpcBase {
    public NpcRow(World world) {
        super(world);
        this.scaleX = 0.9075F;
        this.scaleY = 0.9075F;
        this.scaleZ = 0.9075F;
        this.display.texture = "customnpcs:textures/entity/humanfemale/Stephanie.png";
    }

    @Override
    public void onUpdate() {
        // Marking the entity dead on both sides lets the world remove it, so the swap happens
        // once.
        this.isDead = true;

        // The NPC is built and spawned only when not client side, but isDead is set on both
        // sides.
        if (!this.worldObj.isRemote) {
            NBTTagCompound state = new NBTTagCompound();

            // Writing then reading NBT carries this entity's saved fields over to the new NPC.
            this.writeToNBT(state);
            CustomNpc model = new CustomNpc(this.worldObj);
            model.readFromNBT(state);
            // Model edits come after readFromNBT, so the loaded state cannot overwrite them.
            ModelData snapshot = model.modelData;
            snapshot.modelType = 2;
            snapshot.head.setScale(0.95F, 0.95F);
            snapshot.body.setScale(0.92F, 0.92F);
            // Arms are narrower in the first dimension only, 0.8 against 0.92.
            snapshot.arms.setScale(0.8F, 0.92F);
            snapshot.legs.setScale(0.92F, 0.92F);
            this.worldObj.spawnEntityInWorld(model);
        }

        super.onUpdate();
    }
}
