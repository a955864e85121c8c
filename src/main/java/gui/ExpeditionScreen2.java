/*
 * Builds and draws a collapsible "your squad" panel with four rows, an edit button and a leave
 * button, plus a static confirm dialog for leaving the expedition. setSelectedSlot fills the rows
 * from one of three sources and creates the buttons and dialog, so it must run before onDraw or
 * onClick touch them. onDraw refreshes row check marks and slides the panel using elapsedTime: 100
 * is collapsed and 0 is fully open. onClick toggles that state when the header is clicked,
 * forwards clicks to the dialog and opens the dialog. The dialog and ModalState.open are shared,
 * and the dialog's actions clear both.
 */
package gui;

import java.util.ArrayList;

import lombok.NonNull;

import org.lwjglx.input.Keyboard;
import net.minecraft.client.Minecraft;
import fgm.ButtonIcon;
import fgm.ModalButton;

public class ExpeditionScreen2 {
    @NonNull
    private int x;
    @NonNull
    private int y;
    private HoverButton confirmButton;
    private ModalButton editButton;
    private ModalButton leaveButton;
    /**
     * onDraw uses each button's position in this list, not a stored y, to place its row, so the
     * add order in setSelectedSlot fixes the row order.
     */
    private ArrayList<HoverButton> rowButtons = new ArrayList<>();
    /**
     * When true the panel slides open and the edit button answers clicks; the header click in
     * onClick flips it.
     */
    private boolean editing = false;
    // animation opening
    private float elapsedTime = 100;
    private ButtonListScreen parentScreen;
    public static ConfirmDialog leaveDialog;

