package gui;

/**
 * The options of a zone, as SpawnZoneOptions extends them; no member of it is called.
 */
public class ZoneOptions {
}
