/*
 * Draws a context prompt over the HUD for the target in InteractTarget.current, and picks one of
 * three layouts from its health and player info. A held "new_workbench" at health 3.5 or less
 * shows a fixed prompt, and pressing interact opens a ComponentScreen. At health 2.5 or less, an
 * open or harvestable target shows a label prompt, or a hold-to-harvest bar when a positive
 * harvest time is registered. That path writes the static last*State fields and the target's
 * progress value, and reads holdStartMillis as the start of the current hold.
 */
package fgm;

import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.Minecraft;
import gui.Dimens;
import gui.Drawer;
import gui.ComponentScreen;
import gui.Colors;
import gui.ButtonListScreen;

public class InteractHintOverlay {
	/**
	 * Set to 0 when the target is open and 1 when it is harvestable; it stays -1 until the second
	 * prompt path first runs.
	 */
	public static int lastPrimaryState = -1;
	public static int lastSecondaryState = -1;
	/**
	 * World total time, cut to int, taken on the last call that showed the second prompt.
	 */
	public static int lastTertiaryState = -1;
	/**
	 * Epoch milliseconds; subtracting it from the current time gives how long interact has been
	 * held.
	 */
	public static long holdStartMillis = 0L;
	/** The client whose screen the workbench prompt opens. */
	private final Minecraft client = Minecraft.getMinecraft();

	/**
	 * Returns 0 when no "harvestTime" entry exists, which sends the caller to the plain label
	 * layout; a non-Float value fails the cast.
	 */
	private static float harvestTimeOf(int itemId, String name) {
		ItemNBTEntry entry = ItemRegistry.find(itemId, name, "harvestTime");
		return entry == null ? 0.0F : (Float)entry.getValue();
	}
	
