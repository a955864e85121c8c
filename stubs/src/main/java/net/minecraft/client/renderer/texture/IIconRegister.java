// Stand-in for Minecraft's IIconRegister: what blocks and items register their sprites with.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

public interface IIconRegister {

    IIcon registerIcon(String name);
}
