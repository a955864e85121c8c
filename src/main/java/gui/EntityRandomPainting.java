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
    public EnumArt motive;
    private static final String classId = "CL_00001556";

    public EntityRandomPainting(World world) {
        super(world);
    }

    public EntityRandomPainting(World world,
                                int x,
                                int y,
                                int z,
                                int direction) {
        super(world, x, y, z, direction);
        ArrayList list = new ArrayList();
        EnumArt[] arts = EnumArt.values();
        int count = arts.length;

        // Collect every motive that fits at this position, then pick one at random
        for (int index = 0; index < count; ++index) {
            EnumArt art = arts[index];

            // Each candidate is set and the facing reapplied before the fit test, so the test runs
            // with that motive in place.
            this.motive = art;
            this.setDirection(direction);
            if (this.onValidSurface()) {
                list.add(art);
            }
        }

        // When nothing fits, motive keeps the last motive of values() from the loop.
        if (!list.isEmpty()) {
            this.motive = (EnumArt) list.get(
                    this.rand.nextInt(list.size()));
        }

        // Facing is reapplied so it matches the chosen motive rather than the last one tried.
        this.setDirection(direction);
    }

    @SideOnly(Side.CLIENT)
    public EntityRandomPainting(World world,
                                int x,
                                int y,
                                int z,
                                int direction,
                                String title) {
        this(world, x, y, z, direction);
        EnumArt[] arts = EnumArt.values();
        int count = arts.length;

        for (int index = 0; index < count; ++index) {
            EnumArt art = arts[index];

            // The first title match wins; with no match, the randomly chosen motive from the other
            // constructor stays.
            if (art.title.equals(title)) {
                this.motive = art;
                break;
            }
        }

        this.setDirection(direction);
    }

    /**
     * Writes the motive title to NBT before the parent's data.
     */
    @Override
    public void writeEntityToNBT(NBTTagCompound tag) {
        // A motive must be set; a null motive throws here.
        tag.setString("Motive",
                                     this.motive.title);
        super.writeEntityToNBT(tag);
    }

    /**
     * Reads the motive from NBT, falling back to Kebab if none matches.
     */
    @Override
    public void readEntityFromNBT(NBTTagCompound tag) {
        String title = tag.getString("Motive");
        EnumArt[] arts = EnumArt.values();
        int count = arts.length;

        for (int index = 0; index < count; ++index) {
            EnumArt art = arts[index];

            if (art.title.equals(title)) {
                this.motive = art;
            }
        }

        // Kebab is used only when no title matched and motive was still null before reading.
        if (this.motive == null) {
            this.motive = EnumArt.Kebab;
        }

        super.readEntityFromNBT(tag);
    }

    /**
     * Gets the width of the rendered Motive in pixels.
     */
    @Override
    public int getWidthPixels() {
        return this.motive.sizeX;
    }

    /**
     * Gets the height of the rendered Motive in pixels.
     */
    @Override
    public int getHeightPixels() {
        return this.motive.sizeY;
    }

    /**
     * Drops a painting item, except for a player in creative mode.
     */
    @Override
    public void onBroken(Entity entity) {
        if (entity instanceof EntityPlayer &&
            ((EntityPlayer) entity).capabilities.isCreativeMode) {
            return;
        }
        this.entityDropItem(new ItemStack(Items.painting),
                            0.0F);
    }
}
