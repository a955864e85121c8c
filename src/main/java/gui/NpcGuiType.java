package gui;

/**
 * The screens an NPC item or NPC opens through NpcMod's proxy.
 */
public enum NpcGuiType {
    /** The list of dimensions a teleporter takes its holder to. */
    NpcDimensions
}