    public void setSelectedSlot(ButtonListScreen screen) {
        this.parentScreen = screen;
        // Clearing first lets repeat calls rebuild the rows instead of stacking a second set of
        // four.
        rowButtons.clear();
        Keyboard.enableRepeatEvents(true);

        // Rows start at 160 and step by 99 before scaling, giving rows at 160, 259, 358 and 457.
        int initialY = 160;
        int sequence = 99;
        float currentY = 0;
        // In a DUNGEON location the rowButtons list stays empty after the clear, so no rows are drawn.
        if (!LocationState.location.contains("DUNGEON")) {
            // Missions are shown only when a slot is selected and a sequence exists; otherwise a
            // non-empty leader name picks the team branch, and failing both the local player fills
            // the first row.
            if (UltraMapFactory.getSelectedSlot() != -1 && UltraMapFactory.getSequence() != null) {
                for (int i = 0; i < 4; i++) {
                    // The id is the current list size, so the four buttons get ids 0 to 3 in row
                    // order.
                    confirmButton = new HoverButton(rowButtons.size(), "", (int) Dimens.getX(48), (int) Dimens.scale(initialY + currentY),
                            (int) Dimens.scale(411), (int) Dimens.scale(83));
                    confirmButton.setEnabled(false);
                    confirmButton.setFont(ButtonIcon.FONT_RobotoMedium_16);
                    confirmButton.setTextColor(Colors.TEXT);
                    confirmButton.setVisible(true);
                    confirmButton.setSound("button_click2");
                    confirmButton.setHoverSound("button_hover1");
                    confirmButton.setBackgroundAlpha((float) Colors.SLOT.getAlpha());
                    confirmButton.setSlot(i);
                    // Names come from the key set in iteration order; with two missions, rows 0
                    // and 1 get labels and rows 2 and 3 stay placeholders.
                    if (UltraMapFactory.getSequence().getMissions().getMissionsById().keySet().size() >= i + 1) {
                        String mission = (String) UltraMapFactory.getSequence().getMissions().getMissionsById().keySet().toArray()[i];
                        boolean ifComplete = UltraMapFactory.getSequence().getMissions().getMissionsById().getOrDefault(confirmButton.getKey(), false);

                        confirmButton.setChecked(ifComplete);
                        // Only the completed branch clears the tooltip; an incomplete mission
                        // keeps its name but is also marked as a placeholder.
                        if (ifComplete) {
                            confirmButton.setLabel(mission);
                            confirmButton.setTooltip("");
                        } else {
                            confirmButton.setLabel(mission);
                            confirmButton.setPlaceholder(true);
                        }
                    } else {
                        confirmButton.setPlaceholder(true);
                    }
                    rowButtons.add(confirmButton);
                    currentY += sequence;
                }
            } else if (TeamClass.getLeaderName() != null && !TeamClass.getLeaderName().isEmpty()) {
                for (int i = 0; i < 4; i++) {
                    confirmButton = new HoverButton(rowButtons.size(), "", (int) Dimens.getX(48), (int) Dimens.scale(initialY + currentY),
                            (int) Dimens.scale(411), (int) Dimens.scale(83));
                    confirmButton.setEnabled(false);
                    confirmButton.setFont(ButtonIcon.FONT_RobotoMedium_16);
                    confirmButton.setTextColor(Colors.TEXT);
                    confirmButton.setVisible(true);
                    confirmButton.setSound("button_click2");
                    confirmButton.setHoverSound("button_hover1");
                    confirmButton.setBackgroundAlpha((float) Colors.SLOT.getAlpha());
                    confirmButton.setSlot(i);

                    // Rows past the member count become placeholders; offline members show their
                    // name as a placeholder with no location tooltip.
                    if (TeamClass.getMembers().size() >= i + 1) {
                        TeamMember entry = TeamClass.getMembers().get(i);
                        if (entry.isOnline()) {
                            confirmButton.setLabel(entry.getName());
                            confirmButton.setTooltip(entry.getLocation());
                        } else {
                            confirmButton.setLabel(entry.getName());
                            confirmButton.setPlaceholder(true);
                        }
                    } else {
                        confirmButton.setPlaceholder(true);
                    }
                    rowButtons.add(confirmButton);
                    currentY += sequence;
                }
            } else {
                // without a party only the local player fills the first slot
                for (int i = 0; i < 4; i++) {
                    confirmButton = new HoverButton(rowButtons.size(), "", (int) Dimens.getX(48), (int) Dimens.scale(initialY + currentY),
                            (int) Dimens.scale(411), (int) Dimens.scale(83));
                    confirmButton.setEnabled(false);
                    confirmButton.setFont(ButtonIcon.FONT_RobotoMedium_16);
                    confirmButton.setTextColor(Colors.TEXT);
                    confirmButton.setVisible(true);
                    confirmButton.setSound("button_click2");
                    confirmButton.setHoverSound("button_hover1");
                    confirmButton.setBackgroundAlpha((float) Colors.SLOT.getAlpha());
                    confirmButton.setSlot(i);

                    if (i == 0) {
                        // Uses the local player's name and puts the current location string in the
                        // tooltip.
                        confirmButton.setLabel(Minecraft.getMinecraft().thePlayer.getCommandSenderName());
                        confirmButton.setTooltip(LocationState.location);
                    } else {
                        confirmButton.setPlaceholder(true);
                    }
                    rowButtons.add(confirmButton);
                    currentY += sequence;
                }
            }
        }

        editButton = new ModalButton(0, "Редактировать отряд", 48, 556, 410, 48);
        editButton.setColor(Colors.SECONDARY);
        editButton.setHoverColor(Colors.SECONDARY_HOVER);
        editButton.setFont(ButtonIcon.FONT_Roboto16);
        editButton.setTextX(122);
        editButton.setTextY(14);
        editButton.setTextColor(Colors.TEXT);
        leaveButton = new ModalButton(0, "Покинуть экспедицию", 24, 652, 448, 48);
        leaveButton.setColor(Colors.DANGER);
        leaveButton.setHoverColor(Colors.DANGER_HOVER);
        leaveButton.setFont(ButtonIcon.FONT_Roboto16);
        leaveButton.setTextX(139);
        leaveButton.setTextY(14);
        leaveButton.setTextColor(Colors.TEXT);
        // The dialog is static, so it is created once and reused; its text, init and actions are
        // reapplied on every call.
        if (leaveDialog == null) {
            leaveDialog = new ConfirmDialog();
            leaveDialog.setVisible(false);
        }
        leaveDialog.setConfirmText("Покинуть");
        leaveDialog.setCancelText("Отмена");
        leaveDialog.setMessage("Вы уверены, что хотите выйти?");
        leaveDialog.init();

        // These tweaks come after init() so they apply to the buttons as they stand after it;
        // index 0 gets the danger style and index 1 the secondary style.
        leaveDialog.getButtons().get(0).setScale(1.05f);
        leaveDialog.getButtons().get(0).setColor(Colors.DANGER_HOVER);
        leaveDialog.getButtons().get(0).setFontColor(Colors.DANGER_ACTIVE);

        leaveDialog.getButtons().get(1).setColor(Colors.SECONDARY);
        leaveDialog.getButtons().get(1).setFontColor(Colors.SECONDARY.withAlpha(30));

        // Action index 1 only closes the dialog and clears the modal flag.
        leaveDialog.setAction(() ->
        {
            ModalState.open = false;
            leaveDialog.setVisible(false);
        }, 1);

        // Action index 0 sends the leave packet to the server before closing the dialog the same
        // way.
        leaveDialog.setAction(() ->
        {
            NetworkChannel.channel.sendToServer(new LeaveExpeditionPacket());
            ModalState.open = false;
            leaveDialog.setVisible(false);
        }, 0);
    }

