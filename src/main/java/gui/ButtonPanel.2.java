package gui;

import java.util.ArrayList;
import java.util.List;

public class ButtonPanel
        implements PointerListener {

    private int buttonType;
    public static boolean loaded = false;
    public static LetterData callback;
    public int lastCount = -1;
    private Notice notice;

    private List<SlotButton> rowItems = new ArrayList<>();

    private int startX, startY;


    /**
     * Elevation grows by one on every draw while hovered and drops to 0 as soon as the pointer
     * leaves.
     */
    public void drawButtons(int mouseX, int mouseY) {
        for (SlotButton button : rowItems) {
            button.drawButton(context, mouseX, mouseY);
            if (button.isHovered(mouseX, mouseY)) {
                button.setElevation(button.getElevation() + 1);
            } else {
                button.setElevation(0);
            }
        }
    }

    public void layoutButtons(int x, int y, int startIndex) {
        if (callback==null) return;
        // Layout is rebuilt only when the item count differs from lastCount. Otherwise the
        // existing buttons and notice are kept.
        if (lastCount == callback.getItemCount()) return;
        rowItems.clear();
        int offsetX = 0;
        int offsetY = 0;
        // If startIndex is at or past the item list size, no buttons are built and the notice is
        // placed at (x, y).
        for (int i = startIndex; i < callback.getItems().size(); i++) {
            ItemStack itemStack = callback.getItems().get(i);
            SlotButton button = new SlotButton(buttonType,
                    (int) (Dimens.scaleX(x + offsetX)), (int) (Dimens.scaleY(y + offsetY)),

                    (int) (Dimens.scaleY(64.0f)),
                    (int) (Dimens.scaleY(64.0f))
            );
            button.setFocusable(true);
            button.setAlpha(0f);
            button.setClickSound("button_click2");
            button.setHoverSound("button_hover1");
            button.setItem(itemStack);
            button.setScale(0.842f);
            button.setWidth(408);
            button.setHeight(252);
            button.setPositionX(1104);
            button.setPositionY(592);
            rowItems.add(button);
            offsetX += 80;
            // wrap to the next row after five buttons
            if (offsetX == 400) {
                offsetX = 0;
                offsetY += 80;
            }

        }
        // This is the slot after the last button. For example, seven items from index 0 give
        // offsets 160 and 80, placing the notice in the second row.
        this.startX = x + offsetX;
        this.startY = y + offsetY;
        notice = new Notice(callback.getMoney() + " ₽", startX, (int) (startY), 64, 8, 2, 1);
        notice.setSpacing(8);
    }


    @Override
    public void onPointerMove(int x, int y, float manager) {
        stopAll.updateVelocity(x, y);
        // Buttons get no pointer events while something is being dragged or picked up.
        if (!DragState.dragging && !stopAll.isPickUp()) {
            pointerHandler.updatePointer(x,y);
            if (callback!=null)
            for (SlotButton button : rowItems) {
                PointerDispatcher.handlePointer(button, x, y);
            }
        }
    }


}
