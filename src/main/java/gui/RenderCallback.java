/*
 * Declares a client-side callback that receives a render context and a scene.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

@SideOnly(value = Side.CLIENT)
public interface RenderCallback {

    void invoke( RenderContext ctx, 
        RenderScene vScene );

}
