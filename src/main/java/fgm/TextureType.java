package fgm;

public class TextureType
{
    public int buttonId = 1;
    public boolean Callback = false;

    /**
     * Unknown types only log a warning, keeping buttonId 1 and Callback false; matching is exact
     * and case-sensitive.
     */
    public TextureType(String type)
    {
        if (type.equals("4"))
        {
            buttonId = 4;
        }
        else if (type.equals("2"))
        {
            buttonId = 2;
        }
        else if (type.equals("F"))
        {
            Callback = true;
        }
        else if (type.equals("4F"))
        {
            buttonId = 4;
            Callback = true;
        }
        else if (type.equals("2F"))
        {
            buttonId = 2;
            Callback = true;
        }
        else
        {
            Log.warn("NaturalTextures: Unknown type: " + type);
        }
    }

    public boolean isSelectable()
    {
        // With buttonId 1, only the F flag makes this true.
        return (buttonId == 2) || (buttonId == 4) ? true : Callback;
    }
}
