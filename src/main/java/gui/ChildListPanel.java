/*
 * A donate-shop screen that lists purchasable entries from rowItems, lets the player filter them
 * by title with a search field, pick one and buy it through a confirm dialog. initGui sets up the
 * search field and the scroll panes, draws the first entry's stats, and builds the dialogs and
 * their actions only when rowItems has entries. Clicks go either to the list, buy and arrow
 * controls or, while ModalState.open is set, to the dialogs only. A toggle click sets
 * selectedIndex, which picks the entry the confirm action buys, and typing into the search field
 * rebuilds the visible items through layoutItems.
 */
package gui;

import java.util.List;
import net.minecraft.client.gui.GuiScreen;
import java.util.ArrayList;
import fgm.ButtonIcon;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.Minecraft;
import fgm.StatModifier;

public class ChildListPanel extends GuiScreen implements DonatePage
{
	Minecraft minecraft = Minecraft.getMinecraft();
	/**
	 * Captured when initGui runs and handed unchanged to every pane's handleMouseInput.
	 */
	private int displayHeight;
	private ScrollPanel itemsPanel;
	private ScrollPanel itemCut;
	private ScrollPanel objectScroll;
	/**
	 * Index into rowItems, set by a toggle click and read by the confirm action for stack, price
	 * and packet; it starts at 0, so confirming before any toggle click buys the first entry.
	 */
	private int selectedIndex = 0;
	private List<CaseEntry> rowItems = new ArrayList<>();
	SearchField fullItemList;
	PurchaseDialog purchaseDialog;
	InfoDialog infoDialog;
	ConfirmDialog confirmDialog;

	/**
	 * Sent with both kinds of buy packet, together with an index; it starts empty.
	 */
	private String category = "";

	@Override
	public void initGui()
	{
		displayHeight = minecraft.displayHeight;

		// Reuses the 432 and 355 values that itemsPanel takes as its x and width.
		this.fullItemList = new SearchField(ButtonIcon.FONT_RobotoMedium_16,
				Dimens.scaleX(432.0F),
				Dimens.scaleY(264.0F),
				Dimens.scaleY(355.0F),
				Dimens.scaleY(48.0F),
				Dimens.scaleY(2.0F));
		this.fullItemList.setText("");
		this.fullItemList.setFocused(false);
		this.fullItemList.setEditable(true);
		// Caps the text that layoutItems uses as the title filter at 50 characters.
		this.fullItemList.setMaxLength(50);
		this.fullItemList.setBordered(false);
		this.fullItemList.setEditable(true);
		this.fullItemList.setVisible(true);
		this.fullItemList.setPlaceholder("Поиск");
		this.fullItemList.setPaddingX(16);
		this.fullItemList.setPaddingY(16);
		this.fullItemList.setVisible(true);

		// objectScroll and itemCut are built whatever rowItems holds, but the mouse handlers only
		// reach them when rowItems has entries.
		objectScroll = new ScrollPanel();
		objectScroll.setDrawBackground(false);
		objectScroll.setX(855.0F);
		objectScroll.setY(386.0F);
		objectScroll.setWidth(609.0F);
		objectScroll.setHeight(406.0F);
		objectScroll.setViewHeight(402.0F);

		itemCut = new ScrollPanel();
		itemCut.setDrawBackground(false);
		itemCut.setX(855.0F);
		itemCut.setY(512.0F);
		itemCut.setWidth(611.0F);
		itemCut.setHeight(246.0F);
		itemCut.setViewHeight(244.0F);

		// rowOffset grows by 32 only for drawn rows, so skipped weight entries leave no gap:
		// attributes at indices 2, 3 (weight) and 4 are drawn at 517 and 549.
		int rowOffset = 0;
		// The dialogs, the item list panel and their button actions are only created when there is
		// at least one item. With an empty list, itemsPanel, purchaseDialog, infoDialog and confirmDialog stay
		// null.
		if(!rowItems.isEmpty())
		{
			// draw the first item's attributes (skipping the first two and weight) as name/value rows
			for(int i = 2; i < rowItems.get(0).getAttributes().size(); i++)
			{
				StatModifier attribute = rowItems.get(0).getAttributes().get(i);
				if(attribute.getType() != ItemStat.weight)
				{
					Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(),
							attribute.getType().getName(),
							Dimens.scaleX(855.0F),
							Dimens.scaleY(517 + rowOffset),
							Dimens.scaleY(2.0F),
							Colors.TEXT_SECONDARY.getRGB());

					String valueText = "" + attribute.getValue();
					// The width is measured in the same 14 font and doubled before scaling, so
					// subtracting it from the scaled 1464 makes the value end at that x.
					float valueWidth = Dimens.scaleY(ButtonIcon.FONT_RobotoMedium_14.getFontContainer()
							.getStringWidth(valueText) * 2.0F);
					// value is right-aligned against the panel edge
					Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(),
							valueText,
							Dimens.scaleX(1464.0F) - valueWidth,
							Dimens.scaleY(517 + rowOffset),
							Dimens.scaleY(2.0F),
							Colors.TEXT_PRIMARY.getRGB());

					rowOffset += 32;
				}
			}