	/**
	 * The branch order matters: at health 3.0 a workbench holder gets the workbench prompt, but
	 * anyone else gets nothing, because the second branch needs 2.5 or less.
	 */
	private void updateInteractOverlay() {
		InteractTarget instance = InteractTarget.current;
		if (instance != null && instance.getHealth() <= 3.5 && instance.getPlayerInfo().getHeldItemName().equals("new_workbench")) {
			String title = "Верстак";
			String actionLabel = "открыть";
			float labelX = Dimens.width(830.0F);
			float labelY = Dimens.height(567.0F);
			float labelWidth = Dimens.scale(260.0F);
			float labelHeight = Dimens.scale(42.0F);
			TextureManager.bindTexture("hud_interact_label", GuiTextures.HUD_INTERACT_LABEL);
			Drawer.drawQuad((double) labelX, (double) labelY, (double) labelWidth, (double) labelHeight, 1.0F, 1.0F, 1.0F, 0.8F);
			TextureManager.bindTexture("hud_interact_bg", GuiTextures.HUD_INTERACT_BG);
			Drawer.drawQuad((double) Dimens.width(888.0F), (double) Dimens.height(617.0F), (double) Dimens.scale(136.0F), (double) Dimens.scale(30.0F), 1.0F, 1.0F, 1.0F, 0.99F);
			TextureManager.bindTexture("hud_interact_key", GuiTextures.HUD_INTERACT_KEY);
			Drawer.drawQuad((double) Dimens.width(888.0F), (double) Dimens.height(617.0F), (double) Dimens.scale(30.0F), (double) Dimens.scale(30.0F), 1.0F, 1.0F, 1.0F, 0.99F);
			Drawer.drawString(ButtonIcon.FONT_RobotoBold_16.getFontContainer(), GameSettings.getKeyDisplayString(Minecraft.getMinecraft().gameSettings.keyInteract.getKeyCode()), Dimens.width(898.0F), Dimens.height(624.0F), Dimens.scale(2.0F), Colors.TEXT_COLOR.getColor());
			Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), actionLabel, Dimens.width(941.0F), Dimens.height(624.0F), Dimens.scale(2.0F), Colors.TEXT_COLOR.getColor());
			// The title is shifted by half the label width less its scaled text width; for a text
			// width of 50 the offset is scale(130) minus scale(50).
			float titleOffset = Dimens.scale(260.0F) / 2.0F - Dimens.scale(ButtonIcon.FONT_RobotoBold_20.getFontContainer().getStringWidth(title));
			Drawer.drawString(ButtonIcon.FONT_RobotoBold_20.getFontContainer(), title, Dimens.width(830.0F) + titleOffset, Dimens.height(580.0F), Dimens.scale(2.0F), Colors.TEXT_COLOR.getColor());
			// The interact binding, the same key the prompt shows
			if (client.gameSettings.keyInteract.isKeyDown() && !(client.currentScreen instanceof ComponentScreen)) {
				client.displayGuiScreen(new ComponentScreen());
			}
		} else if (instance != null && instance.getHealth() <= 2.5) {
			PlayerInfo info = instance.getPlayerInfo();
			String name = info.getName();
			boolean hasName = name != null && !name.isEmpty();
			if (info.isOpen() || hasName && info.isHarvestable()) {
				lastPrimaryState = info.isOpen() ? 0 : 1;
				lastTertiaryState = (int) client.theWorld.getTotalWorldTime();
				lastSecondaryState = info.getHoldTime();
				String actionText = info.isOpen() ? "Обыскать" : "Взять";
				// Fallback title, used when the target has no name or no "displayName" entry.
				String displayName = "Схрон";
				int itemId = info.getItemId();
				if (hasName) {
					ItemNBTEntry entry = ItemRegistry.find(itemId, name, "displayName");
					if (entry != null) {
						displayName = (String)entry.getValue();
					}
				}

				float harvestTime;
				// Short-circuiting means harvestTime is assigned only for a named, harvestable
				// (not open) target, and it is read only after that.
				if (lastPrimaryState == 1 && hasName && (harvestTime = harvestTimeOf(itemId, name)) > 0.0F) {
					// For a text width of 40, halfWidth is 62: the key box sits at x 898 and the
					// background starts at 928 with width 109.
					float halfWidth = ButtonIcon.FONT_RobotoMedium_16.getFontContainer().getStringWidth(displayName) + 22.0F;
					TextureManager.bindTexture("hud_interact_bg", GuiTextures.HUD_INTERACT_BG);
					Drawer.drawQuad((double) Dimens.width(960.0F - halfWidth + 30.0F), (double) Dimens.height(617.0F), (double) Dimens.scale(halfWidth * 2.0F - 15.0F), (double) Dimens.scale(30.0F), 1.0F, 1.0F, 1.0F, 0.99F);
					TextureManager.bindTexture("hud_interact_key", GuiTextures.HUD_INTERACT_KEY);
					Drawer.drawQuad((double) Dimens.width(960.0F - halfWidth), (double) Dimens.height(617.0F), (double) Dimens.scale(30.0F), (double) Dimens.scale(30.0F), 1.0F, 1.0F, 1.0F, 0.99F);
					Drawer.drawString(ButtonIcon.FONT_RobotoBold_16.getFontContainer(), GameSettings.getKeyDisplayString(Minecraft.getMinecraft().gameSettings.keyInteract.getKeyCode()), Dimens.width(960.0F - halfWidth + 10.0F), Dimens.height(624.0F), Dimens.scale(2.0F), Colors.TEXT_COLOR.getColor());
					Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), displayName, Dimens.width(958.0F - halfWidth + 44.0F), Dimens.height(624.0F), Dimens.scale(2.0F), Colors.TEXT_COLOR.getColor());
					long heldMillis = System.currentTimeMillis() - holdStartMillis;
					// On release the held time resets, and progress recovers by 0.1 per call up to
					// 1; -1 is treated as unset and jumps to 1.
					if (!client.gameSettings.keyInteract.isKeyDown()) {
						heldMillis = 0L;
						info.progress = info.progress == -1.0F ? 1.0F : Math.min(1.0F, info.progress + 0.1F);
					}

					long harvestMillis = (long)(harvestTime * 1000.0F);
					// Clamping keeps the hold fraction at most 1; with harvestTime 1.5, a 2000 ms
					// hold becomes 1500 ms.
					if (heldMillis > harvestMillis) {
						heldMillis = harvestMillis;
					}

					// While held, progress can only fall: after 600 of 1500 ms it becomes at most
					// 0.6.
					info.progress = Math.min(info.progress == -1.0F ? 1.0F : info.progress, 1.0F - (float)heldMillis / harvestMillis);
					String holdHint = "Зажмите клавишу действия";
					float hintWidth = ButtonIcon.FONT_Roboto16.getFontContainer().getStringWidth(holdHint);
					// background bar, then the filled part for the hold progress
					Drawer.drawQuad(Dimens.width(960.0F - hintWidth - 24.0F), Dimens.height(570.0F), Dimens.scale(48.0F + hintWidth * 2.0F), Dimens.scale(30.0F), 0.54F, 0.07058824F, 0.07058824F, 0.07058824F, true);
					// Same origin as the background bar, with its width scaled by the held
					// fraction.
					Drawer.drawQuad(Dimens.width(960.0F - hintWidth - 24.0F), Dimens.height(570.0F), Dimens.scale(48.0F + hintWidth * 2.0F) * ((float)heldMillis / harvestMillis), Dimens.scale(30.0F), 0.54F, 0.35686275F, 0.46666667F, 0.30588236F, true);
					// The hint shows only while the key is not held.
					if (heldMillis == 0L) {
						Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), holdHint, Dimens.width(958.0F - hintWidth), Dimens.height(577.0F), Dimens.scale(2.0F), ButtonListScreen.HINT_COLOR.getColor());
					}
				} else {
					// Plain layout, the same geometry as the workbench prompt, using the
					// open-or-take action text and the resolved display name.
					TextureManager.bindTexture("hud_interact_label", GuiTextures.HUD_INTERACT_LABEL);
					Drawer.drawQuad((double) Dimens.width(830.0F), (double) Dimens.height(567.0F), (double) Dimens.scale(260.0F), (double) Dimens.scale(42.0F), 1.0F, 1.0F, 1.0F, 0.8F);
					TextureManager.bindTexture("hud_interact_bg", GuiTextures.HUD_INTERACT_BG);
					Drawer.drawQuad((double) Dimens.width(888.0F), (double) Dimens.height(617.0F), (double) Dimens.scale(136.0F), (double) Dimens.scale(30.0F), 1.0F, 1.0F, 1.0F, 0.99F);
					TextureManager.bindTexture("hud_interact_key", GuiTextures.HUD_INTERACT_KEY);
					Drawer.drawQuad((double) Dimens.width(888.0F), (double) Dimens.height(617.0F), (double) Dimens.scale(30.0F), (double) Dimens.scale(30.0F), 1.0F, 1.0F, 1.0F, 0.99F);
					Drawer.drawString(ButtonIcon.FONT_RobotoBold_16.getFontContainer(), GameSettings.getKeyDisplayString(Minecraft.getMinecraft().gameSettings.keyInteract.getKeyCode()), Dimens.width(898.0F), Dimens.height(624.0F), Dimens.scale(2.0F), Colors.TEXT_COLOR.getColor());
					Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), actionText, Dimens.width(941.0F), Dimens.height(624.0F), Dimens.scale(2.0F), Colors.TEXT_COLOR.getColor());
					float titleOffset = Dimens.scale(260.0F) / 2.0F - Dimens.scale(ButtonIcon.FONT_RobotoBold_20.getFontContainer().getStringWidth(displayName));
					Drawer.drawString(ButtonIcon.FONT_RobotoBold_20.getFontContainer(), displayName, Dimens.width(830.0F) + titleOffset, Dimens.height(580.0F), Dimens.scale(2.0F), Colors.TEXT_COLOR.getColor());
				}
			}
		}
	}
}
