package gui;

/**
 * The anvil screens a BlockAnvil asks the mod's GUI handler for, by ordinal.
 */
public enum AnvilType {
    PlayerAnvil
}
