/*
 * Handles mouse clicks for an inventory grid that can show a context menu of buttons over a
 * right-clicked slot and run the chosen action on a later left click. Every click first goes to
 * the hover panel, the confirm dialog, the split dialog, the optional holder view and the overlay
 * panel. If the confirm or split dialog is then visible, the menu is left alone. A right click
 * rebuilds slotList for the slot under the cursor, and tooltip keeps that slot. A left click over
 * a menu button acts on tooltip, and the menu is then cleared, whatever was hit.
 */
package gui;

import java.util.ArrayList;
import java.util.List;
import lombok.NonNull;
import net.minecraft.client.Minecraft;
import fgm.ButtonIcon;
import fgm.ItemMenuScreen;

public class SlotContextMenu extends GuiElement
{

	@NonNull
	private ScreenContext context;

	/**
	 * Slot widgets of the grid; each action that opens a dialog disables all of them.
	 */
	List<SlotWidget> pendingSlots = new ArrayList<>();

	/**
	 * Buttons of the current context menu; an empty list means no menu is shown.
	 */
	private List<ContextMenuButton> slotList = new ArrayList<>();
	/**
	 * Slot the current menu was built for; it is reset to null whenever the menu closes.
	 */
	public SlotWidget tooltip;
	/**
	 * Shared slot whose item is a ContextMenuProvider; it is cleared before an ItemMenuScreen opens or
	 * when a new menu starts with no dialog open.
	 */
	public static SlotWidget instance;
	float posX, posY;

	private HoverPanel hoverButton;
	private ConfirmDialog button;
	private SplitDialog owner;
	public static HolderView holder;
	public static OverlayPanel font;
	public static boolean suppressed = false;

	public SlotContextMenu(WidgetConfig aconfig, ScreenContext context)
	{
		super(aconfig);
		this.context = context;
		this.hoverButton = new HoverPanel();
		this.button = new ConfirmDialog();
		this.owner = new SplitDialog();
	}

