/*
 * Declares texture operations tied to a living entity: binding for it and writing an NBT tag.
 */
package gui;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.entity.EntityLivingBase;

public interface TextureHandle {

    void bind(EntityLivingBase entity);

    NBTTagCompound toTag(EntityLivingBase entity);

    String[] Callback();

}
