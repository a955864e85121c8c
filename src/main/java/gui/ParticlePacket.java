package gui;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;

public class ParticlePacket extends BasePacket {

  private int height;

  public ParticlePacket() {
    super();
  }

  public ParticlePacket(int x, int y, int z, int height) {
    super(x, y, z);
    this.height = height;
  }

  @Override
  public void read(ParticleMessageHandler entity, ByteBufInputStream stream) {
    super.read(entity, stream);
    HeldItem matrixstack = entity.getHeldStack();
    height = stream.readInt();
    // Fall back to the held item only when the block itself does not handle the activation
    if (!entity.world.getBlock(x, y, z)
        .onBlockActivated(entity.world, x, y, z, entity, this.height, 1.0F, 1.0F, 1.0F)
        && matrixstack != null && matrixstack.getItem() instanceof PlacerItem) {
      matrixstack.placeAt(entity, entity.world,
              x, y,
              z, this.height, 1.0F, 1.0F, 1.0F);
      InventorySync.sync(entity);
    }
  }

  @Override
  public void write(ByteBuf data) {
    super.write(data);
    data.writeInt(this.height);
  }
}
