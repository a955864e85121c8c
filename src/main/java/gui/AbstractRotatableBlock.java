/*
 * A block that stores two facts in its metadata: a rotation value in the low two bits and an axis
 * in bits 2 and 3, with 0 for up-down, 4 for the side 4/5 axis and 8 for the side 2/3 axis.
 * Placement builds this value from the item's metadata and the clicked side. Icon lookup reads
 * both parts to pick top or side textures. Drops and stacks keep only the rotation bits, so the
 * axis is lost once the block is broken.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.util.IIcon;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * 可旋转块的抽象类
 */
public abstract class AbstractRotatableBlock extends Block {

    @SideOnly(Side.CLIENT) // 仅在客户端启动！防止服务器端崩溃
    protected IIcon icon;
    private static final String CLASS_ID = "CL_00000302";

    /**
     * 可旋转的块
     * @param material 材质
     */
    protected AbstractRotatableBlock(Material material) {
        super(material);
    }

    /**
     * 获得渲染方式
     * @return int
     */
    @Override
    public int getRenderType() {
        return 31;
    }

    /**
     * 放置后的方法
     */
    @Override
    public int onBlockPlaced(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta) {
        // Only the low two bits of the incoming metadata survive as the rotation; any higher bits
        // are dropped.
        int direction = meta & 3; //取掩码
        int bits = 0;

        // The clicked side picks the axis bits, and any side outside 0 to 5 leaves them at 0. For
        // example, meta 6 placed on side 4 gives rotation 2 and bits 4, so it returns 6.
        switch (side) {
            case 0:
            case 1:
                bits = 0;
                break;
            case 2:
            case 3:
                bits = 8;
                break;
            case 4:
            case 5:
                bits = 4;
        }

        return direction | bits;
    }

    /**
     * 通过元信息获得图标
     */
    @SideOnly(Side.CLIENT)
    @Override
    public IIcon getIcon(int side, int meta)
    {
        // With meta 9, facing is 8 and rotation is 1, so sides 2 and 3 get the top icon and the
        // other four sides get the side icon.
        int facing = meta & 12; // 1100
        int rotation = meta & 3; // 0011
        //朝向轴两端的面使用顶部图标，其余面使用侧面图标
        return facing == 0 && (side == 1 || side == 0) ? this.getTopIcon(rotation) :
                (facing == 4 && (side == 5 || side == 4) ? this.getTopIcon(rotation) :
                        (facing == 8 && (side == 2 || side == 3) ? this.getTopIcon(rotation) :
                                this.getSideIcon(rotation)));
    }

    /**
     * 获得方块旋转方向
     * @param i {@literal 元数据}
     * @return int
     */
    @Override
    public int damageDropped(int i) {
        // Clearing the axis bits means the dropped item's damage does not depend on how the block
        // was placed.
        return i & 3;
    }

    /**
     * 获得边方块图标
     * @param rotation 旋转值
     * @return {@link net.minecraft.util.IIcon}
     */
    @SideOnly(Side.CLIENT)
    protected abstract IIcon getSideIcon(int rotation);

    @SideOnly(Side.CLIENT)
    protected IIcon getTopIcon(int rotation){
        // This default returns the single icon field for every rotation value.
        return this.icon;
    }

    /**
     * 通过{@code meta}获得facing，与{@code getOrientation()}返回相同值
     *
     * @param meta 元数据
     * @return int
     */
    public int getFacing(int meta) {
        // Despite its name, this returns the rotation bits, the same value as damageDropped, not
        // the axis bits.
        return meta & 3;
    }

    /**
     * 创建堆叠块
     * @param meta 元数据
     * @return {@link net.minecraft.item.ItemStack}
     */
    @Override
    protected ItemStack createStackedBlock(int meta) {
        return new ItemStack(Item.getItemFromBlock(this), 1, this.getFacing(meta));
    }

}