			itemsPanel = new ScrollPanel();
			itemsPanel.setDrawBackground(false);
			itemsPanel.setX(432.0F);
			itemsPanel.setY(328.0F);
			itemsPanel.setWidth(355.0F);
			itemsPanel.setHeight(572.0F);
			// Each entry takes 80 units, so seven fit the 572 view (560) and no scrollbar is set;
			// ten entries give a content height of 800.
			if(rowItems.size() > 7)
			{
				itemsPanel.setScrollbarX(803.0F);
				itemsPanel.setScrollbarY(318.0F);
				itemsPanel.setScrollbarHeight(572.0F);
				itemsPanel.setViewHeight(572.0F);
				itemsPanel.setContentHeight(rowItems.size() * 80);
			}

			purchaseDialog = new PurchaseDialog();
			purchaseDialog.setVisible(false);
			purchaseDialog.setTitle("Спасибо за покупку!");
			purchaseDialog.setMessage("Предмет перемещен в ваш инвентарь");
			// purchaseDialog is given the same rowItems list object.
			purchaseDialog.setItems(rowItems);
			purchaseDialog.build();

			infoDialog = new InfoDialog();
			infoDialog.setVisible(false);
			infoDialog.setTitle("Упс, недостаточно SZ валюты");
			infoDialog.setMessage("Пополните свой баланс, взамен на уникальные вещи");
			infoDialog.build();

			confirmDialog = new ConfirmDialog();
			confirmDialog.setConfirmText("Купить");
			confirmDialog.setCancelText("Отмена");
			confirmDialog.setMessage("Вы точно хотите купить данный предмет?");
			confirmDialog.setVisible(false);
			confirmDialog.init();
			// Button 0 is the accent confirm button and button 1 the cancel button; the action
			// indices passed to setAction below follow this order.
			confirmDialog.getButtons().get(0).setScale(1.05F);
			confirmDialog.getButtons().get(0).setColor(Colors.ACCENT);
			confirmDialog.getButtons().get(0).setHoverColor(Colors.ACCENT_HOVER);
			confirmDialog.getButtons().get(1).setColor(Colors.BUTTON);
			confirmDialog.getButtons().get(1).setHoverColor(Colors.BUTTON.withAlpha(30));

			// Cancel closes the modal and calls setActive(true), undoing the setActive(false) that
			// mouseClicked calls before showing the dialog.
			confirmDialog.setAction(() -> {
				ModalState.open = false;
				confirmDialog.setVisible(false);
				setActive(true);
			}, 1);
			// Confirm swaps the confirm dialog for purchaseDialog, loaded with the stack and price
			// of rowItems[selectedIndex], before the packet is sent.
			confirmDialog.setAction(() -> {
				confirmDialog.setVisible(false);
				purchaseDialog.setItemStack(rowItems.get(selectedIndex).getStack());
				purchaseDialog.setPrice(rowItems.get(selectedIndex).getPrice());
				purchaseDialog.setVisible(true);
				// The server gets the category and the index into rowItems, not the item
				// itself.
				NetworkChannel.channel.sendToServer(new DonateBuyItemPacket(category, selectedIndex));
			}, 0);

