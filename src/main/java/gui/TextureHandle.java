package gui;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.entity.EntityLivingBase;

/**
 * Every operation receives the entity it acts on as an argument.
 */
public interface TextureHandle {

    void bind(EntityLivingBase texture);

    NBTTagCompound toTag(EntityLivingBase texture);

    String[] Callback();

}
