/*
 * Builds the inventory menu page: requests items from the server when the client copy is empty,
 * stacks six category buttons, and configures three modals for destroying, splitting and case
 * opening. Each modal's buttons clear ModalState.open, hide the modal and send one packet to the
 * server. Static fields carry the selected item, the case modal, its animation and the opening
 * flag across repeated init calls, so a later init reuses and reconfigures them instead of
 * starting fresh.
 */
package fgm;

import java.util.ArrayList;
import java.util.List;
import lombok.NonNull;
import gui.Dimens;
import gui.ModalState;
import gui.Colors;
import gui.ItemCategory;
import gui.NetworkChannel;

public class ModalSetup implements MenuPage {

    @NonNull
    private ScrollingMenu scrollingMenu;
    List<ItemButton> itemButtons = new ArrayList<>();
    /**
     * Shared across instances; its item id is what the case-opening confirm sends, so it must be
     * set before that button is pressed.
     */
    public static ItemButton selectedItem;
    float menuOffset;
    private ContentPanel contentPanel;
    private ConfirmModal destroyModal;
    private AmountModal splitModal;
    public static CaseAnimation openingAnimation;
    public static CaseModal openCaseModal;
    /**
     * Mirrored into openCaseModal through setOpening whenever it changes.
     */
    public static boolean caseOpening = false;
    /** The category whose button shows selected (none at first). */
    private ItemCategory selectedCategory;

    /** Makes the page's scrolling column of category buttons. */
    private void setupScrollingMenu() {
        scrollingMenu = new ScrollingMenu();
    }

