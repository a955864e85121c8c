package fgm;

/** What an upgrade slot holds after a change (handed to its onChange listeners). */
public class SlotItem {
    private final UpgradeStack stack;

    public SlotItem(UpgradeStack stack) {
        this.stack = stack;
    }

    public UpgradeStack getStack() {
        return stack;
    }
}
