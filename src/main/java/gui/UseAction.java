package gui;

/**
 * Actions for an item when used.
 */
public enum UseAction
{
    /**
     * Declaration order fixes each ordinal, so reordering changes ordinal values.
     */
    none,
    eat,
    drink,
    block,
    bow;

    private static final String __OBFID = "CL_00000073";
}
