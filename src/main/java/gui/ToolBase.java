package gui;

/**
 * The base of ToolVariant: keeps the material and tool settings it is given.
 */
public class ToolBase
{
    private final ToolMaterialSettings material;
    private final ToolSettings settings;

    public ToolBase(ToolMaterialSettings material, ToolSettings settings)
    {
        this.material = material;
        this.settings = settings;
    }
}
