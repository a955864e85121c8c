package fgm;

/**
 * One option of an NPC dialog: its label and what picking it does.
 */
public class DialogOption {
    public String label;
    public OptionType type;
}
