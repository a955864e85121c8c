/*
 * Pairs a Category with a target Class in final fields, set once by its private constructor, so
 * only this class creates instances.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
class ClassRef {
    final Category category;

    final Class targetClass;

    private static final String CLASS_ID = "CL_00001103";

    private ClassRef(Registry registry, Category category,Class targetClass) {
        this.category = category;
        this.targetClass = targetClass;
    }
}
