package gui;

import net.minecraft.util.EnumFacing;

class PlacementHelper extends PlacementBase
{
    private final PlacementBase fallback = new PlacementBase();
    private static final String CLASS_ID = "CL_00000050";
    
    @Override
    public ItemResult tryPlace(ItemPlayer player, ItemResult stack)
    {
        EnumFacing       facing  = FacingUtil.fromMetadata(player.getMetadata());
        ItemPos      itemPos = player.getPosition();
        // The spawn point is 1.125 blocks out along the facing; a front X offset of 1 with getX
        // 10.0 gives x 11.125.
        double       x     = player.getX() + facing.getFrontOffsetX() * 1.125f;
        double       y     = player.getY() + facing.getFrontOffsetY() * 1.125f;
        double       z     = player.getZ() + facing.getFrontOffsetZ() * 1.125f;
        // The block one step ahead, used only for the replaceability checks.
        int          x1    = player.getBlockX() + facing.getFrontOffsetX();
        int          y1    = player.getBlockY() + facing.getFrontOffsetY();
        int          z1    = player.getBlockZ() + facing.getFrontOffsetZ();
        BlockState   state = itemPos.getBlockState(x1, y1, z1);
        
        // place one block lower when the target is air above a suitable block
        double yOffset;
        if (BlockUtil.isReplaceable(state))
            yOffset = 0.0;
        else if (state.getMaterial() == BlockMaterial.air && BlockUtil.isReplaceable(itemPos.getBlockState(x1, y1 - 1, z1)))
            yOffset = -1.0;
        else
            return fallback.place(player, stack);

        // Throws ClassCastException if the stack's item is not a BlockItem.
        PlacedEntity entity = PlacedEntity.create(itemPos, x, y + yOffset, z, ((BlockItem) stack.getItem()).block);

        if (stack.isCreative()) 
            entity.setDamage(stack.getItemDamage());
        
        itemPos.spawn(entity);
        stack.shrinkStack(1);
        return stack;
    }

    @Override
    protected void onPlace(ItemPlayer player)
    {
        player.getPosition().playEffect(1000, player.getBlockX(), player.getBlockY(), player.getBlockZ(), 0);
    }

}
