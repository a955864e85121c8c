package fgm;

public class TextureType
{
    public int rotations = 1;
    public boolean flip = false;

    /**
     * Unknown types only log a warning, keeping rotations 1 and flip false; matching is exact
     * and case-sensitive.
     */
    public TextureType(String type)
    {
        if (type.equals("4"))
        {
            rotations = 4;
        }
        else if (type.equals("2"))
        {
            rotations = 2;
        }
        else if (type.equals("F"))
        {
            flip = true;
        }
        else if (type.equals("4F"))
        {
            rotations = 4;
            flip = true;
        }
        else if (type.equals("2F"))
        {
            rotations = 2;
            flip = true;
        }
        else
        {
            Log.warn("NaturalTextures: Unknown type: " + type);
        }
    }

    public boolean isSelectable()
    {
        // With rotations 1, only the F flag makes this true.
        return (rotations == 2) || (rotations == 4) ? true : flip;
    }
}
