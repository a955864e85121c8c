/*
 * Draws a centered 200 by 100 reward panel with the stack, a text field capped at eight characters
 * and a button area; a fresh left press over that area sends the claim id and the entered number
 * to the server and opens the claimed screen. Clicks are read by polling the mouse in drawScreen,
 * so one press acts only once.
 */
package gui;

import org.lwjglx.input.Mouse;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.ItemStack;

public class RewardScreen extends GuiScreen {

	public ItemStack stack;
	public int claimId;

	TextInput textInput;
	/**
	 * True while the left button is down and the current press has not yet been consumed.
	 */
	boolean mouseHeld = false;
	/**
	 * Stays true until the button is released, so holding the button does not send again every
	 * frame.
	 */
	boolean clickHandled = false;
	boolean initialized = false;
	
	public RewardScreen(int claimId, ItemStack stack) {
		this.claimId = claimId;
		this.stack = stack;
	}

	@Override
	public void initGui() {
		initialized = false;

		// Centers the panel; for example, a width of 400 gives boxX 100.
		int boxX = width / 2 - 100;
		int boxY = height / 2 - 50;

		textInput = new TextInput(fontRendererObj, boxX + 52, boxY + 67, 50.0F, 8.0F);
		textInput.setFocused(true);
		textInput.setEnabled(false);
		textInput.setMaxLength(8);
	}

	@Override
	protected void keyTyped(char typedChar, int keyCode) {
		super.keyTyped(typedChar, keyCode);
		if (textInput.isFocused()) {
			textInput.keyTyped(typedChar, keyCode);
		}
	}

	@Override
	protected void mouseClicked(int x, int y, int mouseButton) {
		super.mouseClicked(x, y, mouseButton);
		textInput.mouseClicked(x, y, mouseButton);
	}

	/**
	 * Runs every tick
	 */
	@Override
	public void updateScreen() {
		super.updateScreen();
		textInput.tick();
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		super.drawScreen(mouseX, mouseY, partialTicks);

		if (Mouse.isButtonDown(0) && !clickHandled) {
			mouseHeld = true;
		} else if (!Mouse.isButtonDown(0)) {
			mouseHeld = false;
			clickHandled = false;
		}
		
		int boxX = width / 2 - 100;
		int boxY = height / 2 - 50;

		drawGradientRect(boxX +   0, boxY + 0, boxX + 200, boxY + 100, -1065320320, -796884864);
		drawGradientRect(boxX +   0, boxY + 0, boxX + 200, boxY + 10, -1066833559, -798398103);
		drawGradientRect(boxX +  50, boxY + 25, boxX + 150, boxY + 25 + 10, -1069465279, -801029823);

		drawGradientRect(boxX +  50, boxY + 65, boxX + 100, boxY + 65 + 12, -1069465279, -801029823);
		if (isMouseOver(mouseX, mouseY, boxX + 120, boxY + 65, 30, 12)) {
			if (mouseHeld && !clickHandled) {
				// Only a nonempty, positive entry is sent.
				if (!textInput.getText().isEmpty() && Integer.valueOf(textInput.getText()) > 0)
			    {
					NetworkChannel.channel.sendToServer(new IntPairMessage(claimId, Integer.valueOf(textInput.getText())));
					mc.displayGuiScreen(new RewardClaimedScreen());
			    }
				// Consumes the press even when nothing was sent, so the next attempt needs a
				// release first.
				clickHandled = true;
			}
			
			drawGradientRect(boxX + 120, boxY + 65, boxX + 150, boxY + 65 + 12, -1061504326, -793068870);
		} else {
			drawGradientRect(boxX + 120, boxY + 65, boxX + 150, boxY + 65 + 12, -1069465279, -801029823);
		}
		
		if (stack != null) {
			ItemRenderer.drawItemStack(stack, boxX + 90, boxY + 39, String.valueOf(stack.stackSize), false);
		}
		
		textInput.setVisible(false);
		textInput.drawTextBox();

	}

	/**
	 * The right and bottom edges are excluded; x 120 with width 30 covers 120 to 149.
	 */
	private boolean isMouseOver(int mouseX, int mouseY, int x, int y, int width, int height) {
		return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
	}
}
