/*
 * A Callable that reports whether its ItemStack has an effect, returning the answer as a string.
 */
package gui;

import java.util.concurrent.Callable;

import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.item.ItemStack;

class TagLabelTask implements Callable {
    private static final String CLASS_ID = "CL_00001007";
    final ItemStack stack;

    TagLabelTask(RenderItem tag, ItemStack stack) {
        this.stack = stack;
    }

    public String getLabel() {
        // String.valueOf turns the boolean into "true" or "false".
        return String.valueOf(this.stack.hasEffect());
    }

    @Override
    public Object call() {
        return this.getLabel();
    }
}
