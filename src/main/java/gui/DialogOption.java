package gui;

/**
 * An option of an NPC dialog: its title and what it does.
 */
public class DialogOption {
    public String title = "";
    public DialogOptionType type = DialogOptionType.DialogOption;

    public DialogOption() {
    }

    public DialogOption(String title, DialogOptionType type) {
        this.title = title;
        this.type = type;
    }
}