    public void onDraw(int mouseX, int mouseY, int sequenceId) {
        // The sequence at sequenceId decides check marks each frame, overwriting what
        // setSelectedSlot set; if none exists every row is unchecked.
        if (UltraMapFactory.getSequences().get(sequenceId) != null) {
            for (HoverButton button : rowButtons) {
                button.setChecked(UltraMapFactory.getSequences().get(sequenceId).getMissions().getMissionsById().getOrDefault(button.getKey(), false));
            }
        } else {
            for (HoverButton button : rowButtons) {
                button.setChecked(false);
            }
        }

        // For a non-leader the edit button gets the leader-only label, a shifted text x and a
        // lock, reapplied each frame.
        if (!TeamClass.isLeader()) {
            editButton.setText("Редактировать отряд может только лидер");
            editButton.setTextX(38);
            editButton.setLocked(true);
        }

        // Moves elapsedTime toward 0 while editing and back toward 100 otherwise, so the slide
        // runs over several frames.
        if (editing) elapsedTime = AnimationUtil.approach(elapsedTime, 0, -7);
        else elapsedTime = AnimationUtil.approach(elapsedTime, 100, 7);

        if (isPointInRect(mouseX, mouseY) && !editing) {
            // Panel height is 532 - 460 * elapsedTime / 100: 72 when collapsed, matching the
            // header hit area, and 532 when open; a hovered collapsed header gets a slightly
            // lighter fill.
            Drawer.drawQuad(Dimens.getX(24), Dimens.scale(96), Dimens.scale(448), Dimens.scale(532 - 460 * (elapsedTime / 100)), 1.0f, 0.105882354f, 0.105882354f, 0.105882354f, false);
        } else {
            Drawer.drawQuad(Dimens.getX(24), Dimens.scale(96), Dimens.scale(448), Dimens.scale(532 - 460 * (elapsedTime / 100)), 1.0f, 0.07058824f, 0.07058824f, 0.07058824f, false);
        }

        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(), "ВАШ  ОТРЯД", Dimens.getX(48), Dimens.scale(120), Dimens.scale(2), Colors.TEXT.getRGB());

