/*
 * Places a particle object by finding the block entity just in front of the source block. It uses
 * the block state's front offsets and a height 0.2 above the source. If that entity is a campfire
 * and the object is active, the entity receives the object's item stack.
 */
package gui;

import net.minecraft.tileentity.TileEntity;

class ParticleUpdater extends Placement {

    private static final String CLASS_NAME_ID = "CL_00001410";

    @Override
    public ParticleObject canPlaceAt(BlockSource source, ParticleObject particleObject) {
        BlockState blockState = WorldRegistry.getBlockState(source.getBlockPos());
        double d = source.getX() + blockState.getFrontOffsetX();
        double d1 = source.getY() + 0.2F;
        double d2 = source.getZ() + blockState.getFrontOffsetZ();
        TileEntity blockEntity = BlockEntityFactory.getBlockEntity(source.getWorld(), particleObject.getColorIndex(), d, d1, d2);
        if (blockEntity instanceof CampfireBlock) {
            if (particleObject.isActive()) {
                ((CampfireBlockEntity) blockEntity).setItem(particleObject.getItemStack());
            }
        }

        // State 1 is set whatever entity was found, and the same object is returned.
        particleObject.setState(1);
        return particleObject;
    }

}
