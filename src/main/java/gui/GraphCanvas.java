/*
 * Holds the state of a renderable graph canvas: its slot and hover buttons, selected indices,
 * offsets and fade progress.
 */
package gui;

import java.util.ArrayList;
import java.util.List;
import lombok.NonNull;
import java.util.Objects;
import java.util.stream.Collectors;
import org.lwjglx.opengl.GL11;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.gui.GuiButton;
import lombok.Generated;
import fgm.ButtonIcon;
import fgm.ItemMenuScreen;

public class GraphCanvas implements Renderable, CanvasHandler, HarvestSource, Layer, ScreenComponent,
        CanvasElement {
    @NonNull
    private int count;
    @NonNull
    private Layout layout;

    public static Color NEUTRAL_COLOR = new Color(120, 120, 120, 255);
    public static Color ALERT_COLOR = new Color(153, 55, 55, 255);
    public static Color OK_COLOR = new Color(91, 119, 78, 255);

    FilterMode filterMode = FilterMode.ALL;

    List<SlotButton> slotButtons = new ArrayList<>();
    private List<HoverButton> hoverButtons = new ArrayList<>();
    public SlotButton activeButton;
    /**
     * Static, so every canvas shares one focused button, unlike the per-instance activeButton.
     */
    public static SlotButton focusedButton;

    float offsetX = 0;
    float offsetY = 0;

    List<Integer> selectedIndices = new ArrayList<>();
    private Task task;
    private Anchor anchor;
    private FGuiModalPart modalPart;

    public static ButtonStyle defaultStyle;
    public static Callback callback;

    /**
     * Static, so the flag is shared by all canvases; it starts false.
     */
    public static boolean locked = false;

    float fadeAmount = 0f;
    boolean finished = false;

    /*
     * Finds a registered button by its text and, if one exists, creates a hidden ButtonText at the
     * given step and that button's index, passing runLater a callback that disables closestIndex,
     * clears CanvasState.pending and hides the text again.
     */
    public static ButtonText buttonTextTwo;
    public static ToggleControl closestIndex;

    // Index of the first registered button whose text equals s, or -1 if there is none.
    private static int indexOfName(String s) {
        for(int i = 0; i < ButtonPanel.buttonId.size(); ++i) {
            if(ButtonPanel.buttonId.get(i).getText().equals(s)) return i;
        }
        return -1;
    }

    public static void moveToIndexByName(final int step, String name) {
        final int index = indexOfName(name);
        // An unknown name returns before anything changes, so the previous buttonTextTwo stays in
        // place.
        if(index < 0) return;
        buttonTextTwo = new ButtonText();
        buttonTextTwo.setVisible(false);
        buttonTextTwo.setPosition(step, index);
        buttonTextTwo.update();
        buttonTextTwo.runLater(() -> {
            closestIndex.setEnabled(false);
            CanvasState.pending = false;
            // This reads the static field, not a local, so it hides whichever instance is current when
            // the callback runs.
            buttonTextTwo.setVisible(false);
        });
    }

    /*
     * Builds a grid of item slot buttons from the item registry, keeping only the item types that
     * match the current filter mode. Each rebuild replaces ids, clears and refills slots, shares the
     * hovered renderer with every button and registers this canvas as each button's listener. When the
     * grid grows tall, it also resizes the scroll panel.
     */
    @NonNull
    private Renderer hovered;

    List<ModalSlot> slots = new ArrayList<>();

    float dirty;

    /**
     * Replaced on every rebuild with the ids that pass the current filter.
     */
    List<Integer> ids=new ArrayList<>();

    private ScrollPanel scrollPanel;

    // Rebuilds the item buttons for the current filter mode, 11 per row.
    public void computeListenerPosition() {
        ids=new ArrayList<>(ItemRegistry.items.keySet());

        if(filterMode==FilterMode.WEAPON){

            // Keeps ids whose item and item type are non-null and whose type is a GunItem2 or
            // WeaponItem. The other modes use the same test with different types.
            ids=ids.stream().filter(Objects::nonNull).filter(integer1 -> ItemRegistry.getItem(integer1)!=null && (ItemRegistry.getItem(integer1).getItemType()!=null&&(ItemRegistry.getItem(integer1).getItemType() instanceof WeaponItem||ItemRegistry.getItem(integer1).getItemType() instanceof WeaponItem))).collect(Collectors.toCollection(ArrayList::new));

        }
        else if(filterMode==FilterMode.ARMOR){
            ids=ids.stream().filter(Objects::nonNull).filter(integer1 -> ItemRegistry.getItem(integer1)!=null && (ItemRegistry.getItem(integer1).getItemType()!=null&&(ItemRegistry.getItem(integer1).getItemType() instanceof ArtefactArmor))).collect(Collectors.toCollection(ArrayList::new));

        }
        else if(filterMode==FilterMode.MEDS){
            ids=ids.stream().filter(Objects::nonNull).filter(integer1 -> ItemRegistry.getItem(integer1)!=null && (ItemRegistry.getItem(integer1).getItemType()!=null&&(ItemRegistry.getItem(integer1).getItemType() instanceof ItemStackEntry||ItemRegistry.getItem(integer1).getItemType() instanceof CampfireBlock))).collect(Collectors.toCollection(ArrayList::new));

        }
        else if(filterMode==FilterMode.ARTS){
            ids=ids.stream().filter(Objects::nonNull).filter(integer1 -> ItemRegistry.getItem(integer1)!=null && (ItemRegistry.getItem(integer1).getItemType()!=null&&(ItemRegistry.getItem(integer1).getItemType() instanceof SlotButton2||ItemRegistry.getItem(integer1).getItemType() instanceof ContainerStats||ItemRegistry.getItem(integer1).getItemType() instanceof ItemStackEntry2))).collect(Collectors.toCollection(ArrayList::new));

        }
        else if(filterMode==FilterMode.OTHER){
            ids=ids.stream().filter(Objects::nonNull).filter(integer1 -> ItemRegistry.getItem(integer1)!=null && (ItemRegistry.getItem(integer1).getItemType()!=null&&(ItemRegistry.getItem(integer1).getItemType() instanceof ItemCategory3||ItemRegistry.getItem(integer1).getItemType() instanceof ButtonListScreen))).collect(Collectors.toCollection(ArrayList::new));

        }
        else {
            // Any other mode, including a null one, keeps every registry key unfiltered.
            ids=new ArrayList<>(ItemRegistry.items.keySet());

        }
        slots.clear();
        int x=0;
        int y=0;
        int count=0;
        for(int id:ids){
            // An id can still have no item here, especially when the list is unfiltered, so such
            // ids are skipped and get no button.
            if(ItemRegistry.getItem(id)==null){
                continue;
            }
            // The index is slots.size(), so indices stay consecutive from 0 even when ids are
            // skipped.
            ModalSlot button=new ModalSlot(slots.size(),
            (int) Dimens.scaleX(462+x),(int) Dimens.scale(262+y), (int)Dimens.scale(76.0F),(int)Dimens.scale(76.0F));
            button.setVisible(true);
            button.setAlpha(0.0F);
            button.setClickSound("button_click2");
            button.setHoverSound("button_hover1");
            button.setHovered(hovered);
            button.setItemId(id);
            button.setListener(this);
            slots.add(button);

            // A 92-unit stride with 76-unit buttons leaves a 16-unit gap between buttons.
            x+=92;
            count++;
            // After every 11th button the row wraps, so the 12th button lands at x=0, y=92.
            if(count%11==0){
                x=0;
                y+=92;
            }
        }
        // More than seven rows: size the scroll panel to the content
        if(y>=644){
            this.scrollPanel.setHeight(1492.0F);
            this.scrollPanel.setWidth(238.0F);
            this.scrollPanel.setY(628.0F);
            this.scrollPanel.setX(Dimens.scale(100.0F));
            this.scrollPanel.setOffset(628.0F);
            this.scrollPanel.setScroll(y+70);
        }
    }

    /*
     * Draws an inventory-style grid panel each frame: background, title and item count, an optional
     * scrollbar, 308 empty slot frames, then each ModalSlot, and finally a popup of hover buttons.
     * buttonIcon is cleared before the grid and updated after the slots, and its offset shifts both
     * the frames and the slots. hoveredSlot and hoverButtons are passed to
     * ExchangeDialogHelper.renderElement and are reset here once the pointer leaves the popup area.
     */
    @NonNull
    private ButtonListScreen screen;
    public ModalSlot hoveredSlot;
    /**
     * Anchor point for the hover popup; the popup hit area starts 16 scaled units up and left of
     * it.
     */
    float width, height;

    List<Integer> itemIds = new ArrayList<>();
    private ButtonIcon buttonIcon;

    @Override
    public void drawBackground(int i, int i1, float f) {
    }

    @Override
    public void draw(int mouseX, int mouseY, float partialTicks) {

        fgm.TextureManager.bindTexture("inventory_bg", Textures.INVENTORY_BG);
        Drawer.drawQuad(
                Dimens.scaledX(438),
                Dimens.scaled(238),
                Dimens.scaled(1044),
                Dimens.scaled(676), 1, 1, 1, 1);

        Drawer.drawString(
                ButtonIcon.FONT_RobotoMedium_14.getFontContainer(),
                    inventory.getName(),
                    Dimens.scaledX(438),
                    Dimens.scaled(206),
                    Dimens.scaled(2), ButtonListScreen.theme.getColor());
        // Right-aligns the count to x 1480 by subtracting the text width doubled, matching the
        // text scale of 2; for example, five items draws "5/∞".
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(),
                    itemIds.size() + "/∞",
                    Dimens.scaledX(1480) - Dimens.scaled(ButtonIcon.FONT_RobotoMedium_14.getFontContainer().getWidth(itemIds.size()+"/∞")*2f),
                    Dimens.scaled(206),
                    Dimens.scaled(2),
                    ButtonListScreen.theme.getColor());


        // 77 is seven full rows of 11 slots.
        if(slots.size() >= 77){
            fgm.TextureManager.bindTexture("inventory_scroll", Textures.SCROLL);
            Drawer.drawQuad(
                    Dimens.scaledX(1492),
                    Dimens.scaled(262),
                    Dimens.scaled(4),
                    Dimens.scaled(628), 1, 1, 1, 1);
        }



        buttonIcon.clear();
        // 11 slots per row, shifted up by the current scroll offset
        int xOff = 0, yOff = 0;
        // 308 frames make 28 rows of 11, and a 92-unit step for 76-unit frames leaves 16-unit
        // gaps; at i = 10 the row wraps, so frame 11 starts at xOff 0, yOff 92.
        for(int i = 0; i < 308; i++){
            fgm.TextureManager.bindTexture("inventory_slot", Textures.SLOT);
            Drawer.drawQuad(
                    Dimens.scaledX(462 + xOff),
                    Dimens.scaled(262 + yOff - buttonIcon.getOffset()),
                    Dimens.scaled(76),
                    Dimens.scaled(76), 1, 1, 1, 1);
            xOff += 92;
            if((i+1) % 11 == 0){
                xOff = 0;
                yOff += 92;
            }
        }


        for(ModalSlot slot : slots){

            slot.setHovered((int) Dimens.scaled(buttonIcon.getOffset()));

            slot.drawButton(Minecraft.getMinecraft(), mouseX, mouseY);

            if(!ModalState.open)
                for(ModalSlot mSlot : slots)
                    mSlot.setVisible(true);

            // Stores index + 1 so that the slot at index 0 still yields 1, keeping 0 free to mean
            // "not under the pointer".
            if(slot.contains(mouseX, mouseY, slot.getWidth(), slot.getHeight(), slot.getX(), slot.getY()))
                slot.setScrollOffset(slot.getIndex()+1);
            else
                slot.setScrollOffset(0);

        }
        buttonIcon.update();


        if(ExchangeDialogHelper.isInside(mouseX, mouseY, Dimens.scaledX(438), Dimens.scaled(238), Dimens.scaled(1044), Dimens.scaled(676)) && !ModalState.open)
            for(ModalSlot slot : slots)
                ExchangeDialogHelper.renderElement(slot, mouseX, mouseY, hoveredSlot, hoverButtons);

        if(hoveredSlot != null && !hoverButtons.isEmpty() && !ModalState.open){

            // The popup area is 198 wide and 56 per button plus 16 tall; for example, three
            // buttons give 184.
            if(ExchangeDialogHelper.isInside(mouseX, mouseY, width-Dimens.scaled(16), height-Dimens.scaled(16), Dimens.scaled(198), Dimens.scaled(hoverButtons.size()*56+16))){

                // Depth testing is off so the popup draws over the slots, and it is turned back on
                // right after.
                GL11.glDisable(GL11.GL_DEPTH_TEST);
                for(HoverButton5 button : hoverButtons){

                    button.drawButton(screen.mc, mouseX, mouseY);

                }
                GL11.glEnable(GL11.GL_DEPTH_TEST);
            } else{
                // Once the pointer leaves the popup, the hover state is dropped and the popup no
                // longer draws.
                hoveredSlot = null;
                hoverButtons.clear();
            }


        }

        }

    /*
     * Draws a screen by layering the main panel, side panel, optional popup and overlay with depth
     * testing off, and on a click on an unselected tab moves the selection to that tab and rebuilds
     * the screen's buttons.
     */
    private MainPanel mainPanel;

    private SidePanel sidePanel;

    public static Popup popup;
    public static Overlay overlay;

    @Override
    public void render(int mouseX, int mouseY, float partialTicks) {
        // With depth testing off, each draw paints over the ones before, so this call order sets
        // the stacking, with the overlay on top.
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        mainPanel.draw(mouseX, mouseY, partialTicks);
        sidePanel.draw(mouseX, mouseY, partialTicks);
        if (popup != null)
            popup.draw(mouseX, mouseY, partialTicks);
        // Unlike popup, overlay has no null check, so it must be set before the first render.
        overlay.draw(mouseX, mouseY, partialTicks);

        GL11.glEnable(GL11.GL_DEPTH_TEST);
    }

    @Override
    public void actionPerformed(GuiButton button) {
        // Switching to another tab deselects the others and rebuilds the buttons after the first eight
        if ((button instanceof TabButton) &&
                (selectedTab != ((TabButton) button).getTab())) {
            selectedTab = ((TabButton) button).getTab();

            for (GuiButton listButton : screen.getButtonList()) {
                if (listButton instanceof TabButton) {
                    TabButton tabButton = (TabButton) listButton;
                    listButton.func_146113_a(Minecraft.getMinecraft().getSoundHandler());

                    if (tabButton.isSelected()) {
                        tabButton.setSelected(false);
                    }
                }
            }

            // Keeps only the first eight buttons, so the list must hold at least eight or subList
            // throws.
            screen.setButtonList(screen.getButtonList().subList(0, 8));
            initButtons();
            ((TabButton) button).setSelected(true);
        }
    }

	/*
	 * Handles mouse clicks for an inventory grid that can show a context menu of buttons over a
	 * right-clicked slot and run the chosen action on a later left click. Every click first goes to
	 * the hover panel, the confirm dialog, the split dialog, the optional holder view and the overlay
	 * panel. If the confirm or split dialog is then visible, the menu is left alone. A right click
	 * rebuilds slotList for the slot under the cursor, and tooltip keeps that slot. A left click over
	 * a menu button acts on tooltip, and the menu is then cleared, whatever was hit.
	 */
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
	 * Shared slot whose item is a ContextMenuItem; it is cleared before an ItemMenuScreen opens or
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
					slot.func_146113_a(Minecraft.getMinecraft().getSoundHandler());
					if (slot.isHovered(x, y))
					{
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
							owner.getSlider().setProgress(0.0F);
							ModalState.open = true;
							owner.setVisible(true);
						}

						// Destroy, only for items without a personal owner
						if (slot.getId() == 1
								&& (tooltip.getStack().getTag() == null
								|| tooltip.getStack().getTag().getString("personalOwner").isEmpty()))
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
						// ContextMenuItem.addMenuButtons.
						if (slot.getId() == 3 && !suppressed
								&& PlayerProperties.get(Minecraft.getMinecraft().thePlayer).unlocked)
						{
							ModalState.open = true;
							font.setVisible(true);
							pendingSlots.forEach(entry -> entry.setEnabled(false));
						}
						if (slot.getId() == 4 && tooltip.getStack().getItem() instanceof ContextMenuItem)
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
				&& (MouseHelper.isHovered(x, y, Dimens.scaleX(438.0F), Dimens.scale(244.0F), Dimens.scale(1044.0F), Dimens.scale(646.0F))
				|| !ModalState.open))
		{
			for (SlotWidget entry : pendingSlots)
			{
				if (entry.isMouseOver(x, y, entry.getX(), entry.getY(), entry.getWidth(), entry.getHeight())
						&& (entry.getStack().getTag() == null
						|| entry.getStack().getTag().getString("personalOwner").isEmpty()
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
							&& tooltip.getStack().getItem() instanceof ContextMenuItem)
					{
						instance = entry;
						// The item adds its own buttons at the running offset and returns the new
						// offset, so later buttons continue the stack.
						offset = ((ContextMenuItem) tooltip.getStack().getItem()).addMenuButtons(slotList, x, y, offset);
					}
					// The button with id 1 is added only for items that have no personal or
					// no_drop markers and are not ContextMenuItems.
					if (tooltip.getStack() != null && tooltip.getStack().getTag() == null
							|| tooltip.getStack().getTag().getString("personalOwner").isEmpty()
							&& tooltip.getStack().tag.getInt("personal") == 0
							&& tooltip.getStack().tag.getInt("no_drop") == 0
							&& tooltip.getStack().getItem() != null
							&& !(tooltip.getStack().getItem() instanceof ContextMenuItem))
					{
						ContextMenuButton slot = new ContextMenuButton(1, "\u0423\u043d\u0438\u0447\u0442\u043e\u0436\u0438\u0442\u044c", x, y + (int) Dimens.scale(offset), (int) Dimens.scale(166.0F),
								(int) Dimens.scale(56.0F));
						slotList.add(slot);
						offset += 56;
					}
					// The button with id 2 appears only for stacks of two or more. It is the last
					// button, so offset is not advanced.
					if (tooltip.getStack() != null && tooltip.getStack().count > 1)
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

    @NonNull
    private int slotIndex;
    @NonNull
    private FpdaBase base;
    List<ModalSlot> entries = new ArrayList<>();
    private List<CanvasChild> children = new ArrayList<>();
    public ModalSlot modalSlot;
    float minY;
    float maxY;
    private CanvasButton canvasButton;
    private PageSlot pageSlot;
    private CanvasOwner canvasOwner;
    public static CanvasDefaults defaults;
    public static CanvasCache cache;
    public static boolean debug = false;
    float scale = 0.0F;
    boolean enabled = false;

    @Generated
    public List<CanvasChild> getChildren() {
        return children;
    }

    @Generated
    public ModalSlot getModalSlot() {
        return modalSlot;
    }

    @Generated
    public float getMinY() {
        return minY;
    }

    @Generated
    public float getMaxY() {
        return maxY;
    }

    @Generated
    public List<Integer> getIds() {
        return ids;
    }

    @Generated
    public CanvasButton getButton() {
        return canvasButton;
    }

    @Generated
    public PageSlot getPageSlot() {
        return pageSlot;
    }

    @Generated
    public CanvasOwner getOwner() {
        return canvasOwner;
    }

    @Generated
    public float getScale() {
        return scale;
    }

    @Generated
    public boolean isEnabled() {
        return enabled;
    }

    @Generated
    public void setSlotIndex(@NonNull int i) {
        slotIndex = i;
    }

    @Generated
    public void setBase(@NonNull FpdaBase i) {
        if (i == null) {
            throw new NullPointerException("fpdaBase is marked non-null but is null");
        }
        base = i;
    }

    @Generated
    public void setHandler(CanvasHandler i) {
        handler = i;
    }

    @Generated
    public void setEntries(List<ModalSlot> entries) {
        this.entries = entries;
    }

    @Generated
    public void setChildren(List<CanvasChild> children) {
        this.children = children;
    }

    @Generated
    public void setModalSlot(ModalSlot modalSlot) {
        this.modalSlot = modalSlot;
    }

    @Generated
    public void setMinY(float minY) {
        this.minY = minY;
    }

    @Generated
    public void setMaxY(float maxY) {
        this.maxY = maxY;
    }

    @Generated
    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }

    @Generated
    public void setButton(CanvasButton button) {
        this.canvasButton = button;
    }

    @Generated
    public void setPageSlot(PageSlot l) {
        pageSlot = l;
    }

    @Generated
    public void setOwner(CanvasOwner owner) {
        this.canvasOwner = owner;
    }

    @Generated
    public void setScale(float scale) {
        this.scale = scale;
    }

    @Generated
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
