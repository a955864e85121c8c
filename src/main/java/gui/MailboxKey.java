package gui;

/** The id a mailbox's task goes by ("PostInv"), as the task data last gave it. */
public class MailboxKey {
    private int value;

    public MailboxKey(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
