/*
 * Shows a two-panel inventory screen. The upper panel lists the non-null stacks of Items.items.
 * The lower panel lists the BackpackItems.map entries whose keys are not in HiddenSlots.excluded.
 * Clicking a slot removes it from its panel at once and sends PacketMove (upper) or PacketTake
 * (lower) to the server. initGui builds both panels, reloadItems rebuilds their contents from the
 * same shared sources, and every input and draw call is forwarded to both panels.
 */
package gui;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import modules.ru.amaz1ng.core.client.models.shaders.ShaderUtil;
import org.lwjglx.opengl.GL11;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.ItemStack;
import fgm.ButtonIcon;
import fgm.TextureManager;
import fgm.GuiTextures;

public class BackpackScreen extends GuiScreen {

	TradePanel headerRect;
	TradePanel footerRect;
	/**
	 * Starts at 1 and is driven toward 0 in drawScreen; it is the alpha of the full-screen
	 * opacity_bg overlay, not a size.
	 */
	float scale = 1;

	/**
	 * Alpha of the body background quad; starts at 0 and is driven toward 1 each frame.
	 */
	float scrollY = 0;

	@Override
	public void initGui() {
		super.initGui();

		Dimens.init();
		// Cleared so no base-class buttons remain; super.drawScreen and actionPerformed then have
		// nothing to act on.
		buttonList.clear();

		headerRect = new TradePanel(438, 97, 1044, 492);

		headerRect.setColumns(5);
		headerRect.setRows(11);
		headerRect.setScrollable(true);

		List<StackSlot> list = new ArrayList<>();
		// Counts only non-null stacks, so the ids are compact: for [A, null, B], A gets 0 and B
		// gets 1.
		int i = 0;
		for (ItemStack stack : Items.items) {
			if (stack == null)
				continue;
			list.add(new StackSlot(i++, stack));
		}
		headerRect.setItems(list);
		headerRect.setOnClick(v -> {
			if(v == null)
				return;

			// The slot is removed locally before the packet goes out, so the panel updates without
			// waiting for the server.
			headerRect.getItems().remove(v);
			headerRect.setOffset(this.height);

			NetworkChannel.channel.sendToServer(new PacketMove(Items.ID, v.getStack()));
		});
		// Called only after the items and click handler are set.
		headerRect.reset();

		// подвал

		footerRect = new TradePanel(438, 677, 1044, 308);

		footerRect.setColumns(3);
		footerRect.setRows(11);
		footerRect.setScrollable(false);

		List<StackSlot> list1 = new ArrayList<>();
		// Slot ids here are the map keys themselves, so gaps left by excluded keys stay in the
		// numbering.
		for(Map.Entry<Integer, ItemStack> entry : BackpackItems.map.entrySet()) {
			if(HiddenSlots.excluded.contains(entry.getKey()))
				continue;
			list1.add(new StackSlot(entry.getKey(), entry.getValue()));
		}

		footerRect.setItems(list1);

		footerRect.setOnClick(v -> {
			if(v == null)
				return;
			footerRect.getItems().remove(v);
			footerRect.setOffset(this.height);

			NetworkChannel.channel.sendToServer(new PacketTake(Items.ID, v.getStack()));
		});

		footerRect.reset();
	}