	@Override
	public void mouseClicked(int x, int y, int button)
	{
		hoverButton.mouseClicked(x, y, button);
		this.button.mouseClicked(x, y, button);
		owner.mouseClicked(x, y, button);
		if (holder != null)
			holder.mouseClicked(x, y, button);
		font.mouseClicked(x, y, button);
		// Returning here keeps the menu and its target slot while a dialog opened by an earlier
		// click is still showing.
		if (this.button.isVisible())
			return;
		if (owner.isVisible())
			return;
		if (!slotList.isEmpty())
		{
			for (ContextMenuButton slot : slotList)
			{
				// Only a left click runs menu actions; other buttons skip to clearing the menu
				// below.
				if (button == 0)
				{
					if (slot.isHovered(x, y))
					{
						slot.func_146113_a(Minecraft.getMinecraft().getSoundHandler());
						// Split
						if (slot.getId() == 2)
						{
							for (SlotWidget entry : pendingSlots)
							{
								entry.setEnabled(false);
							}
							// The slider is reset to zero so each split starts from an empty
							// amount.
							owner.setSlot(tooltip);
							owner.getSlider().setValue(0);
							owner.getSlider().setSliderValue(0.0F);
							ModalState.open = true;
							owner.setVisible(true);
						}

						// Destroy, only for items without a personal owner
						if (slot.getId() == 1
								&& (tooltip.getStack().getTagCompound() == null
								|| tooltip.getStack().getTagCompound().getString("personalOwner").isEmpty()))
						{
							for (SlotWidget entry : pendingSlots)
							{
								entry.setEnabled(false);
							}
							this.button.setSlot(tooltip);
							ModalState.open = true;
							this.button.setVisible(true);
						}
						// Modify or open
						if (slot.getId() == 0 && tooltip != null && tooltip.getStack() != null
								&& tooltip.getStack().getItem() != null)
						{
							if (tooltip.getStack().getItem() instanceof ModifiableItem)
							{
								// The screen's static state is reset and pointed at this slot
								// before the new screen is shown.
								ModifyScreen.ready = false;
								ModifyScreen.setTarget((ModifyTarget) null);
								ModifyScreen.slot = tooltip.getSlot();
								ModifyScreen.setSlotWidget(tooltip);
								Minecraft.getMinecraft().displayGuiScreen(new ModifyScreen());
							}

							// This is not an else branch, so an item that is both modifiable and
							// openable shows both screens in turn.
							if (tooltip.getStack().getItem() instanceof OpenableItem)
							{
								OpenScreen.ready = false;
								OpenScreen.slot = tooltip.getSlot();
								Minecraft.getMinecraft().displayGuiScreen(new OpenScreen());
							}
						}
						// No button with id 3 is built in this method, so it can only come from
						// ContextMenuProvider.addMenuButtons.
						if (slot.getId() == 3 && !suppressed
								&& PlayerProperties.get(Minecraft.getMinecraft().thePlayer).unlocked)
						{
							ModalState.open = true;
							font.setVisible(true);
							pendingSlots.forEach(entry -> entry.setEnabled(false));
						}
						if (slot.getId() == 4 && tooltip.getStack().getItem() instanceof ContextMenuProvider)
						{
							ItemMenuScreen newSlot = new ItemMenuScreen();
							newSlot.setSlot(tooltip);
							instance = null;
							Minecraft.getMinecraft().displayGuiScreen(newSlot);
						}
					}
				}
			}
			// Clearing after the loop closes the menu on any left click, even one that missed
			// every button.
			slotList.clear();
			tooltip = null;
		}

		// Right click inside the inventory area, or anywhere while no dialog is open, builds the context menu
		if (button == 1
				&& (Drawer.isHovered(x, y, Dimens.scaleX(438.0F), Dimens.scale(244.0F), Dimens.scale(1044.0F), Dimens.scale(646.0F))
				|| !ModalState.open))
		{
			for (SlotWidget entry : pendingSlots)
			{
				if (entry.isMouseOver(x, y, entry.getX(), entry.getY(), entry.getWidth(), entry.getHeight())
						&& entry.getStack() != null
						&& (entry.getStack().getTagCompound() == null
						|| entry.getStack().getTagCompound().getString("personalOwner").isEmpty()
						|| entry.getStack() != null
						&& entry.getStack().getItem() != null
						&& entry.getStack().getItem() instanceof ModifiableItem
						|| entry.getStack().getItem() instanceof OpenableItem))
				{
					if (!ModalState.open)
						instance = null;
					entry.func_146113_a(Minecraft.getMinecraft().getSoundHandler());
					tooltip = entry;
					posX = x;
					posY = y;
					slotList.clear();
					// Offset is in unscaled units and grows by 56, the unscaled button height, so
					// buttons stack downward: the first at y, the second at y plus scale(56).
					int offset = 0;
					if (tooltip.getStack() != null && tooltip.getStack().getItem() != null)
					{
						ContextMenuButton slot = null;
						if (tooltip.getStack().getItem() instanceof ModifiableItem)
							slot = new ContextMenuButton(0, "\u041c\u043e\u0434\u0438\u0444\u0438\u0446\u0438\u0440\u043e\u0432\u0430\u0442\u044c", x, y + (int) Dimens.scale(offset), (int) Dimens.scale(166.0F),
								(int) Dimens.scale(56.0F));
						else if (tooltip.getStack().getItem() instanceof OpenableItem)
							slot = new ContextMenuButton(0, "\u041e\u0442\u043a\u0440\u044b\u0442\u044c", x, y + (int) Dimens.scale(offset), (int) Dimens.scale(166.0F),
								(int) Dimens.scale(56.0F));
						if (slot != null)
						{
							slotList.add(slot);
							offset += 56;
						}
					}
					if (tooltip.getStack() != null && tooltip.getStack().getItem() != null
							&& tooltip.getStack().getItem() instanceof ContextMenuProvider)
					{
						instance = entry;
						// The item adds its own buttons at the running offset and returns the new
						// offset, so later buttons continue the stack.
						offset = ((ContextMenuProvider) tooltip.getStack().getItem()).addMenuButtons(slotList, x, y, offset);
					}
					// The button with id 1 is added only for items that have no personal or
					// no_drop markers and are not ContextMenuProviders.
					if (tooltip.getStack() != null && (tooltip.getStack().getTagCompound() == null
							|| tooltip.getStack().getTagCompound().getString("personalOwner").isEmpty()
							&& tooltip.getStack().stackTagCompound.getInteger("personal") == 0
							&& tooltip.getStack().stackTagCompound.getInteger("no_drop") == 0)
							&& tooltip.getStack().getItem() != null
							&& !(tooltip.getStack().getItem() instanceof ContextMenuProvider))
					{
						ContextMenuButton slot = new ContextMenuButton(1, "\u0423\u043d\u0438\u0447\u0442\u043e\u0436\u0438\u0442\u044c", x, y + (int) Dimens.scale(offset), (int) Dimens.scale(166.0F),
								(int) Dimens.scale(56.0F));
						slotList.add(slot);
						offset += 56;
					}
					// The button with id 2 appears only for stacks of two or more. It is the last
					// button, so offset is not advanced.
					if (tooltip.getStack() != null && tooltip.getStack().stackSize > 1)
					{
						ContextMenuButton slot = new ContextMenuButton(2, "\u0420\u0430\u0437\u0434\u0435\u043b\u0438\u0442\u044c", x, y + (int) Dimens.scale(offset), (int) Dimens.scale(166.0F),
								(int) Dimens.scale(56.0F));
						slotList.add(slot);
					}
					if (!slotList.isEmpty())
					{
						for (ContextMenuButton slot : slotList)
						{
							slot.setVisible(true);
							slot.setFont(ButtonIcon.FONT_Roboto16);
							slot.setProgress(0.0F);
							slot.setClickSound("button_click2");
							slot.setHoverSound("button_hover1");
							slot.setContext(context);
							slot.setParent(this);
						}
						// Continue skips the reset below, which keeps tooltip set while the menu
						// is shown. A slot that yields no buttons gets no menu.
						continue;
					}
					tooltip = null;
				}
			}
		}
	}
}
