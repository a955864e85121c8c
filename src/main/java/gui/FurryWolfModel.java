/*
 * Black-wolf-textured NPC at 0.9075 scale that marks itself dead on update. On the server only, it
 * spawns a CustomNpc copied from its own NBT data, with model type 2, rescaled parts and the ears,
 * snout and tail parts enabled.
 */
package gui;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class FurryWolfModel extends NpcBase {
  public FurryWolfModel(World parent) {
    super(parent);
    this.scaleX = 0.9075F;
    this.scaleY = 0.9075F;
    this.scaleZ = 0.9075F;
    this.display.texture =
            "customnpcs:textures/entity/furryfemale/WolfBlack.png";
  }

  @Override
  public void onUpdate() {
    // Set on both sides so that the client entity is removed as well; only the server spawns the
    // replacement.
    this.isDead = true;

    // On the server, replace this entity with a copy that uses wolf model parts
    if (!this.worldObj.isRemote) {
      final NBTTagCompound tag = new NBTTagCompound();
      // Writing to NBT and reading it back into the new entity carries this NPC's stored state
      // over to the copy.
      writeToNBT(tag);
      final CustomNpc builder = new CustomNpc(worldObj);
      builder.readFromNBT(tag);
      final ModelData wolf = builder.modelData;
      wolf.modelType = 2;
      wolf.head.setScale(0.95F,
              0.95F);
      wolf.body.setScale(0.92F,
              0.92F);
      wolf.arms.setScale(0.8F,
              0.92F);
      wolf.legs.setScale(0.92F,
              0.92F);
      wolf.getPart("ears").enabled = true;
      final ModelPartData snout = wolf.getPart("snout");
      snout.enabled = true;
      snout.type = 1;
      wolf.getPart("tail").enabled = true;
      worldObj.spawnEntityInWorld(builder);
    }

    super.onUpdate();
  }
}
