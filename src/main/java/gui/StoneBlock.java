package gui;

import net.minecraft.block.Block;

public class StoneBlock extends BaseBlock
{
    private static final String classTag = "CL_00000275";

    public StoneBlock()
    {
        super(BlockMaterial.STONE);
        this.setSoundType(SoundTypes.STONE);
    }

    /**
     * Every side gets the same icon, so side is ignored.
     */
    @Override
    public BlockIcon getIcon(int side)
    {
        return BlockIcon.STONE;
    }
}
