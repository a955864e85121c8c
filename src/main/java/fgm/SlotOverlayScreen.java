/*
 * Draws a full-screen equipment panel of fixed slots around a rendered player model, each slot
 * showing the stack at one player inventory index, and lets the player open a slot and pick an
 * item for it or clear it. drawScreen draws every slot through drawSlot, which also reads mouse
 * presses; a left press on a fixed slot calls setSelectedAction, which stores the slot's ID, label
 * and position in shared fields. While a slot is open, populateSlots draws matching registry items
 * beside it, plus a clear button when the inventory index holds a stack. A right press on one of
 * these calls sendSlotAction, which messages the server and usually closes the slot. Every method
 * maps positions as (width - x*divisor)/2 and (height - y*divisor)/2, so larger x lies further
 * left and larger y further up.
 */
package fgm;

import java.util.ArrayList;

import org.lwjglx.input.Mouse;
import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL12;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.ItemStack;
import gui.TextureResource;
import gui.ArmorItemBase;
import gui.WeaponItem;
import gui.ArtsItem;
import gui.ItemRenderer;
import gui.NetworkChannel;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.EntityLivingBase;

public class SlotOverlayScreen extends GuiScreen {
	
	/**
	 * Type icons drawn inside an empty fixed slot; all load from the same namespace under the
	 * player menu texture folder.
	 */
	public static final TextureResource ARMOR_SLOT = new TextureResource("starwars", "textures/gui/playermenu/slotarmor.png");
	public static final TextureResource HEAD_SLOT = new TextureResource("starwars", "textures/gui/playermenu/slothead.png");
	public static final TextureResource WEAPON_SLOT = new TextureResource("starwars", "textures/gui/playermenu/slotweapon.png");
	public static final TextureResource DETECTOR_SLOT = new TextureResource("starwars", "textures/gui/playermenu/slotdetector.png");
	public static final TextureResource FASTUSE_SLOT = new TextureResource("starwars", "textures/gui/playermenu/slotfastuse.png");
	public static final TextureResource ARTS_SLOT = new TextureResource("starwars", "textures/gui/playermenu/slotconts.png");
	
	/**
	 * Entries of the form "x:y:type" for the fixed slots, filled while drawing and read by the
	 * hover loop at the end of drawScreen.
	 */
	ArrayList<String> slotEntries = new ArrayList<String>();
	
	/**
	 * True while the left button is down this frame. leftHeldPrev becomes true once a press has
	 * been handled and is cleared only on release, so one press triggers one action although
	 * drawScreen runs every frame; the right-button pair works the same way.
	 */
	boolean leftHeld = false;
	boolean leftHeldPrev = false;
	boolean rightHeld = false;
	boolean rightHeldPrev = false;
	/**
	 * Slot ID of the open slot, or 0 when none is open; fixed slots use IDs 1 to 17.
	 */
	int selectedAction;
	/**
	 * Position and label of the open slot, kept by setSelectedAction so populateSlots can place
	 * candidates beside it on later frames; drawSlot compares labels with pendingText to decide
	 * highlighting.
	 */
	int pendingX = 0;
	int pendingY = 0;
	String pendingText = "";
	/** The highlight over an open slot and its candidates. */
	TextureResource slotHighlight = new TextureResource("starwars", "textures/gui/playermenu/activeSlot.png");
	
	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		super.drawScreen(mouseX, mouseY, partialTicks);
		
		// Buttons are polled each frame rather than read as click events, so the edge flags turn a
		// held button into a single press.
		if (Mouse.isButtonDown(0)) {
			leftHeld = true;
		}
		else {
			leftHeld = false;
			leftHeldPrev = false;
		}
		
		if (Mouse.isButtonDown(1)) {
			rightHeld = true;
		}
		else {
			rightHeld = false;
			rightHeldPrev = false;
		}
		
