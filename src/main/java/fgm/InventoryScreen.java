package fgm;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.ItemStack;
import gui.Dimens;
import gui.ItemEntry;
import gui.ClickHandler;
import gui.WeaponItem;
import gui.ModalState;

/**
 * Clicks move entries between the left slot list and ExchangeBasket.items, then rebuild the screen
 * while keeping both panels' scroll positions.
 */
public class InventoryScreen extends GuiScreen implements ClickHandler {
    private SlotPanel leftPanel;
    private SlotPanel rightPanel;
    List<ItemEntry> leftSlots = new ArrayList<>();
    List<ItemEntry> rightSlots = new ArrayList<>();
    float leftScroll = 0.0F;
    float rightScroll = 0.0F;
    float leftScrollTarget;
    float leftScrollSpeed;
    float leftScrollMax = 0.0F;
    float rightScrollTarget;
    float rightScrollSpeed;
    float rightScrollMax = 0.0F;
    boolean restoreScroll = false;

    @Override
    public void mouseClicked(int mx, int my, int btn) {
        // While the amount picker is open it takes every click, and the panels and slots get none.
        if (this.dragState.isOpen()) {
            this.dragState.handleClick(mx, my, btn);
        } else {
            super.mouseClicked(mx, my, btn);
            this.rightPanel.handleClick(mx, my, btn);
            this.leftPanel.handleClick(mx, my, btn);
            if (btn == 0) {
                if (ExchangeDialogHelper.contains(
                        mx, my, Dimens.scaled(438.0F), Dimens.scaledY(88.0F), Dimens.scaledY(1044.0F), Dimens.scaledY(492.0F)
                )) {
                    for (ItemEntry ii : this.leftSlots) {
                        if (ii.contains(mx, my, ii.getX(), ii.getY(), ii.getWidth(), ii.getHeight())) {
                            // Every click adds another entry, so clicking the same slot three
                            // times puts it in the basket three times.
                            ExchangeBasket.items.add(ii.getSlotId());
                            break;
                        }
                    }
                }

                if (ExchangeDialogHelper.contains(
                        mx, my, Dimens.scaled(438.0F), Dimens.scaledY(668.0F), Dimens.scaledY(1044.0F), Dimens.scaledY(308.0F)
                )) {
                    for (ItemEntry ii : this.rightSlots) {
                        if (ii.contains(mx, my, ii.getX(), ii.getY(), ii.getWidth(), ii.getHeight())) {
                            ItemStack is = ii.getSlotId().slot;

                            // Remove the first basket entry holding the same item
                            for (int y = 0; y < ExchangeBasket.items.size(); y++) {
                                ItemStackEntry2 nItem = ExchangeBasket.items.get(y);
                                // Null basket entries are skipped, and only the first match is
                                // removed, so one click takes out one copy.
                                if (nItem != null && contains(is, nItem.slot)) {
                                    ExchangeBasket.items.remove(y);
                                    break;
                                }
                            }
                            break;
                        }
                    }
                }

                // Remember the panels' scroll state before the screen is rebuilt
                this.leftScroll = this.leftPanel.getScroll();
                this.leftScrollTarget = this.leftPanel.getScrollTarget();
                this.leftScrollSpeed = this.leftPanel.getScrollSpeed();
                this.leftScrollMax = this.leftPanel.getScrollMax();
                this.rightScroll = this.rightPanel.getScroll();
                this.rightScrollTarget = this.rightPanel.getScrollTarget();
                this.rightScrollSpeed = this.rightPanel.getScrollSpeed();
                this.rightScrollMax = this.rightPanel.getScrollMax();
                this.restoreScroll = true;
                // Any left click triggers a rebuild, even one outside both areas.
                this.initGui();
            } else if (btn == 1
                    && ExchangeDialogHelper.contains(
                    mx, my, Dimens.scaled(438.0F), Dimens.scaledY(88.0F), Dimens.scaledY(1044.0F), Dimens.scaledY(492.0F)
            )) {
                for (ItemEntry ii : this.leftSlots) {
                    if (ii.contains(mx, my, ii.getX(), ii.getY(), ii.getWidth(), ii.getHeight())) {
                        ItemStack is = ii.getStack();
                        if (is != null && is.getItem() != null) {
                            boolean gun = is.getItem() instanceof WeaponItem;
                            boolean holster = is.getItem() instanceof HolsterItem;
                            boolean avt = is.getItem() instanceof BaseItem;
                            // Guns, holsters and BaseItem items cannot be added with a right
                            // click, and clicking them does nothing.
                            if (!gun && !holster && !avt) {
                                this.dragState.setSlot(is.getSlotIndex());
                                // The picker offers at most 200, so a stack of 350 is capped at
                                // 200.
                                this.dragState.setCount(Math.min(200, is.stackSize));
                                this.dragState.reset();
                                this.dragState.setActive(true);
                                ModalState.open = true;
                                // Runs once the chosen amount is confirmed
                                this.dragState.runLater(() -> {
                                    // At least one copy is added even if the chosen amount is zero
                                    // or less, and a capacity of 5 adds the same slot id five
                                    // times.
                                    int rm = Math.max(1, this.dragState.getCapacity());

                                    for (int i = 0; i < rm; i++) {
                                        ExchangeBasket.items.add(ii.getSlotId());
                                    }

                                    this.dragState.finish();
                                    this.leftScroll = this.leftPanel.getScroll();
                                    this.leftScrollTarget = this.leftPanel.getScrollTarget();
                                    this.leftScrollSpeed = this.leftPanel.getScrollSpeed();
                                    this.leftScrollMax = this.leftPanel.getScrollMax();
                                    this.rightScroll = this.rightPanel.getScroll();
                                    this.rightScrollTarget = this.rightPanel.getScrollTarget();
                                    this.rightScrollSpeed = this.rightPanel.getScrollSpeed();
                                    this.rightScrollMax = this.rightPanel.getScrollMax();
                                    this.restoreScroll = true;
                                    this.initGui();
                                });
                                // The rebuild happens in the callback, so none is done here.
                                return;
                            }
                        }
                        return;
                    }
                }
                return;
            }
        }
    }

}
