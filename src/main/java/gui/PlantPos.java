package gui;

/**
 * The position of a plant tile; no member of it is called.
 */
public class PlantPos
{
}
