package gui;

import net.minecraft.nbt.NBTTagCompound;

/** The tile of gui/ShapeVariantGenerator: the side it sits against, as its variant. */
public class ShapeVariant extends BaseTileEntity {

    @Override
    public void readFromNBT(NBTTagCompound tag) {
        super.readFromNBT(tag);
        variant = tag.getInteger("variant");
    }

    @Override
    public void writeToNBT(NBTTagCompound tag) {
        super.writeToNBT(tag);
        tag.setInteger("variant", variant);
    }
}