        if (editing) {
            Icons.drawIcon("chevron_up", IconPosition.EXPANDED);
        } else {
            Icons.drawIcon("chevron_down", IconPosition.COLLAPSED);
        }

        Drawer.drawQuad((double) Dimens.getX(440), (double) Dimens.scale(128), (double) Dimens.scale(12), (double) Dimens.scale(6), 1.0f, 1.0f, 1.0f, 1.0f);
        // The clip region spans scaled y 168 to 700, so rows and the edit button pushed down by
        // the slide offset are hidden.
        ScissorHelper.enableScaled(24, 168, 448, 532, false, false);
        for (HoverButton button : rowButtons) {
            // Adds 461 * elapsedTime / 100 to the row's base y; at 100 row 0 moves from 160 to 621
            // and the rest fall below the clip.
            button.setY((int) Dimens.scale(160 + 99f * rowButtons.indexOf(button)) + (int) Dimens.scale(461 * (elapsedTime / 100)));
            button.drawButton(Minecraft.getMinecraft(), mouseX, mouseY);
        }
        editButton.setOffsetY((int) (461 * (elapsedTime / 100)));
        editButton.draw(mouseX, mouseY);
        // Clipping ends before the leave button is drawn, so it is never clipped; it is drawn only
        // while a slot is selected.
        ScissorHelper.disable();
        leaveButton.setOffsetY((int) (461 * (elapsedTime / 100)));

        if (UltraMapFactory.getSelectedSlot() != -1) {
            leaveButton.draw(mouseX, mouseY);
        }
    }

    /**
     * When the open screen is a ButtonListScreen already on slot 8, it re-applies slot 8 with the
     * true flag; any other screen or slot is left alone.
     */
    public static void getSelectedSlot() {
        if (!(Minecraft.getMinecraft().currentScreen instanceof ButtonListScreen)) return;
        ButtonListScreen expeditionScreen = (ButtonListScreen) Minecraft.getMinecraft().currentScreen;

        if (expeditionScreen.getSlot() != 8) return;

        expeditionScreen.setSlot(8, true);
    }

    public void onClick(int mouseX, int mouseY) {
        // The dialog sees every click first, whether it is visible or not, before the panel's own
        // buttons are checked.
        leaveDialog.mouseClicked(mouseX, mouseY, 0);
        // The edit button switches the parent screen to slot 4 only while the panel is open.
        if (editButton.isMouseOver(mouseX, mouseY) && editing) {
            ((ButtonListScreen) Minecraft.getMinecraft().currentScreen).setSlot(4, true);
        }

        if (isPointInRect(mouseX, mouseY)) {
            this.editing = !editing;
        }

        // Opening the dialog also sets ModalState.open, which the dialog actions or
        // setBackgroundPanel clear again.
        if (leaveButton.isMouseOver(mouseX, mouseY) && UltraMapFactory.getSelectedSlot() != -1) {
            ModalState.open = true;
            leaveDialog.setVisible(true);
        }
    }

    /**
     * Hit area for the header strip at scaled (24, 96), 448 wide and 72 high, the same height as
     * the collapsed panel.
     */
    public boolean isPointInRect(int mouseX, int mouseY) {
        return Drawer.isHovered(mouseX, mouseY, Dimens.getX(24), Dimens.scale(96), Dimens.scale(448), Dimens.scale(72));
    }

    /**
     * Hides the dialog and clears the shared modal flag.
     */
    public void setBackgroundPanel() {
        leaveDialog.setVisible(false);
        ModalState.open = false;
    }

    /**
     * Hides the dialog but, unlike setBackgroundPanel, leaves ModalState.open unchanged.
     */
    public void setSlotIndex() {
        leaveDialog.setVisible(false);
    }

    /**
     * Only stores the coordinates; buttons and the dialog stay unset until setSelectedSlot runs.
     */
    public ExpeditionScreen2(@NonNull int x, @NonNull int y) {
        this.x = x;
        this.y = y;
    }
}
