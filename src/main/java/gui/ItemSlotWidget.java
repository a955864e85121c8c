/*
 * Shows one item slot whose chosen stack lives in a shared SlotElement (slotState), draws it, and
 * lets the player pick a new item from the inventory. A press toggles a popup holding one entry
 * per allowed inventory item and one entry that clears the slot. Each entry is itself an
 * ItemSlotWidget marked by setHover, so it neither opens its own picker nor draws a tooltip.
 * Picking an entry writes the item into slotState, calls onChooseItem and sets update, so the next
 * UpdateEvent closes the popup. build registers slotState and hands it out as the built element.
 */
package gui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.Consumer;

import org.joml.Vector3f;
import org.lwjglx.opengl.GL11;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import fgm.ButtonIcon;
import fgm.PressEvent;
import fgm.UpdateEvent;
import fgm.WidgetRenderer;

public class ItemSlotWidget extends ElementBuilder {

	/**
	 * Read and written by every listener below and returned by build, so all of them act on this
	 * single state object.
	 */
	protected SlotElement slotState = new SlotElement();
	
	public ItemSlotWidget() {
		// Close the picker popup once a choice has been made
		addListener(UpdateEvent.class, event -> {
			// Set only by the popup entries' press handlers; resetting it makes the popup close
			// once per choice.
			if(slotState.update) {
				event.getTarget().closePopup();
				slotState.update = false;
			}
		});
		addListener(PressEvent.class, event -> {
			// Popup entries have support set, so pressing them never opens a nested picker.
			if(slotState.support)return;
			// A first press opens the picker; a second press falls to the else branch and closes
			// it.
			slotState.choose = !slotState.choose;
			Sounds.playSound("button_click2", 0.4f, 1.0f);
			if(slotState.choose) {
				ElementBuilder slotWidget = UiComponent
						.createWidget()
						.setLayout(ElementBuilder.createCanvas()
								.setWidth(4)
								.setHeight(4)
								.setScaledWidth(false)
								.setCenter(true)
								.setMinY(10.0f)
								.setScale(10.0f)
								.setAlign(true))
						.setAnimation(Alignment2
								.createSlot()
								.setPath(new Vector3f(76.0f, -10.0f, 76.0f)));
				Inventory.slots.forEach((i, item) -> {
					// Items failing the filter are left out of the popup.
					if(!isSlotAllowed(item)) return;
					// When the slot is empty there is nothing to compare, so every allowed item is
					// listed; otherwise items equal to the held one are skipped.
					if(slotState.itemStack != null) {
						if(item.isItemEqual(slotState.itemStack)) {
							return;
						}
					}
					slotWidget.setChild(create()
							.setSlot(item, i)
							.setHover()
							.addListener(PressEvent.class, clicked -> {
								Sounds.playSound("button_click2", 0.4f, 1.0f);
								// Copies item and index from the pressed entry's own SlotElement,
								// where setSlot stored the inventory key i as itemIndex.
								SlotElement state = clicked.getTarget().getComponent(SlotElement.class);
								slotState.itemStack = state.itemStack;
								slotState.itemIndex = state.itemIndex;
								slotState.choose = false;
								slotState.update = true;
								slotState.onChooseItem.accept(item);
							}));
				});
				// Extra entry that clears the slot
				slotWidget.setChild(create()
					.setSlot((ItemStack) null, 0)
					.setHover()
					.setTexture(TextureResource.fromTexture("textures/ui/slot/slot_minus_background.png"))
					.addListener(PressEvent.class, clicked -> {
						Sounds.playSound("button_click", 0.4f, 1.0f);
						slotState.itemStack = null;
						slotState.itemIndex = 0;
						slotState.choose = false;
						slotState.update = true;
						slotState.onChooseItem.accept(null);
					}));
				event.getTarget().openPopup(slotWidget.build());
			}else {
				event.getTarget().closePopup();
			}
		});
		onDraw((Consumer<Entity>) context -> {
			// The try/finally restores the matrix and attributes even if item rendering throws.
			GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
			GL11.glPushMatrix();
			try {
				GL11.glDisable(GL11.GL_CULL_FACE);
				Client.setup();
				Client.setRenderEnabled(false);
				renderElement(context, slotState.itemStack);
			}finally {
				// Clearing depth afterwards keeps the item's depth values from hiding UI drawn
				// later.
				GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
				Client.setRenderEnabled(true);
				Client.cleanup();
				GL11.glPopMatrix();
				GL11.glPopAttrib();
			}
		});
		// Tooltip for the held item while the picker is closed
		addComponent(RenderLayer.createWidget().setVisible(true).setAction((Float partialTicks) -> {
			// The tooltip shows only on the outer slot while its picker is closed.
			if(slotState.support || slotState.choose)return;
			ItemStack stack = slotState.itemStack;
			if(stack != null) {
				GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
				GL11.glPushMatrix();
				try {
					Client.setup();
					Client.setRenderEnabled(false);
					Widget bounds = slotState.getComponent(Widget.class);
					ItemTooltip.render((int) bounds.getX(), (int) bounds.getY(), 10, 1.0f, (int) bounds.getX(), (int) bounds.getY(), (int) bounds.getMaxX(), (int) bounds.getMaxY(), ItemTooltip.getTitle(stack), null, stack, new ArrayList<>());
				}finally {
					Client.setRenderEnabled(true);
					Client.cleanup();
					GL11.glPopMatrix();
					GL11.glPopAttrib();
				}
			}
		}));
		// Defaults for every slot: 76×76 at the origin, empty, with the empty background; create()
		// callers then override these.
		setPosition(0, 0);
		setSlot((ItemStack) null, 0);
		setTexture(TextureResource.fromTexture("textures/ui/slot/slot_empty_background.png"));
	}
	