    @Override
    public void init() {
        // ask the server for the item list if it has not arrived yet
        if (PlayerInventory.items.isEmpty()) {
            // Only sent while the client list is empty, so reopening the page with items present
            // skips the request.
            NetworkChannel.channel.sendToServer(new InventoryRequestPacket());
        }
        contentPanel = new ContentPanel();
        contentPanel.setX(438.0F);
        // Starts hidden.
        contentPanel.setVisible(false);
        contentPanel.setY(260.0F);
        contentPanel.setWidth(1044.0F);
        contentPanel.setHeight(646.0F);
        setupScrollingMenu();

        // one button per category, stacked vertically
        int yOffset = 0;
        // Takes the first six ItemCategory values by index, so the enum needs at least six
        // constants. Each button sits 72 units below the last: 238, 310, 382 and so on up to 598
        // before scaling.
        for (int i = 0; i < 6; i++) {
            // The id is the list size before adding, so ids follow the insertion order.
            CategoryButton baton = new CategoryButton(scrollingMenu.getButtonList().size(),
                    (int) Dimens.scaleX(382.0F),
                    (int) Dimens.scale(238 + yOffset),
                    (int) Dimens.scale(56.0F),
                    (int) Dimens.scale(56.0F));
            baton.setEnabled(true);
            baton.setAlpha(0.0F);
            baton.setClickSound("button_click2");
            baton.setHoverSound("button_hover1");
            baton.setMenu(scrollingMenu);
            baton.setCategory(ItemCategory.values()[i]);
            baton.setScreen(this);
            // Restores the highlight on whichever category matches selectedCategory.
            if (baton.getCategory() == selectedCategory) {
                baton.setSelected(true);
            }
            scrollingMenu.getButtonList().add(baton);
            yOffset += 72;
        }

        // confirmation before destroying an item
        destroyModal = new ConfirmModal();
        destroyModal.setConfirmText("\u0423\u043d\u0438\u0447\u0442\u043e\u0436\u0438\u0442\u044c");
        destroyModal.setCancelText("\u041e\u0442\u043c\u0435\u043d\u0430");
        destroyModal.setMessage("\u0423\u043d\u0438\u0447\u0442\u043e\u0436\u0438\u0442\u044c \u043f\u0440\u0435\u0434\u043c\u0435\u0442?");
        destroyModal.setVisible(false);
        destroyModal.build();
        destroyModal.getButtons()
                .get(0).setScale(1.05F);
        destroyModal.getButtons()
                .get(0)
                .setColor(Colors.ACCENT);
        destroyModal.getButtons()
                .get(0)
                .setHoverColor(Colors.ACCENT_HOVER);
        destroyModal.getButtons()
                .get(1).setScale(1.05F);
        destroyModal.getButtons()
                .get(1)
                .setColor(Colors.NEUTRAL);
        destroyModal.getButtons()
                .get(1)
                .setHoverColor(Colors.NEUTRAL.withAlpha(30));
        // The modal is hidden and ModalState cleared before the packet is sent.
        destroyModal.setOnConfirm(() -> {
            ModalState.open = false;
            destroyModal.setVisible(false);
            try {
                NetworkChannel.channel.sendToServer(new DestroyItemPacket(destroyModal.getItem()
                        .getItemId()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        });
        // Button index 1 only closes the modal; nothing goes to the server.
        destroyModal.setButtonAction(() -> {
            ModalState.open = false;
            destroyModal.setVisible(false);
        }, 1);

        // asks for the amount to split off a stack
        splitModal = new AmountModal();
        splitModal.setConfirmText("\u0420\u0430\u0437\u0434\u0435\u043b\u0438\u0442\u044c");
        splitModal.setText("");
        splitModal.setPlaceholder("\u0412\u0432\u0435\u0434\u0438\u0442\u0435 \u043a\u043e\u043b\u0438\u0447\u0435\u0441\u0442\u0432\u043e");
        splitModal.setVisible(false);
        splitModal.setInputType(1);
        splitModal.build();
        // Hiding happens before parsing, so bad input still closes the modal.
        splitModal.setOnConfirm(() -> {
            ModalState.open = false;
            splitModal.setVisible(false);
            try {
                int investment = Integer.parseInt(splitModal.getTextField()
                        .getText());
                // The amount must be nonzero and below the stack count. With a stack of 10,
                // entering 4 sends a split of 4, while 0 or 10 sends nothing. Text that is not a
                // number throws, is caught here, and sends nothing.
                if (investment != 0 && investment
                        < splitModal.getSlot()
                        .getStack().stackSize) {
                    NetworkChannel.channel.sendToServer(new SplitItemPacket(splitModal.getItem()
                            .getItemId(), investment));
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        });

        // confirmation before opening a case
        if (openCaseModal == null) {
            openCaseModal = new CaseModal();
            openCaseModal.setVisible(false);
        }
        openCaseModal.setConfirmText("\u041e\u0442\u043a\u0440\u044b\u0442\u044c");
        openCaseModal.setCancelText("\u041e\u0442\u043c\u0435\u043d\u0430");
        openCaseModal.setMessage("\u0412\u044b \u0442\u043e\u0447\u043d\u043e \u0445\u043e\u0442\u0438\u0442\u0435 \u043e\u0442\u043a\u0440\u044b\u0442\u044c \u0434\u0430\u043d\u043d\u044b\u0439 \u043a\u0435\u0439\u0441?");
        openCaseModal.build();
        openCaseModal.getButtons()
                .get(0).setScale(1.05F);
        openCaseModal.getButtons()
                .get(0)
                .setColor(Colors.ACCENT);
        openCaseModal.getButtons()
                .get(0)
                .setHoverColor(Colors.ACCENT_HOVER);
        openCaseModal.getButtons()
                .get(1)
                .setColor(Colors.NEUTRAL);
        openCaseModal.getButtons()
                .get(1)
                .setHoverColor(Colors.NEUTRAL.withAlpha(30));
        // Cancel resets caseOpening to false and closes the modal.
        openCaseModal.setButtonAction(() -> {
            ModalState.open = false;
            openCaseModal.setVisible(false);
            caseOpening = false;
            openCaseModal.setOpening(caseOpening);
        }, 1);
        // Confirm leaves the modal visible, marks the opening as running and disables every item
        // button until the server answers.
        openCaseModal.setButtonAction(() -> {
            caseOpening = true;
            openCaseModal.setOpening(caseOpening);
            itemButtons.forEach(button -> button.setEnabled(false));
            NetworkChannel.channel.sendToServer(new OpenCasePacket(selectedItem.getItemId()));
        }, 0);

        // stop an opening animation left running from before
        if (openingAnimation != null
                && openingAnimation.isPlaying()) {
            openingAnimation.stop();
        }
    }
}
