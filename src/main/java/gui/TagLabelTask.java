package gui;

import java.util.concurrent.Callable;

class TagLabelTask implements Callable {
    private static final String CLASS_ID = "CL_00001007";
    final ItemEntry stack;

    TagLabelTask(DonateCasesRequestPacket tag, ItemEntry stack) {
        this.stack = stack;
    }

    /**
     * The label is the target converted with String.valueOf.
     */
    public String getLabel() {
        return String.valueOf(this.stack.getTarget());
    }

    /**
     * call gives the same String as getLabel.
     */
    @Override
    public Object call() {
        return this.getLabel();
    }
}
