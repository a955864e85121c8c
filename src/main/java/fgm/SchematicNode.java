package fgm;

/**
 * The world render's pass of a schematic preview: while it is the current pass (gui.RenderState),
 * the schematic shown and its viewer are these.
 */
public class SchematicNode {
    public static Schematic schematic;
    public static Viewer viewer;
}
