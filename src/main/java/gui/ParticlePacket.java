/*
 * Carries block coordinates and a side index, and acts on them when received. The block at those
 * coordinates is asked to handle an activation first. Only if it declines and the held item is a
 * block item is that item placed and the inventory synced. The side is written and read after the
 * base fields.
 */
package gui;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;

import java.io.IOException;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class ParticlePacket extends BasePacket {

  private int side;

  public ParticlePacket() {
    super();
  }

  public ParticlePacket(int x, int y, int z, int side) {
    super(x, y, z);
    this.side = side;
  }

  @Override
  public void handle(EntityPlayer entity, ByteBufInputStream stream) throws IOException {
    super.handle(entity, stream);
    ItemStack matrixstack = entity.getHeldItem();
    // The side is read only after the base fields have been consumed, matching the order used in
    // write.
    side = stream.readInt();
    // Fall back to the held item only when the block itself does not handle the activation
    if (!entity.worldObj.getBlock(x, y, z)
        .onBlockActivated(entity.worldObj, x, y, z, entity, this.side, 1.0F, 1.0F, 1.0F)
        && matrixstack != null && matrixstack.getItem() instanceof ItemBlock) {
      matrixstack.tryPlaceItemIntoWorld(entity, entity.worldObj,
              x, y,
              z, this.side, 1.0F, 1.0F, 1.0F);
      InventorySync.sync(entity);
    }
  }

  @Override
  public void write(ByteBuf data) throws IOException {
    super.write(data);
    // This follows the base fields, the same order in which handle reads them.
    data.writeInt(this.side);
  }
}