		//Armor slot
		drawSlot(1, -220, -60, GuiTextures.SLOT_BACKGROUND, ARMOR_SLOT, mouseX, mouseY, false, null, "armor-38");
		// The drawSlot call above passes ID 1, a position, the type icon and a label "type-index"
		// whose number is the inventory index shown (38 here). Presses are handled inside drawSlot
		// in call order, so once one slot takes a press, the set leftHeldPrev stops later slots
		// taking it too. The contains check keeps one entry per slot instead of adding one each
		// frame.
		if (!slotEntries.contains("-220:-60:armor")) { 
			slotEntries.add("-220:-60:armor");
		}
		//Hands
		drawSlot(2, 200, 40, GuiTextures.SLOT_BACKGROUND, WEAPON_SLOT, mouseX, mouseY, false, null, "weapon-0");
		// Both hand slots share the weapon icon but show inventory indexes 0 and 1.
		if (!slotEntries.contains("200:40:weapon")) { 
			slotEntries.add("200:40:weapon");
		}
		drawSlot(3, -220, 40, GuiTextures.SLOT_BACKGROUND, WEAPON_SLOT, mouseX, mouseY, false, null, "weapon-1");
		if (!slotEntries.contains("-220:40:weapon")) { 
			slotEntries.add("-220:40:weapon");
		}
		//Detectors
		drawSlot(4, 200, -140, GuiTextures.SLOT_BACKGROUND, DETECTOR_SLOT, mouseX, mouseY, false, null, "detector-2");
		if (!slotEntries.contains("200:-140:detector")) { 
			slotEntries.add("200:-140:detector");
		}
		drawSlot(5, 95, -145, GuiTextures.SLOT_BACKGROUND, DETECTOR_SLOT, mouseX, mouseY, false, null, "detector-9");
		if (!slotEntries.contains("95:-145:detector")) { 
			slotEntries.add("95:-145:detector");
		}
		drawSlot(6, -10, -150, GuiTextures.SLOT_BACKGROUND, DETECTOR_SLOT, mouseX, mouseY, false, null, "detector-10");
		if (!slotEntries.contains("-10:-150:detector")) { 
			slotEntries.add("-10:-150:detector");
		}
		drawSlot(7, -115, -145, GuiTextures.SLOT_BACKGROUND, DETECTOR_SLOT, mouseX, mouseY, false, null, "detector-11");
		if (!slotEntries.contains("-115:-145:detector")) { 
			slotEntries.add("-115:-145:detector");
		}
		drawSlot(8, -220, -140, GuiTextures.SLOT_BACKGROUND, DETECTOR_SLOT, mouseX, mouseY, false, null, "detector-12");
		if (!slotEntries.contains("-220:-140:detector")) { 
			slotEntries.add("-220:-140:detector");
		}
		//Fast use
		drawSlot(9, 350, -215, GuiTextures.SLOT_BACKGROUND, FASTUSE_SLOT, mouseX, mouseY, false, null, "fastuse-13");
		// Fast-use slots sit in a row 80 apart at y -215, showing indexes 13 to 16.
		if (!slotEntries.contains("350:-215:fastuse")) { 
			slotEntries.add("350:-215:fastuse");
		}
		drawSlot(10, 270, -215, GuiTextures.SLOT_BACKGROUND, FASTUSE_SLOT, mouseX, mouseY, false, null, "fastuse-14");
		if (!slotEntries.contains("270:-215:fastuse")) { 
			slotEntries.add("270:-215:fastuse");
		}
		drawSlot(11, 190, -215, GuiTextures.SLOT_BACKGROUND, FASTUSE_SLOT, mouseX, mouseY, false, null, "fastuse-15");
		if (!slotEntries.contains("190:-215:fastuse")) { 
			slotEntries.add("190:-215:fastuse");
		}
		drawSlot(12, 110, -215, GuiTextures.SLOT_BACKGROUND, FASTUSE_SLOT, mouseX, mouseY, false, null, "fastuse-16");
		if (!slotEntries.contains("110:-215:fastuse")) { 
			slotEntries.add("110:-215:fastuse");
		}
		//Arts
		drawSlot(13, -128, -215, GuiTextures.SLOT_BACKGROUND, ARTS_SLOT, mouseX, mouseY, false, null, "arts-17");
		if (!slotEntries.contains("-128:-215:arts")) { 
			slotEntries.add("-128:-215:arts");
		}
		drawSlot(14, -208, -215, GuiTextures.SLOT_BACKGROUND, ARTS_SLOT, mouseX, mouseY, false, null, "arts-18");
		if (!slotEntries.contains("-208:-215:arts")) { 
			slotEntries.add("-208:-215:arts");
		}
		drawSlot(15, -288, -215, GuiTextures.SLOT_BACKGROUND, ARTS_SLOT, mouseX, mouseY, false, null, "arts-19");
		if (!slotEntries.contains("-288:-215:arts")) { 
			slotEntries.add("-288:-215:arts");
		}
		drawSlot(16, -368, -215, GuiTextures.SLOT_BACKGROUND, ARTS_SLOT, mouseX, mouseY, false, null, "arts-20");
		if (!slotEntries.contains("-368:-215:arts")) { 
			slotEntries.add("-368:-215:arts");
		}
		//Head slot
		drawSlot(17, -220, 150, GuiTextures.SLOT_BACKGROUND, HEAD_SLOT, mouseX, mouseY, false, null, "head-21");
		// Head has no case in populateSlots, so opening it lists no registry items, only the clear
		// button when index 21 holds a stack.
		if (!slotEntries.contains("-220:150:head")) { 
			slotEntries.add("-220:150:head");
		}
		
