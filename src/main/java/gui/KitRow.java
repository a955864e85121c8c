/*
 * Draws one row of a scrollable list: a slot button, up to two lines of wrapped text, and a dark
 * highlight quad while the mouse is inside the row. The field y gives the horizontal position and
 * height minus scrollOffset gives the vertical one, so setScrollOffset must be called whenever the
 * list scrolls to keep drawing, hit tests and the button aligned.
 */
package gui;

import java.util.List;

import lombok.NonNull;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.item.ItemStack;
import net.minecraft.client.Minecraft;
import fgm.ButtonIcon;

public class KitRow {

    public @NonNull AuctionSlot slotButton;
    private @NonNull int y;
    private @NonNull int height;
    /**
     * Unscaled; subtracted from height in getVisibleHeight.
     */
    private int scrollOffset = 0;
    public String kitText = "";

    public KitRow(int x, int y, int initialHeight, ButtonCallback callback) {
        this.y = y;
        this.height = initialHeight;
        slotButton = new AuctionSlot(x, (int) Dimens.scaleX(y + 12), (int) Dimens.scaleY(initialHeight + 12),
                (int) Dimens.scaleY(64.0F), (int) Dimens.scaleY(64.0F));
        slotButton.setEnabled(true);
        slotButton.setAlpha(0F);
        slotButton.setClickSound("button_click2");
        slotButton.setHoverSound("button_hover1");
        slotButton.setClient(callback);
        slotButton.setScale(0.842f);
        slotButton.setY(754);
        slotButton.setX(372);
        slotButton.setWidth(411);
        slotButton.setHeight(488);
    }

    public void render(int mouseX, int mouseY) {
        if (canPlaceAt(mouseX, mouseY)) {
            Drawer.drawQuad(Dimens.scaleX(y - 48), Dimens.scaleY(getVisibleHeight()), Dimens.scaleY(508.0F),
                    Dimens.scaleY(88.0F), 1F, 0.106f, 0.106f, 0.106f, false);
        }
        // Re-read every frame, so text changes on the client appear without rebuilding the row.
        kitText = slotButton.getClient().getKitText();

        // A kit stored in the item's NBT overrides the default text
        ItemStack item = slotButton.getClient().itemStack;
        if (item != null && item.hasTagCompound() && item.getTagCompound().hasKey("nbtKit")) {
            KitData kitData = CallbackRegistry.findByName(slotButton.getClient().getContext(),
                    item.getTagCompound().getString("nbtKit"));
            if (kitData != null) {
                kitText = kitData.getTitle();
            }
        }

        slotButton.drawButton(Minecraft.getMinecraft(), mouseX, mouseY);
        // Only two wrapped lines fit; with three or more, "..." is appended to the second, e.g.
        // five lines show line one and line two plus "...".
        List<String> text = Drawer.wrap(kitText, 34);
        if (text.size() > 2) {
            text.set(1, text.get(1) + "...");
        }
        // Both lines start at y + 90, the second 24 units below the first.
        Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), text.get(0), Dimens.scaleX(y + 90),
                Dimens.scaleY(2 + getVisibleHeight() + 18), Dimens.scaleY(2.0F), Colors.TEXT_COLOR.getRgb());
        Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), text.size() >= 2 ? text.get(1) : "",
                Dimens.scaleX(y + 90), Dimens.scaleY(2 + getVisibleHeight() + 42), Dimens.scaleY(2.0F),
                Colors.TEXT_COLOR.getRgb());
        // The hover index counts frames the mouse stays inside the row and drops to 0 once it
        // leaves.
        if (canPlaceAt(mouseX, mouseY)) {
            slotButton.setHoverIndex(slotButton.getHoverIndex() + 1);
        } else {
            slotButton.setHoverIndex(0);
        }

        slotButton.drawButton(Minecraft.getMinecraft(), mouseX, mouseY);
    }

    public void mouseReleased(int mouseX, int mouseY) {

    }

    /**
     * The hit box is 411 wide and 88 tall in unscaled units, including the left and top edges but
     * excluding the right and bottom ones.
     */
    public boolean canPlaceAt(float mouseX, float mouseY) {
        return mouseX >= Dimens.scaleX(y) && mouseY >= Dimens.scaleY(getVisibleHeight()) && mouseX < Dimens.scaleX(y + 411) && mouseY < Dimens.scaleY(getVisibleHeight() + 88);
    }

    public void setScrollOffset(int scrollOffset) {
        this.scrollOffset = scrollOffset;
        // The button gets the scaled offset while the row keeps the unscaled value.
        slotButton.setScrollOffset((int) Dimens.scaleY(scrollOffset));
    }

    public int getVisibleHeight() {
        // Example: height 300 scrolled by 120 draws the row at 180 before scaling.
        return height - scrollOffset;
    }
}
