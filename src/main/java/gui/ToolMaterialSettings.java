package gui;

/**
 * A tool's material settings, as handed to ToolBase; its users read no member of it.
 */
public class ToolMaterialSettings
{
}
