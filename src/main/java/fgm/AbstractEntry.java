/*
 * Abstract entry type whose sameness is reference identity; subclasses supply name, translation
 * and content checks.
 */
package fgm;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

public abstract class AbstractEntry
{
    private static final String CLASS_ID = "CL_00000621";

    public boolean isSameAs(AbstractEntry other)
    {
        // Null gives false; distinct instances never match, even with equal names.
        return other != null ? this == other : false;
    }

    public abstract String getName();

    public abstract String translate(String text);

    @SideOnly(Side.CLIENT)
    public abstract boolean isClientSide();

    public abstract boolean hasContent();
}
