/*
 * Pairs a Category with a target Class in final fields, set once by its private constructor, so
 * only this class creates instances.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.resources.data.IMetadataSerializer;
import net.minecraft.client.resources.data.IMetadataSectionSerializer;

@SideOnly(Side.CLIENT)
class ClassRef {
    final IMetadataSectionSerializer category;

    final Class targetClass;

    private static final String CLASS_ID = "CL_00001103";

    private ClassRef(IMetadataSerializer registry, IMetadataSectionSerializer category,Class targetClass) {
        this.category = category;
        this.targetClass = targetClass;
    }
}
