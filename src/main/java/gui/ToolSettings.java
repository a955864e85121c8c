package gui;

/**
 * A tool's settings, as handed to ToolBase; its users read no member of it.
 */
public class ToolSettings
{
}
