/*
 * Holds one GUI slot's state: the item, its index, a default empty-background texture, an array of
 * filter modes, a choose-item callback and three flags; Lombok generates accessors, an all-args
 * constructor, and equality that also compares the TabBase fields.
 */
package gui;

import java.util.Arrays;
import java.util.function.Consumer;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import net.minecraft.item.ItemStack;

@Data
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
public
class SlotElement extends TabBase {
    protected ItemStack itemStack;
    protected int itemIndex;
    protected TextureResource backgroundEmptyTexture =  TextureResource.fromTexture("textures/ui/slot/slot_empty_background.png");
    /**
     * Defaults to a single ALL entry, so toString prints it with Arrays.deepToString.
     */
    protected FilterMode[] type = {FilterMode.ALL};
    /**
     * A no-op default means a fresh element never holds a null callback.
     */
    protected Consumer<ItemStack> onChooseItem = stack -> {};
    protected boolean update = false;
    protected boolean support = false;
    protected boolean choose = false;
    /**
     * Only this constructor keeps the field defaults, because the all-args constructor sets every
     * field from its arguments.
     */
    public SlotElement(){}

    // Keeps the name of the builder this element belongs to in the output
    @Override
    public String toString() {
        // Reads each field through its getter and leaves out the TabBase fields.
        return "SlotBuilder.SlotElement(itemStack=" + getItemStack()
                + ", itemIndex=" + getItemIndex()
                + ", backgroundEmptyTexture=" + getBackgroundEmptyTexture()
                + ", type=" + Arrays.deepToString(getType())
                + ", onChooseItem=" + getOnChooseItem() + ", update="
                + isUpdate() + ", support="
                + isSupport() + ", choose="
                + isChoose() + ")";
    }
}
