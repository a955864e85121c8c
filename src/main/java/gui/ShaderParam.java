/*
 * Client-only record holding an item, a second string type and a name; the constructor stores each
 * value exactly as given.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.item.Item;

@SideOnly(value=Side.CLIENT)
class ShaderParam {
    public Item type;
    public String type2;
    public String name;
    private static final String CLASS_ID = "CL_00000705";

    public ShaderParam(Item type, String type2, String name) {
        this.type = type;
        this.type2 = type2;
        this.name = name;
    }
}