	/**
	 * Needs initGui to have run first, because it only replaces the items and offset of the
	 * existing panels; it does not call reset.
	 */
	public void reloadItems() {
		List<StackSlot> list = new ArrayList<>();
		int i = 0;
		for (ItemStack stack : Items.items) {
			if (stack == null)
				continue;
			list.add(new StackSlot(i++, stack));
		}
		headerRect.setItems(list);
		headerRect.setOffset(this.height);

		List<StackSlot> list1 = new ArrayList<>();
		for(Map.Entry<Integer, ItemStack> entry : BackpackItems.map.entrySet()) {
			if(HiddenSlots.excluded.contains(entry.getKey()))
				continue;
			list1.add(new StackSlot(entry.getKey(), entry.getValue()));
		}

		footerRect.setItems(list1);
		footerRect.setOffset(this.height);
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float ticks) {

		// Sets up an ortho projection in window pixels with y growing downward and depth 0..3000;
		// the modelview translate of -2000 puts drawing inside that depth range.
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GL11.glOrtho(0, width, this.height, 0, 0, 3000);

		ShaderUtil.setupOrtho();

		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		GL11.glTranslatef(0, 0, -2000);

		GlState.setColor(0, 1);

		// fade the background in
		scrollY = AnimationUtil.approach(scrollY, 1, 0.23f);

		TextureManager.bindTexture("body_bg", GuiTextures.BODY_BG);
		Drawer.drawQuad(0, 0, Dimens.screenWidth, Dimens.screenHeight, 1, 1, 1, scrollY);

		Drawer.drawString(
				ButtonIcon.FONT_RobotoMedium_14.getFontContainer(),
				Items.title,
				Dimens.getX(438),
				Dimens.getY(55),
				Dimens.getY(2f),
				Colors.ACCENT.getColor());

		Drawer.drawString(
				ButtonIcon.FONT_RobotoMedium_14.getFontContainer(),
				"Рюкзак",
				Dimens.getX(438),
				Dimens.toScreenY(footerRect.getTop() - 42),
				Dimens.getY(2f),
				Colors.ACCENT.getColor());

		// Panels are drawn before super.drawScreen; their hover layers are drawn near the end so
		// they sit above the labels.
		headerRect.draw(mouseX, mouseY);

		// bottom part

		footerRect.draw(mouseX, mouseY);

		super.drawScreen(mouseX, mouseY, ticks);

		TextureManager.bindTexture("tab_close_bg", GuiTextures.TAB_CLOSE_BG);
		Drawer.drawQuad(
				Dimens.getX(1716),
				Dimens.getY(994),
				Dimens.getY(59),
				Dimens.getY(30),
				1,1,1,1);

		Drawer.drawString(
				ButtonIcon.FONT_RobotoMedium_16.getFontContainer(),
				"Tab",
				Dimens.getX(1716)+(Dimens.getY(59)/2f-Dimens.getY(ButtonIcon.FONT_RobotoMedium_16.getFontContainer().getStringWidth("Tab"))),
				Dimens.getY(1000),
				Dimens.getY(2f),
				Colors.TEXT.getColor());

		Drawer.drawString(
				ButtonIcon.FONT_Roboto16.getFontContainer(),
				"— Закрыть",
				Dimens.getX(1782),
				Dimens.getY(1000),
				Dimens.getY(2f),
				Colors.TEXT.getColor());

		TextureManager.bindTexture("header_weight", GuiTextures.HEADER_WEIGHT);
		Drawer.drawQuad(Dimens.getX(1798), Dimens.getY(35), Dimens.getY(20), Dimens.getY(20), 1, 1, 1, 1);

		// "#.##" keeps at most two decimals, and the replace turns a locale comma into a dot (3,5
		// becomes 3.5); the max weight is appended unformatted.
		Drawer.drawString(
				ButtonIcon.FONT_RobotoMedium_16.getFontContainer(),
				new DecimalFormat("#.##").format(PlayerData.get(mc.thePlayer).getValue(ArmorParam.WEIGHT)).replace(",", ".") + "/" + PlayerData.get(mc.thePlayer).getValue(ArmorParam.MAXWEIGHT),
				Dimens.getX(1822),
				Dimens.getY(36),
				Dimens.getY(2f),
				Colors.TEXT.getColor());

		headerRect.drawHover(mouseX, mouseY);
		footerRect.drawHover(mouseX, mouseY);

		scale = AnimationUtil.approach(scale, 0, -0.06f);

		// Depth testing is off while the overlay is drawn so nothing can hide it, then turned back
		// on.
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		TextureManager.bindTexture("opacity_bg", GuiTextures.OPACITY_BG);
		Drawer.drawQuad(0, 0, Dimens.screenWidth, Dimens.screenHeight, 1, 1, 1, scale);
		GlState.setAlpha(1f);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GlState.setAlpha(1);
	}

	@Override
	public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
		headerRect.mouseClicked(mouseX, mouseY, mouseButton);
		footerRect.mouseClicked(mouseX, mouseY, mouseButton);
		super.mouseClicked(mouseX, mouseY, mouseButton);
	}

	@Override
	public void updateScreen() {
		super.updateScreen();
	}

	@Override
	public void actionPerformed(GuiButton button) { }

	@Override
	public boolean doesGuiPauseGame() {
		// Returning false keeps the game running while the screen is open.
		return false;
	}

	@Override
	public void keyTyped(char typedChar, int keyCode) {
		super.keyTyped(typedChar, keyCode);
	}

	@Override
	public void mouseClickMove(int mouseX, int mouseY, int lastButtonClicked, long timeSinceMouseClick) {
		headerRect.mouseClickMove(mouseX, mouseY, lastButtonClicked, timeSinceMouseClick);
		footerRect.mouseClickMove(mouseX, mouseY, lastButtonClicked, timeSinceMouseClick);
	}

	@Override
	public void mouseMovedOrUp(int mouseX, int mouseY, int which) {
		headerRect.mouseMovedOrUp(mouseX, mouseY, which);
		footerRect.mouseMovedOrUp(mouseX, mouseY, which);
	}

	@Override
	public void handleMouseInput() {
		// Panels see the wheel or drag input first, with the screen height, before super
		// dispatches the click and move handlers.
		headerRect.handleMouseInput(this.height);
		footerRect.handleMouseInput(this.height);
		super.handleMouseInput();
	}

	@Override
	public void onGuiClosed() {
		super.onGuiClosed();
	}
}
