/*
 * Produces a lazily computed description of a tile entity by joining its registered name with its
 * canonical class name.
 */
package gui;

import java.util.concurrent.Callable;
import net.minecraft.tileentity.TileEntity;

class DescribedCallable implements Callable
{
    private static final String CLASS_ID = "CL_00000341";
    final TileEntity logic;
    
    DescribedCallable(TileEntity logic)
    {
        this.logic = logic;
    }
    
    public String getDescription()
    {
        // A class missing from the name map gives the text null before the separator.
        return TileEntity.classToNameMap.get(logic.getClass()) + " // " + logic.getClass().getCanonicalName();
    }
    
    @Override
    public Object call()
    {
        return getDescription();
    }
}