		//PLAYER MODEL
		drawPlayerModel(0, -80, 60, 0, 0, mc.thePlayer);
		// Candidates are drawn after the fixed slots so they appear on top of them.
		if (selectedAction != 0 && !pendingText.equals("")) {
			populateSlots(mouseX, mouseY, pendingX, pendingY, pendingText);
		}
	
		// Scale factor; ratios of 2 and above fall back to 1
		float scale = ScreenMetrics.getInstance().scale / ScreenMetrics.getInstance().widthScale;
		// Example: a ratio of 1.5 gives divisor 1.5 and slots 45 pixels wide; a ratio of 3 gives 3
		// / 3 = 1.
		float divisor = (scale < 2 ? scale : scale / (scale * 1));
		int slotWidth = (int)(30 * divisor);
		int slotHeight = (int)(30 * divisor);
		// Recomputes each fixed slot's bounds as drawSlot does. Example: width 800, divisor 1.5, x
		// -220 gives left (800 + 330 - 45) / 2 = 542 and right (800 + 330 + 45) / 2 = 587 after
		// integer division.
		for (String slot : slotEntries) {
			int xPos = Integer.valueOf(slot.split(":")[0]);
			int yPos = Integer.valueOf(slot.split(":")[1]);
			int decoX = (int)(width - (xPos * divisor) - slotWidth)/ 2;
			int decoX2 = (int)(width - (xPos * divisor) + slotWidth)/ 2;
			int decoY = (int)(height - (yPos * divisor) - slotHeight) / 2;
			int decoY2 = (int)(height - (yPos * divisor) + slotHeight) / 2;
			if (mouseX >= decoX && mouseX <= decoX2) {
				if (mouseY >= decoY && mouseY <= decoY2) {
					// The hover box appears only while no slot is open, so it never covers
					// candidates.
					if (selectedAction == 0) {
						String cat = "";
						// The third field of the entry picks a category label for the type.
						switch (slot.split(":")[2]) {
							case ("armor"): {cat = "Броня"; break;}
							case ("weapon"): {cat = "Оружие"; break;}
							case ("fastuse"): {cat = "Быстрое использование"; break;}
							case ("detector"): {cat = "Детектор"; break;}
							case ("arts"): {cat = "Пояс артефактов"; break;}
							case ("head"): {cat = "Головной убор"; break;}
						}
						// A box 50 wide and 10 tall starting 30 pixels right of the slot's left
						// edge.
						drawGradientRect(decoX + 30, decoY, decoX + 80, 10 + decoY, -1059267364, -790831908);
					}
				}
			}
		}
	}
	
	/**
	 * Renders the entity at a screen point mapped like the slots: posX 0, posY -80, divisor 1 on
	 * an 800 by 480 screen gives 400, 280. Its rotation fields are overwritten from mouseX and
	 * mouseY for the draw and restored afterwards, so the live entity keeps its angles; with the 0
	 * and 0 that drawScreen passes, atan(0) makes every angle zero.
	 */
	public void drawPlayerModel(int posX, int posY, int scale, float mouseX, float mouseY, EntityLivingBase playerEntity)
	{
		float fixedScale = ScreenMetrics.getInstance().scale / ScreenMetrics.getInstance().widthScale;
		float divisor = (fixedScale < 2 ? fixedScale : fixedScale / (fixedScale * 1));
		int xPos = (int)(width - (posX * divisor))/ 2;
		int yPos = (int)(height - (posY * divisor)) / 2;
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glEnable(GL11.GL_COLOR_MATERIAL);
		GL11.glPushMatrix();
		GL11.glTranslatef((float)xPos, (float)yPos, 50.0F);
		// With the 180 degree turn about Z, the negative X scale draws the model upright in GUI
		// space, whose Y axis points down.
		GL11.glScalef((float)(-scale), (float)scale, (float)scale);
		GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
		// Saved so the restore after rendering leaves the entity as the game left it.
		float savedRenderYawOffset = playerEntity.renderYawOffset;
		float savedRotationYaw = playerEntity.rotationYaw;
		float savedRotationPitch = playerEntity.rotationPitch;
		float savedPrevRotationYawHead = playerEntity.prevRotationYawHead;
		float savedRotationYawHead = playerEntity.rotationYawHead;
		GL11.glRotatef(135.0F, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(-135.0F, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(-(float)Math.atan((double)(mouseY / 40.0F)) * 20.0F, 1.0F, 0.0F, 0.0F);
		 playerEntity.renderYawOffset = (float)Math.atan((double)(mouseX / 40.0F)) * 20.0F;
		 playerEntity.rotationYaw = (float)Math.atan((double)(mouseX / 40.0F)) * 40.0F;
		 playerEntity.rotationPitch = -(float)Math.atan((double)(mouseY / 40.0F)) * 20.0F;
		 playerEntity.prevRotationYawHead = playerEntity.rotationYaw;
		 playerEntity.rotationYawHead = playerEntity.rotationYaw;
		GL11.glTranslatef(0.0F, playerEntity.yOffset, 0.0F);
		RenderManager.instance.playerViewY = 180.0F;
		// Drawn at the origin of the transforms built above.
		RenderManager.instance.renderEntityWithPosAndYaw(playerEntity, 0D, 0D, 0D, 0.0F, 1.0F);
		 playerEntity.renderYawOffset = savedRenderYawOffset;
		 playerEntity.rotationYaw = savedRotationYaw;
		 playerEntity.rotationPitch = savedRotationPitch;
		 playerEntity.prevRotationYawHead = savedPrevRotationYawHead;
		 playerEntity.rotationYawHead = savedRotationYawHead;
		GL11.glPopMatrix();
		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		LightingHelper.apply(LightingHelper.ITEM);
	    GL11.glDisable(GL11.GL_TEXTURE_2D);
	    LightingHelper.apply(LightingHelper.GUI);
		// Depth testing enabled at the start is turned off again, so the flat slot textures drawn
		// after this layer in call order.
		GL11.glDisable(GL11.GL_DEPTH_TEST);
	}
	
	/**
	 * Sends the label and index to the server. For a candidate, msg is the open slot's label and
	 * index the registry ID, and the slot always closes. For the clear button, msg is
	 * "null-<index>" and the slot closes only if the inventory index still holds a stack when read
	 * here; otherwise it stays open.
	 */
	protected void sendSlotAction(String msg, int index) {
		NetworkChannel.channel.sendToServer(new SlotActionMessage(msg, index));
		if (!msg.split("-")[0].equals("null")) {
			selectedAction = 0;
		}
		else {
			int playerSlot = Integer.valueOf(msg.split("-")[1]);
			ItemStack playerItem = mc.thePlayer.inventory.getStackInSlot(playerSlot);
			if (playerItem == null) { 
			}
			else {
				selectedAction = 0;	
			}
		}
	}
	
	/**
	 * Toggles: choosing the open slot again closes it and clears pendingText; choosing another
	 * stores its ID, label and position. drawSlot calls this only when nothing is open or the same
	 * slot is pressed, so a second slot cannot replace an open one.
	 */
	protected void setSelectedAction(int slotID, String msg, int xPos, int yPos) {
		if (selectedAction == slotID) {
			selectedAction = 0;
			pendingText = "";
		}
		else {
			selectedAction = slotID;
			pendingText = msg;
			pendingY = yPos;
			pendingX = xPos;
		}
	}
	
	
	/**
	 * Collects IDs of registry items whose item class matches the type before '-' in the label,
	 * draws them as candidates beside (xPos, yPos), and adds a clear button with ID 999 if the
	 * inventory index after '-' holds a stack. A type with no case matches nothing.
	 */
	public void populateSlots(int mouseX, int mouseY, int xPos, int yPos, String slot) {
		ArrayList<Integer> emptySlots = new ArrayList<Integer>();
		String slotType = slot.split("-")[0];
		String slotID = slot.split("-")[1];
		for (int baseID : ItemRegistry.itemMap.keySet()) {
			ItemStack baseItem = ItemRegistry.getItem(baseID);
			// Registry IDs with no item are skipped.
			if (baseItem == null) { continue; }
			switch(slotType) {
				case("armor"): {
					if (baseItem.getItem() instanceof ArmorItemBase) {
						emptySlots.add(baseID);
					}
					break;
					}
				case("weapon"): {
					if (baseItem.getItem() instanceof WeaponItem) {
						emptySlots.add(baseID);
					}
					break;
					}
				case("detector"): {
					if (baseItem.getItem() instanceof DetectorItem) {
						emptySlots.add(baseID);
					}
					break;
					}
				case("fastuse"): {
					if (baseItem.getItem() instanceof FastUseItem) {
						emptySlots.add(baseID);
					}
					break;
					}
				case("arts"): {
					if (baseItem.getItem() instanceof ArtsItem) {
						emptySlots.add(baseID);
					}
					break;
					}
			}
			baseID++;
		}
		
		// With nothing to remove and nothing to offer, the slot closes; pendingText stays set, but
		// drawScreen checks selectedAction first.
		if (mc.thePlayer.inventory.getStackInSlot(Integer.valueOf(slotID)) == null && emptySlots.isEmpty()) {
			selectedAction = 0;
		}
		// Example: the first three candidates get x offsets -60, -120 and -180; after the third,
		// xOffset resets to -60 and y moves +60 (armor, detector, arts, fastuse), which is up the
		// screen, or -60 for weapon, so candidates wrap in rows of three.
		int emptyIncrement = 1;
		int xOffset = -60;
		int yOffset = 0;
		for (int a : emptySlots) {
			// Candidates pass bag true and the open slot's label, so a right press sends that
			// label with the candidate's registry ID.
			drawSlot(a, xPos + xOffset, yPos + yOffset, GuiTextures.SLOT_BACKGROUND, GuiTextures.SLOT_EMPTY, mouseX, mouseY, true, ItemRegistry.getItem(a), slot);
			xOffset = xOffset - 60;
			if (emptyIncrement % 3 == 0) { 
				xOffset = -60;
				if ((slot.contains("armor")) || (slot.contains("detector")) || (slot.contains("arts")) || (slot.contains("fastuse"))) {
					yOffset = yOffset + 60;
				}
				else {
					yOffset = yOffset - 60;
				}
			}
			emptyIncrement++;
		}
		// The clear button takes the offset where the next candidate would go; its "null-<index>"
		// label makes sendSlotAction treat it as removal.
		if (mc.thePlayer.inventory.getStackInSlot(Integer.valueOf(slotID)) != null) {
			drawSlot(999, xPos + xOffset, yPos + yOffset, GuiTextures.SLOT_BACKGROUND, GuiTextures.SLOT_EMPTY, mouseX, mouseY, true, null, "null-" + slotID);
		}
	}

	/**
	 * Draws one slot and handles presses on it. Its bounds are the mapped centre plus or minus
	 * half of slotWidth and slotHeight. A fixed slot (bag false) shows the stack at the label's
	 * inventory index, or defaultTex at 20 by 20 when empty; a candidate shows baseItem.
	 */
	public void drawSlot(int slotID, int xPos, int yPos, TextureResource resource, TextureResource defaultTex, int mouseX, int mouseY, boolean bag, ItemStack baseItem, String slot) {
		float scale = ScreenMetrics.getInstance().scale / ScreenMetrics.getInstance().widthScale;
		float divisor = (scale < 2 ? scale : scale / (scale * 1));
		int slotWidth = (int)(30 * divisor);
		int slotHeight = (int)(30 * divisor);
		int decoX = (int)(width - (xPos * divisor) - slotWidth)/ 2;
		int decoX2 = (int)(width - (xPos * divisor) + slotWidth)/ 2;
		int decoY = (int)(height - (yPos * divisor) - slotHeight) / 2;
		int decoY2 = (int)(height - (yPos * divisor) + slotHeight) / 2;
		if (mouseX >= decoX && mouseX <= decoX2) {
			if (mouseY >= decoY && mouseY <= decoY2) {
				// A left press acts only on fixed slots; leftHeldPrev is set even when another
				// slot is open, so that press is used up.
				if ((!bag) && (leftHeld) && (!leftHeldPrev)) {
					if ((selectedAction == 0) || (selectedAction == slotID)) {
						setSelectedAction(slotID, slot, xPos, yPos);
					}
					leftHeldPrev = true;
				}
				// A right press acts only on candidates, and only while a slot is open.
				if ((bag) && (rightHeld) && (!rightHeldPrev)) {
					if (selectedAction != 0) {
						sendSlotAction(slot, slotID);
					}
					rightHeldPrev = true;
				}
				TextureDrawer.drawTexturedRect(30, 30, divisor, (int)(width - (xPos * divisor)), height - (int)(yPos * divisor), resource);
				if (!bag) {
					// A bare "null" label has no index to parse, so such a slot shows only its
					// background.
					if (!slot.equals("null")) {
						int playerSlot = Integer.valueOf(slot.split("-")[1]);
						ItemStack playerItem = mc.thePlayer.inventory.getStackInSlot(playerSlot);
						if (playerItem != null) {
							ItemRenderer.drawItemStack(playerItem, decoX + 7, decoY + 5, String.valueOf(playerItem.stackSize), false);
						}
						else {
							TextureDrawer.drawTexturedRect(20, 20, divisor, (int)(width - (xPos * divisor)), height - (int)(yPos * divisor), defaultTex);
						}
					}
				}
				if (bag) {
					if (baseItem != null) {
						ItemRenderer.drawItemStack(baseItem, decoX + 7, decoY + 5, String.valueOf(baseItem.stackSize), false);
					}
				}
				// At 20% alpha, the highlight marks the hovered open slot, its candidates (they
				// share pendingText) and any clear button; other slots are highlighted on hover
				// only while nothing is open. Alpha is reset so later draws are opaque.
				if (slot.equals(pendingText) || (slot.contains("null"))) {
					GL11.glColor4f(1.0f, 1.0f, 1.0f, 0.2f);
					TextureDrawer.drawTexturedRect(28, 28, divisor, (int)(width - (xPos * divisor)), height - (int)(yPos * divisor), slotHighlight);
					GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
				}
				else {
					if (selectedAction == 0) {
						GL11.glColor4f(1.0f, 1.0f, 1.0f, 0.2f);
						TextureDrawer.drawTexturedRect(28, 28, divisor, (int)(width - (xPos * divisor)), height - (int)(yPos * divisor), slotHighlight);
						GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
					}
				}
			}
			else {
				// Cursor within the column but outside the row: the same drawing with no highlight
				// and no press handling.
				TextureDrawer.drawTexturedRect(30, 30, divisor, (int)(width - (xPos * divisor)), height - (int)(yPos * divisor), resource);
				if (!bag) {
					if (!slot.equals("null")) {
						int playerSlot = Integer.valueOf(slot.split("-")[1]);
						ItemStack playerItem = mc.thePlayer.inventory.getStackInSlot(playerSlot);
						if (playerItem != null) {
							ItemRenderer.drawItemStack(playerItem, decoX + 7, decoY + 5, String.valueOf(playerItem.stackSize), false);
						}
						else {
							TextureDrawer.drawTexturedRect(20, 20, divisor, (int)(width - (xPos * divisor)), height - (int)(yPos * divisor), defaultTex);
						}
					}
				}
				if (bag) {
					if (baseItem != null) {
						ItemRenderer.drawItemStack(baseItem, decoX + 7, decoY + 5, String.valueOf(baseItem.stackSize), false);
					}
				}
			}
		}
		else {
			// Cursor outside the column: drawn the same way, with no highlight and no press
			// handling.
			TextureDrawer.drawTexturedRect(30, 30, divisor, (int)(width - (xPos * divisor)), height - (int)(yPos * divisor), resource);
			if (!bag) {
				if (!slot.equals("null")) {
					int playerSlot = Integer.valueOf(slot.split("-")[1]);
					ItemStack playerItem = mc.thePlayer.inventory.getStackInSlot(playerSlot);
					if (playerItem != null) {
						ItemRenderer.drawItemStack(playerItem, decoX + 7, decoY + 5, String.valueOf(playerItem.stackSize), false);
					}
					else {
						TextureDrawer.drawTexturedRect(20, 20, divisor, (int)(width - (xPos * divisor)), height - (int)(yPos * divisor), defaultTex);
					}
				}
			}
			if (bag) {
				if (baseItem != null) {
					ItemRenderer.drawItemStack(baseItem, decoX + 7, decoY + 5, String.valueOf(baseItem.stackSize), false);
				}
			}
		}
	}
}
