/*
 * Callable that yields the canonical class name of the Render passed in, read at call time.
 */
package gui;

import java.util.concurrent.Callable;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;

class ClassNameCallable implements Callable<String>
{
    private static final String CLASS_ID = "CL_00001454";
    final Render target;

    ClassNameCallable(RenderManager one, Render two)
    {
        this.target = two;
    }

    public String getClassName()
    {
        // getCanonicalName gives null for anonymous or local classes.
        return target.getClass().getCanonicalName();
    }

    public String call()
    {
        return getClassName();
    }
}
