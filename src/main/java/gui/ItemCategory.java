package gui;

// Enum defining the main categories
public enum ItemCategory
{
    /**
     * Declaration order fixes each constant's ordinal(), so reordering them changes the ordinals.
     */
    EQUIPMENT,
    OTHERITEMS,
    MUTANTS,
    LOCATIONS,
    ANOMALY,
    WEAPONS
}
