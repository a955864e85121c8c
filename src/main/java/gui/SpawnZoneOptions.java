/*
 * Holds the selected region and a continued flag for spawn-zone options.
 */
package gui;

public class SpawnZoneOptions extends ZoneOptions {
    public SelectedRegion region;
    public boolean continued;
}
