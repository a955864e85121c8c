/*
 * Maps each SizeOption constant, by its ordinal, to a number from 1 to 6, filled once when the
 * class loads.
 */
package gui;

final class SizeMap
{
    /**
     * Sized to all SizeOption values; slots without an assignment below stay 0.
     */
    static final int[] sizeOrdinals = new int[SizeOption.values().length];
    private static final String serialId = "CL_00001536";

    static
    {
    	// Each lookup has its own try so a NoSuchFieldError for one constant leaves only its slot
    	// at 0.
    	try 
        {
            sizeOrdinals[SizeOption.SIZE_1.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            sizeOrdinals[SizeOption.SIZE_2.ordinal()] = 2;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            sizeOrdinals[SizeOption.SIZE_3.ordinal()] = 3;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            sizeOrdinals[SizeOption.SIZE_4.ordinal()] = 4;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            sizeOrdinals[SizeOption.SIZE_5.ordinal()] = 5;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            sizeOrdinals[SizeOption.SIZE_6.ordinal()] = 6;
        }
        catch (NoSuchFieldError e) {}
    }
}
