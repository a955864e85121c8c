package gui;

public class DiggingItem extends ToolItem
{
    private static final String SERIAL_ID = "CL_00000104";

    protected DiggingItem(int i, int j)
    {
        super(i, j, ToolMaterial.digger);
        this.setUnlocalizedName("digging");
    }

    @Override
    public int getExpForLevel(int level)
    {
        // Level 1 needs 1 exp, level 5 needs 41.
        return 1 + 10 * (level - 1);
    }

    @Override
    public int getMaxExp(int level)
    {
        return super.getExpForLevel(level) + 50;
    }

    @Override
    public int getMaxLevel()
    {
        return 5;
    }

    @Override
    public boolean canHarvest(BlockInfo par1Block)
    {
        // Blocks of DIGGING material are always harvestable; any other material is left to the
        // parent tool's rule.
        return par1Block.getMaterial() == BlockMaterial.DIGGING ? true : super.canHarvest(par1Block);
    }
}