	private boolean isSlotAllowed(ItemStack stack) {
		// ALL accepts any stack before the tag checks run.
		if(Arrays.stream(slotState.type).anyMatch(mode -> mode == FilterMode.ALL)) {
			return true;
		}
		NBTTagCompound ownerState = stack.getTagCompound();
		// With a tag, the stack needs a personalOwner key or must be an upgrade tool, and then
		// must match a listed mode. For example, an owned armor piece with filter {WEAPON} returns
		// false.
		if(ownerState != null) {
			if(!ownerState.hasKey("personalOwner") && !(stack.getItem() instanceof ItemUpgradeTool)) {
				return false;
			}
			for(FilterMode mode : slotState.type) {
				switch (mode) {
				case WEAPON:
					if(stack.getItem() instanceof WeaponItem) {
						return true;
					}
					break;
				case ARMOR:
					if(stack.getItem() instanceof ArmorItemBase) {
						return true;
					}
					break;
				case UPGRADE:
					if(stack.getItem() instanceof ItemUpgradeTool) {
						return true;
					}
					break;
				default:
					break;
				}
			}
			return false;
		}	
		
		// Without a tag, only upgrade tools pass, and only when UPGRADE is listed.
		if(stack.getItem() instanceof ItemUpgradeTool) {
			return Arrays.stream(slotState.type).anyMatch(mode -> mode == FilterMode.UPGRADE);
		}
		return false;
	}
	
	public static ItemSlotWidget create() {
		return new ItemSlotWidget();
	}
	
	private void renderElement(Entity context, ItemStack stack) {
		Widget bounds = context.getComponent(Widget.class);
		TextureResource background;
		// A stack with an item gets the filled background; otherwise the configurable empty
		// texture is used.
		if(stack != null && stack.getItem() != null) {
			background = TextureResource.fromTexture("textures/ui/slot/slot_background.png");
		}else {
			background = slotState.backgroundEmptyTexture;
		}
		// Slots are tinted light grey and turn full white while hovered.
		Color color = new Color(0.8d, 0.8d, 0.8d, 1.0d);
		if(context.isHovered()) {
			color = new Color(1.0d, 1.0d, 1.0d, 1.0d);
		}
		GL11.glPushMatrix();
		WidgetRenderer.drawTexturedWidget(bounds, background, color);
		GL11.glLineWidth(Dimens.of(2.0f));
		if(slotState.itemStack != null) {
			// The outline colour comes from the item's quality rarity; empty slots get a fixed
			// grey.
			WidgetRenderer.drawWidgetOutline(bounds, RarityUtil.getColor(ItemTooltip.getQuality(stack)));
		}else {
			WidgetRenderer.drawWidgetOutline(bounds, new Color("535353"));
		}
		if(stack != null && stack.getItem() != null) {
			// The item is inset 10 units on each side. If Dimens.of returns its argument, a 76×76
			// slot draws a 56×56 item at offset 10.
			ItemRenderer.drawItem(stack, bounds.getX() + Dimens.of(10.0f), bounds.getY() + (int)Dimens.of(10.0f), bounds.getWidth() - (int)Dimens.of(20.0f), bounds.getHeight() - (int)Dimens.of(20.0f));
			// The stack count is drawn only for stacks larger than one.
			if(stack.stackSize > 1) {
				GlTextHelper.drawText(String.valueOf(stack.stackSize), bounds.getX() + Dimens.of(8.0f), bounds.getMaxY() - Dimens.of(16.0f), Dimens.of(1.0f), ButtonIcon.FONT_RobotoBold_32.getFontContainer(), color);
			}
		}
		GL11.glPopMatrix();
	}
	
	public ItemSlotWidget setPosition(int x, int y) {
		setBounds(x, y, 76.0f, 76.0f);
		return this;
	}
	
	/**
	 * count is stored as itemIndex; the picker passes the inventory key here.
	 */
	public ItemSlotWidget setSlot(ItemStack stack, int count) {
		slotState.itemStack = stack;
		slotState.itemIndex = count;
		return this;
	}
	
	public ItemSlotWidget setTexture(TextureResource texture) {
		slotState.backgroundEmptyTexture = texture;
		return this;
	}
	
	/**
	 * Marks a slot as a popup entry: presses don't toggle a picker and no tooltip is drawn.
	 */
	public ItemSlotWidget setHover() {
		slotState.support = true;
		return this;
	}
	
	/**
	 * Replaces the whole filter array with the given modes.
	 */
	public ItemSlotWidget setFilter(FilterMode... filters) {
		slotState.type = filters;
		return this;
	}
	
	public ItemSlotWidget setAction(Consumer<ItemStack> action) {
		slotState.onChooseItem = action;
		return this;
	}
	
	// The slot state doubles as the built element
	@Override
	public UiComponent build() {
		// slotState is registered with this builder before being returned as the component.
		slotState.register(this);
		return slotState;
	}
	
}
