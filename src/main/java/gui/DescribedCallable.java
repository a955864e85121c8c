package gui;

import java.util.concurrent.Callable;

class DescribedCallable implements Callable
{
    private static final String CLASS_ID = "CL_00000341";
    final RegisteredObject logic;
    
    DescribedCallable(RegisteredObject logic)
    {
        this.logic = logic;
    }
    
    public String getDescription()
    {
        // A class with no entry in the map is described as "null" followed by its name.
        return (String) RegisteredObject.map.get(logic.getClass()) + " // " + logic.getClass().getCanonicalName();
    }
    
    @Override
    public Object call()
    {
        return getDescription();
    }
}
