package gui;

import net.minecraft.nbt.NBTBase;

abstract class ProductFactory
{
    protected String name;
    private static final String CLASS_ID = "CL_00001233";

    /**
     * Subclasses supply the tag; name is declared here but never set.
     */
    public abstract NBTBase create();
}
