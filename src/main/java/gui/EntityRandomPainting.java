package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EntityHanging;
import net.minecraft.entity.item.EntityPainting.EnumArt;
import net.minecraft.init.Items;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityRandomPainting extends EntityHanging  {

    /**
     * The motive currently shown by this painting.
     */
    public EnumArt width;
    private static final String height2 = "CL_00001556";

    public EntityRandomPainting(World par1World) {
        super(par1World);
    }

    public EntityRandomPainting(World par1World,
                                int par2,
                                int par3,
                                int par4,
                                int par5) {
        super(par1World, par2, par3, par4, par5);
        ArrayList list = new ArrayList();
        EnumArt[] aenumart = EnumArt.values();
        int i1 = aenumart.length;

        // Collect every motive that fits at this position, then pick one at random
        for (int j1 = 0; j1 < i1; ++j1) {
            EnumArt enumart = aenumart[j1];

            // Each candidate is set and the facing reapplied before the fit test, so the test runs
            // with that motive in place.
            this.width = enumart;
            this.setDirection(par5);
            if (this.onValidSurface()) {
                list.add(enumart);
            }
        }

        // When nothing fits, width keeps the last motive of values() from the loop.
        if (!list.isEmpty()) {
            this.width = (EnumArt) list.get(
                    this.rand.nextInt(list.size()));
        }

        // Facing is reapplied so it matches the chosen motive rather than the last one tried.
        this.setDirection(par5);
    }

    @SideOnly(Side.CLIENT)
    public EntityRandomPainting(World par1World,
                                int par2,
                                int par3,
                                int par4,
                                int par5,
                                String par6Str) {
        this(par1World, par2, par3, par4, par5);
        EnumArt[] aenumart = EnumArt.values();
        int i1 = aenumart.length;

        for (int j1 = 0; j1 < i1; ++j1) {
            EnumArt enumart = aenumart[j1];

            // The first title match wins; with no match, the randomly chosen motive from the other
            // constructor stays.
            if (enumart.title.equals(par6Str)) {
                this.width = enumart;
                break;
            }
        }

        this.setDirection(par5);
    }

    /**
     * Writes the motive title to NBT before the parent's data.
     */
    @Override
    public void writeEntityToNBT(NBTTagCompound par1NBTTagCompound) {
        // A motive must be set; a null width throws here.
        par1NBTTagCompound.setString("Motive",
                                     this.width.title);
        super.writeEntityToNBT(par1NBTTagCompound);
    }

    /**
     * Reads the motive from NBT, falling back to Kebab if none matches.
     */
    @Override
    public void readEntityFromNBT(NBTTagCompound par1NBTTagCompound) {
        String s = par1NBTTagCompound.getString("Motive");
        EnumArt[] aenumart = EnumArt.values();
        int i = aenumart.length;

        for (int j = 0; j < i; ++j) {
            EnumArt enumart = aenumart[j];

            if (enumart.title.equals(s)) {
                this.width = enumart;
            }
        }

        // Kebab is used only when no title matched and width was still null before reading.
        if (this.width == null) {
            this.width = EnumArt.Kebab;
        }

        super.readEntityFromNBT(par1NBTTagCompound);
    }

    /**
     * Gets the width of the rendered Motive in pixels.
     */
    @Override
    public int getWidthPixels() {
        return this.width.sizeX;
    }

    /**
     * Gets the height of the rendered Motive in pixels.
     */
    @Override
    public int getHeightPixels() {
        return this.width.sizeY;
    }

    /**
     * Drops a painting item, except for a player in creative mode.
     */
    @Override
    public void onBroken(Entity par1Entity) {
        if (par1Entity instanceof EntityPlayer &&
            ((EntityPlayer) par1Entity).capabilities.isCreativeMode) {
            return;
        }
        this.entityDropItem(new ItemStack(Items.painting),
                            0.0F);
    }
}