			// Closing the info dialog opens the shop page in the browser, then restores the screen
			// the same way as the other dialogs.
			infoDialog.setOnClose(() -> {
				BrowserUtil.openUrl("https://shop.example/");
				ModalState.open = false;
				infoDialog.setVisible(false);
				setActive(true);
			});
			purchaseDialog.setOnClose(() -> {
				ModalState.open = false;
				purchaseDialog.setVisible(false);
				setActive(true);
			});
		}
		updateScreen();
	}

    Minecraft modClient;
    private Button button;
    private Button buttonAlt;
    private Button selectedButton;
    /**
     * Row chosen by the last toggle click; it indexes rows for the price check and purchase packet
     * and is copied into selectedIndex and highlightedIndex.
     */
    private int index = 0;
    private boolean flag = true;
    private List<ToggleButton> toggleList = new ArrayList<>();
    private List<ArrowButton> arrowList = new ArrayList<>();
    private List<Row> rows = new ArrayList<>();
    private List<Button> controlList = new ArrayList<>();
    SearchField renderer;
    PurchaseDialog scale;
    InfoDialog calibration1;
    ConfirmDialog calibration2;

    /**
     * Switches toggleList and controlList together; arrow buttons and the other single buttons are
     * not touched.
     */
    public void setActive(boolean bool) {
        for (ToggleButton toggle : toggleList)
            toggle.setActive(bool);
        for (Button btn : controlList)
            btn.setActive(bool);
    }


    @Override
    public void mouseClicked(int mouseX, int mouseY, int button) {
        // While rows is empty, nothing reacts to clicks, dialogs included.
        if (rows.isEmpty())
            return;
        // ModalState.open is shared with the dialog actions, which clear it; while it is set,
        // clicks reach only the three dialogs.
        if (!ModalState.open) {
            if (button == 0) {
                // Toggles are hit-tested only inside the list area (x 432, y 328, 355 by 560); a
                // toggle under the cursor is selected and its index copied into three fields.
                if (Drawer.isHovered(mouseX, mouseY, Dimens.width(432.0F), Dimens.height(328.0F), Dimens.height(355.0F), Dimens.height(560.0F))) {
                    for (ToggleButton toggle : toggleList) {
                        if (toggle.isMouseOver(mouseX, mouseY)) {
                            flag = true;
                            toggle.func_146113_a(modClient.getSoundHandler());
                            toggle.setSelected(true);
                            index = toggle.getIndex();
                            selectedIndex = index;
                            highlightedIndex = index;
                            setActive(false);
                        }
                    }
                }
                // The balance check compares ItemModule.balance with
                // rows.get(index).getMaxValue(), and an equal balance counts as enough: balance
                // 100 against 100 opens the confirm dialog.
                for (Button btn : controlList) {
                    if (btn.isMouseOver(mouseX, mouseY)) {
                        btn.func_146113_a(modClient.getSoundHandler());
                        // enough balance opens the confirm dialog, otherwise the top-up prompt
                        if (ItemModule.balance >= rows.get(index).getMaxValue()) {
                            setActive(false);
                            ModalState.open = true;
                            confirmDialog.setVisible(true);
                        } else {
                            setActive(false);
                            infoDialog.setButtonText("Пополнить");
                            ModalState.open = true;
                            infoDialog.setVisible(true);
                        }
                    }
                }
                // buttonAlt's value and offset are reset on every left click while no dialog is
                // open, before the arrow buttons are checked.
                buttonAlt.setValue(0.0F);
                buttonAlt.setOffset(0.0F);
                for (ArrowButton arrowButton : arrowList) {
                    if (arrowButton.isMouseOver(mouseX, mouseY)) {
                        arrowButton.func_146113_a(modClient.getSoundHandler());
                        // The packet is prepared from the selected row, category and index before a
                        // new one is sent.
                        PurchasePacket.prepare(rows.get(index), category, index);
                        ModClient.getInstance().sendPacket(new PurchasePacket());
                    }
                }
            }
            // These four widgets get every click, with any mouse button, after the left-click
            // handling above.
            this.button.mouseClicked(mouseX, mouseY, button);
            fullItemList.mouseClicked(mouseX, mouseY, button);
            buttonAlt.mouseClicked(mouseX, mouseY, button);
            selectedButton.mouseClicked(mouseX, mouseY, button);
        } else {
            // All three dialogs receive the click, in this fixed order.
            infoDialog.mouseClicked(mouseX, mouseY, button);
            purchaseDialog.mouseClicked(mouseX, mouseY, button);
            confirmDialog.mouseClicked(mouseX, mouseY, button);
        }
    }

    @Override
    public void actionPerformed(GuiButton button) {}

    private ScrollPanel actionSlot;
    private ScrollPanel RgbaColor;
    private ScrollPanel dirty;
    PurchaseDialog Panel;
    ConfirmDialog Dialog;
    SearchField searchField;

    @Override
    public void handleMouseInput() {
        // With no rows, the three panes get no mouse events.
        if (rowItems.isEmpty()) {
            return;
        }

        // Each pane gets the same displayHeight, in this fixed order.
        itemsPanel.handleMouseInput(displayHeight);
        itemCut.handleMouseInput(displayHeight);
        objectScroll.handleMouseInput(displayHeight);
    }

    @Override
    public void mouseMovedOrUp(int mouseX, int mouseY, int which) {
        // itemsPanel only exists when rowItems has entries, so these guards keep the pane calls
        // from reaching a null panel.
        if (rowItems.isEmpty()) {
            return;
        }

        itemsPanel.mouseMovedOrUp(mouseX, mouseY, which);
        itemCut.mouseMovedOrUp(mouseX, mouseY, which);
        objectScroll.mouseMovedOrUp(mouseX, mouseY, which);
    }

    @Override
    public void mouseClickMove(int mouseX, int mouseY, int lastButtonClicked, long timeSinceMouseClick) {
        if (rowItems.isEmpty()) {
            return;
        }

        itemsPanel.mouseClickMove(mouseX, mouseY, lastButtonClicked, timeSinceMouseClick);
        itemCut.mouseClickMove(mouseX, mouseY, lastButtonClicked, timeSinceMouseClick);
        objectScroll.mouseClickMove(mouseX, mouseY, lastButtonClicked, timeSinceMouseClick);
    }

    @Override
    public void keyTyped(char character, int key) {
        // While rows are shown, an open dialog or overlay takes the keys
        if (!rowItems.isEmpty()) {
            // The dialog checks sit inside the non-empty branch because the dialogs only exist
            // then; infoDialog is not checked, so keys still reach the search field while it is
            // open.
            if (confirmDialog.isVisible()) {
                return;
            }

            if (purchaseDialog.isVisible()) {
                return;
            }
        }

        // Only action keys reach fullItemList, and only if the list is empty or neither dialog
        // holds them.
        if (fullItemList.canType(key)) {
            // fullItemList is enabled before it receives the key. Nothing here disables it again.
            fullItemList.setEnabled(true);
            fullItemList.keyTyped(character, key);
            // onInputChanged runs only if fullItemList has focus after the key.
            if (fullItemList.isFocused()) {
                // The item list is rebuilt against the new search text only while the field keeps
                // focus after the key.
                layoutItems();
            }
        }
    }

    /**
     * rowItems index that layoutItems marks as selected; set together with selectedIndex by a
     * toggle click.
     */
    private int highlightedIndex = 0;

    /**
     * True after layoutItems when at least one title matched; it is reset even when rowItems is
     * empty.
     */
    private boolean anyRowMatches = false;

    private List<ChildListItem> items = new ArrayList<>();

    SearchField layoutContext;

    // Rebuilds the list items from the rows that carry the current default tag, stacked 80 apart.
    private void layoutItems(){
        // Clearing and resetting come before the empty check, so an empty rowItems leaves no stale
        // items.
        items.clear();
        int y = 0;
        anyRowMatches = false;

        if(rowItems.isEmpty()) {
            return;
        }


        for(int j = 0; j < rowItems.size(); j++) {
            // String.contains is case-sensitive and empty search text matches every title, so "Sw"
            // matches "Sword" but not "sword".
            if (rowItems.get(j).getTitle().contains(fullItemList.getText())) {

                // Each item keeps j, its index in rowItems rather than its place among matches, so
                // the highlight check compares rowItems indices even when filtered.
                ChildListItem childListItem = new ChildListItem(j, "",
                        (int)Dimens.dpX(432),
                        (int)Dimens.dp(328),
                        (int)Dimens.dp(355),
                        (int)Dimens.dp(64));

                // y counts only matches, so the third matching row sits at 160 whatever its index
                // in rowItems.
                childListItem.setY(y);
                childListItem.setRowItem(rowItems.get(j));
                childListItem.setTitle(rowItems.get(j).getTitle());
                childListItem.setIcon(rowItems.get(j).getStack());

                if (childListItem.getIndex() == highlightedIndex)
                    childListItem.setSelected(true);
                else
                    childListItem.setSelected(false);

                y += 80;
                items.add(childListItem);
                anyRowMatches = true;
            }
        }
    }
}
