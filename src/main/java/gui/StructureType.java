/*
 * Lists the structure and cave kinds, plus CUSTOM, as enum constants.
 */
package gui;

public enum StructureType {
    CAVE,
    MINESHAFT,
    NETHER_BRIDGE,
    NETHER_CAVE,
    RAVINE,
    SCATTERED_FEATURE,
    STRONGHOLD,
    VILLAGE,
    CUSTOM,
}
