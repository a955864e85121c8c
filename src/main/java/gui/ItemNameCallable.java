package gui;

import java.util.concurrent.Callable;

class ItemNameCallable implements Callable
{

    private static final String SERIAL_ID = "CL_00000560";
    final int id;

    ItemNameCallable(int i)
    {
        this.id = i;
    }

    public String getName()
    {
        return String.valueOf(ItemRegistry.getNameById(this.id));
    }

    @Override
    public Object call()
    {
        return getName();
    }
}
