/*
 * Holds a configuration string and the boolean parsed from it; the constructor goes through
 * setValue, so the boolean always matches the stored string.
 */
package gui;

class ConfigValue
{
    private String value;
    private boolean booleanValue;
    private int intValue;
    private double doubleValue;
    private static final String CLASS_ID = "CL_00000137";

    public ConfigValue(String value)
    {

        this.setValue(value);
    }

    public void setValue(String value)
    {
        this.value = value;

        if (value != null)
        {
            if (value.equals("false"))
            {
                this.booleanValue = false;
                // The exact strings "true" and "false" return early, so the numeric fields keep
                // whatever they held before.
                return;
            }

            if (value.equals("true"))
            {
                this.booleanValue = true;
                return;
            }
        }

        // Other text gives true only if it equals "true" ignoring case: "TRUE" gives true, "yes"
        // gives false.
        this.booleanValue = Boolean.parseBoolean(value);

        try
        {
            // A failed parse leaves intValue at its previous value.
            this.intValue = Integer.parseInt(value);
        }
        catch (NumberFormatException e)
        {
            ;
        }

        try
        {
            this.doubleValue = Double.parseDouble(value);
        }
        catch (NumberFormatException e)
        {
            ;
        }
    }

    public String getValue()
    {
        return this.value;
    }

    public boolean boolValue()
    {
        return this.booleanValue;
    }
}
