/*
 * Adds no behaviour of its own; its constructor only passes both settings objects unchanged to
 * ToolBase.
 */
package gui;

public class ToolVariant extends ToolBase
{
    public ToolVariant(ToolMaterialSettings material, ToolSettings settings)
    {
        super(material, settings);
    }
}
