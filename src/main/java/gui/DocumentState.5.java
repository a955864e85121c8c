package gui;

import java.util.ArrayList;
import java.util.List;
import lombok.NonNull;

public class DocumentState implements MouseHandler {
    /**
     * This flag is static, so it is shared by every instance.
     */
    public static boolean dirty = true;
    @NonNull
    private ButtonListScreen screen;
    /**
     * A non-empty list is what marks the context menu as open. It also keeps the left-click branch
     * below from running.
     */
    private List<ModalButton> modalButtons = new ArrayList<>();
    private ButtonItem selectedButton = null;
    private static boolean clicked = false;
    float lastX, lastY;
    List<ButtonItem> menuButtons = new ArrayList<>();
    ButtonItem selectedSlot;
    private FpdaPersonalModal clientModal;

    @Override
    public void mouseClicked(int mouseX, int mouseY, int button) {
        // Let the personal modal handle the click first
        DocumentState.clicked = true;
        // clientModal must be set before any click arrives, since it is called unguarded. While it
        // reports active, it consumes the click and nothing below runs.
        this.clientModal.mouseClicked(mouseX, mouseY, button);
        if (this.clientModal.isActive()) return;

        // Open the context menu when an item button is right-clicked
        if (button == 1) {
            for (ButtonBase element : this.screen.getButtonList()) {
                if (element instanceof ButtonItem slotButton) {
                    // Only slots holding a ClaimButton or ActionButton under the pointer open a
                    // menu.
                    if (slotButton.getSlot() != null &&
                            ((slotButton.getSlot() != null && slotButton.getSlot().getItem() != null && slotButton.getSlot().getItem() instanceof ClaimButton) ||
                                    slotButton.getSlot().getItem() instanceof ActionButton) && slotButton.hitTest(mouseX, mouseY, slotButton.getX(), slotButton.getY(), slotButton.getWidth(), slotButton.getHeight())) {
                        slotButton.func_146113_a(SoundPresets.getDefault().getClickSound());
                        //--- Modal popup at click position
                        selectedButton = slotButton;  // Mark the clicked button
                        lastX = mouseX;
                        lastY = mouseY;
                        // Clearing first means at most one context entry exists. The loop does not
                        // break, so if item buttons overlap, the last one hit wins.
                        modalButtons.clear();
                        if (selectedButton.getSlot() != null && selectedButton.getSlot().getItem() != null) {
                            ModalButton modal = null;
                            if (selectedButton.getSlot().getItem() instanceof ClaimButton)
                                modal = new ModalButton(0, "Модифицировать", mouseX + (int) Scale.scale(10), mouseY + (int) Scale.scale(10), (int) Scale.scale(166), (int) Scale.scale(56));
                            else if (selectedButton.getSlot().getItem() instanceof ActionButton)
                                modal = new ModalButton(0, "Открыть", mouseX + (int) Scale.scale(10), mouseY + (int) Scale.scale(10), (int) Scale.scale(166), (int) Scale.scale(56));
                            if (modal != null) {
                                modalButtons.add(modal);
                            }
                        }
                        if (!modalButtons.isEmpty()) {
                            for (ModalButton modal : modalButtons) {
                                modal.setVisible(true);
                                modal.setFont(FontPreset.FONT_Roboto16);
                                // The entry starts fully transparent.
                                modal.setAlpha(0.0f);
                                modal.setClickSound("button_click2");
                                modal.setHoverSound("button_hover1");
                                modal.setButtonAction(this.screen);
                            }
                        }
                    }
                }
            }
        }

        // Left click with no context menu open: item buttons and their menu buttons
        if (button == 0 && this.modalButtons.isEmpty()) {
            // selectedSlot must be non-null before a left click reaches here.
            if (this.selectedSlot.hitTest(mouseX, mouseY, this.selectedSlot.getX(), this.selectedSlot.getY(), this.selectedSlot.getWidth(), this.selectedSlot.getHeight()))
                selectedSlot.func_146113_a(SoundPresets.getDefault().getClickSound());

            for (Object o : this.screen.getButtonList()) {
                if (o instanceof ButtonItem slotButton) {
                    if (!slotButton.isVisible()) continue;
                    if (slotButton.hitTest(mouseX, mouseY, slotButton.getX(), slotButton.getY(), slotButton.getWidth(), slotButton.getHeight())) continue;
                    boolean isMB = false;

                    for (ButtonItem m : this.menuButtons) {
                        if (m.hitTest(mouseX, mouseY, m.getX(), m.getY(), m.getWidth(), m.getHeight())) {
                            m.func_146113_a(SoundPresets.getDefault().getClickSound());
                            isMB = true;
                        }
                    }
                    if (!isMB) {
                        slotButton.setActive(false);
                        this.menuButtons.clear();
                        break;
                    }
                }
            }
            boolean c = false;
            for (ButtonItem m : this.menuButtons) {
                if (m.mousePressed(SoundPresets.getDefault(), mouseX, mouseY)) {
                    m.func_146113_a(SoundPresets.getDefault().getClickSound());
                    for (Object o : this.screen.getButtonList()) {
                        if (o instanceof ButtonItem it) {
                            if (!m.isEnabled() && it.isVisible() && !it.hitTest(mouseX, mouseY, it.getX(), it.getY(), it.getWidth(), it.getHeight())) {
                                // Personal items without an owner go through the personal modal
                                if (m.getAction() != ItemType.NULL
                                        && ((m.getSlot().getData().getInt("personal") == 1
                                        || m.getSlot().getData().getInt("personal") == 2)
                                        && m.getSlot().getData().getString("personalOwner").isEmpty()
                                        || (m.getSlot().getData().hasKey("personalOwner")
                                        && m.getSlot().getData().getString("personalOwner").equals("")))) {
                                    PersonalState.pendingPersonal = true;
                                    this.clientModal.setVisible(true);
                                    this.clientModal.setTarget(m.getTargetId(), m.getSlot());
                                    // The packet is handed to the personal modal instead of being
                                    // sent here. Only the direct send below clears dirty. Its name
                                    // is the action name lowercased plus "-" plus the item UUID,
                                    // so an action ABC gives "abc-<uuid>".
                                    this.clientModal.setPendingPacket(new PacketData(m.getAction().name().toLowerCase() + "-" + it.getItemUUID(), m.getTargetId()));
                                } else {
                                    NetworkHandler.channel.sendToServer(new PacketData(m.getAction().name().toLowerCase() + "-" + it.getItemUUID(), m.getTargetId()));
                                    dirty = false;
                                }
                                it.setActive(false);
                                c = true;
                                // One press on a menu button acts on a single item and then stops
                                // looking.
                                break;
                            }
                        }
                    }
                }
            }

            // Menu buttons are dropped only once an action was sent or deferred. Otherwise they
            // stay for the next click.
            if (c) {
                this.menuButtons.clear();
            }
        }
        // Handle context menu clicks (Modify or Open buttons)
        if (!modalButtons.isEmpty()) { // Check if the context menu is open
            for (ModalButton modal : modalButtons) {
                if (button == 0) {
                    // This sound plays on every left click while the menu is open, even one that
                    // misses it.
                    modal.func_146113_a(SoundPresets.getDefault().getClickSound());

                    if (modal.hitTest(mouseX, mouseY, modal.getX(), modal.getY(), modal.getWidth(), modal.getHeight())) {
                        // Action 0 opens the screen matching the selected item's type
                        if (modal.getAction() == 0) {
                            if (selectedButton != null && selectedButton.getSlot() != null && selectedButton.getSlot().getItem() != null) {
                                if (selectedButton.getSlot().getItem() instanceof ClaimButton) {
                                    // The pending flag is set before the send, so it is already
                                    // true while the claim goes out.
                                    ClaimEvent.pendingClaim = true;
                                    ClaimEvent.sendClaim(selectedButton);
                                    SoundPresets.getDefault().playUiSound(new ClaimEvent());
                                }
                                if (selectedButton.getSlot().getItem() instanceof ActionButton) {
                                    ActionEvent.pendingAction = true;
                                    ActionEvent.sendAction(selectedButton);
                                    SoundPresets.getDefault().playUiSound(new ActionEvent());
                                }
                            }
                        }
                    } else {
                        // A left click outside the entry closes the context menu through the check
                        // at the end.
                        selectedButton = null;
                    }
                }
            }
        }
        // A right click that hits nothing leaves selectedButton as it was, so an open menu
        // survives it. The menu closes only after a left click outside it has nulled
        // selectedButton.
        if (selectedButton == null) {
            modalButtons.clear();
        }
    }
}
