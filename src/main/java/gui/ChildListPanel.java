package gui;

import java.util.List;

public class ChildListPanel extends BaseScreen implements GuiHandler
{
	ScreenMetrics bounds;
	private int height2;
	private ScrollPanel itemsPanel;
	private ScrollPanel itemCut;
	private ScrollPanel objectScroll;
	private int selectedIndex = 0;
	private List<ShopItem> rowItems;
	TextInput fullItemList;
	PurchaseDialog call;
	InfoDialog call2;
	ConfirmDialog confirmDialog;

	private String keyText = "";

	@Override
	public void initGui()
	{
		// bounds must be set before initGui runs.
		height2 = bounds.height;

		this.fullItemList = new TextInput(Fonts.FONT_RobotoMedium_16,
				ScaleUtil.scaleX(432.0F),
				ScaleUtil.scaleY(264.0F),
				ScaleUtil.scaleY(355.0F),
				ScaleUtil.scaleY(48.0F),
				ScaleUtil.scaleY(2.0F));
		this.fullItemList.setText("");
		this.fullItemList.setFocused(false);
		this.fullItemList.setEditable(true);
		this.fullItemList.setMaxLength(50);
		this.fullItemList.setBordered(false);
		this.fullItemList.setFilterEnabled(true);
		this.fullItemList.setShowPlaceholder(true);
		this.fullItemList.setPlaceholder("Поиск");
		this.fullItemList.setPaddingX(16);
		this.fullItemList.setPaddingY(16);
		this.fullItemList.setVisible(true);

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

		int rowOffset = 0;
		// The dialogs, the item list panel and their button actions are only created when there is
		// at least one item. With an empty list, itemsPanel, call, call2 and confirmDialog stay
		// null.
		if(!rowItems.isEmpty())
		{
			// draw the first item's attributes (skipping the first two and weight) as name/value rows
			for(int i = 2; i < rowItems.get(0).getAttributes().size(); i++)
			{
				ItemAttribute attribute = (ItemAttribute) rowItems.get(0).getAttributes().get(i);
				if(attribute.getType() != AttributeType.weight)
				{
					RenderUtil.drawString(Fonts.FONT_RobotoMedium_12.getFontContainer(),
							attribute.getType().getName(),
							ScaleUtil.scaleX(855.0F),
							ScaleUtil.scaleY(517 + rowOffset),
							ScaleUtil.scaleY(2.0F),
							Palette.TEXT_SECONDARY.getRGB());

					String valueText = "" + attribute.getValue();
					float valueWidth = ScaleUtil.scaleY(Fonts.FONT_RobotoMedium_14.getFontContainer()
							.getStringWidth(valueText) * 2.0F);
					// value is right-aligned against the panel edge
					RenderUtil.drawString(Fonts.FONT_RobotoMedium_14.getFontContainer(),
							valueText,
							ScaleUtil.scaleX(1464.0F) - valueWidth,
							ScaleUtil.scaleY(517 + rowOffset),
							ScaleUtil.scaleY(2.0F),
							Palette.TEXT_PRIMARY.getRGB());

					// Only drawn rows advance the offset, so skipped weight rows leave no gap.
					rowOffset += 32;
				}
			}

			itemsPanel = new ScrollPanel();
			itemsPanel.setDrawBackground(false);
			itemsPanel.setX(432.0F);
			itemsPanel.setY(328.0F);
			itemsPanel.setWidth(355.0F);
			itemsPanel.setHeight(572.0F);
			// The scrollbar is only configured for more than seven items. The content height
			// allows 80 per row, so 10 items give 800 against a 572 view.
			if(rowItems.size() > 7)
			{
				itemsPanel.setScrollbarX(803.0F);
				itemsPanel.setScrollbarY(318.0F);
				itemsPanel.setScrollbarHeight(572.0F);
				itemsPanel.setViewHeight(572.0F);
				itemsPanel.setContentHeight(rowItems.size() * 80);
			}

			call = new PurchaseDialog();
			call.setVisible(false);
			call.setTitle("Спасибо за покупку!");
			call.setMessage("Предмет перемещен в ваш инвентарь");
			call.setItems(rowItems);
			call.build();

			call2 = new InfoDialog();
			call2.setVisible(false);
			call2.setTitle("Упс, недостаточно SZ валюты");
			call2.setMessage("Пополните свой баланс, взамен на уникальные вещи");
			call2.build();

			confirmDialog = new ConfirmDialog();
			confirmDialog.setConfirmText("Купить");
			confirmDialog.setCancelText("Отмена");
			confirmDialog.setQuestion("Вы точно хотите купить данный предмет?");
			confirmDialog.setVisible(false);
			confirmDialog.build();
			((DialogButton) confirmDialog.getButtons().get(0)).setScale(1.05F);
			((DialogButton) confirmDialog.getButtons().get(0)).setColor(Palette.ACCENT);
			((DialogButton) confirmDialog.getButtons().get(0)).setHoverColor(Palette.ACCENT_HOVER);
			((DialogButton) confirmDialog.getButtons().get(1)).setColor(Palette.BUTTON);
			((DialogButton) confirmDialog.getButtons().get(1)).setHoverColor(Palette.BUTTON.withAlpha(30));

			// Button 1 is the cancel button. It only hides the question and clears the shared
			// dialog flag.
			confirmDialog.setButtonAction(() -> {
				DialogState.dialogOpen = false;
				confirmDialog.setVisible(false);
			}, 1);
			// Button 0 confirms. The flag stays set here because the purchase dialog takes over
			// and clears it on close.
			confirmDialog.setButtonAction(() -> {
				confirmDialog.setVisible(false);
				// selectedIndex is read when the button is clicked, not when the dialog is built.
				call.setItemStack(rowItems.get(selectedIndex).getItemStack());
				call.setPrice(rowItems.get(selectedIndex).getPrice());
				call.setVisible(true);
				// The server gets the search text and the index into rowItems, not the item
				// itself.
				NetworkHandler.channel.sendToServer(new BuyItemPacket(keyText, selectedIndex));
			}, 0);

			// Closing the info dialog also opens the shop page in the browser.
			call2.setOnClose(() -> {
				BrowserUtil.openUrl("https://shop.example/");
				DialogState.dialogOpen = false;
				call2.setVisible(false);
				setControlsEnabled(true);
			});
			call.setOnClose(() -> {
				DialogState.dialogOpen = false;
				call.setVisible(false);
				setControlsEnabled(true);
			});
		}
		updateScreen();
	}
}
