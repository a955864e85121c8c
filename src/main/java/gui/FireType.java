package gui;

/**
 * The state of a fire kept in two bits of a block's data (FireBlockHelper); going out raises the
 * ordinal.
 */
public enum FireType {
    LIT, SMOLDERING, UNLIT
}
