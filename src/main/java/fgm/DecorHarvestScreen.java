/*
 * Client screen that draws a 200 by 120 panel at the screen centre, with two eight-character text
 * fields, the decor's item stack and a small confirm button. Typing and clicks are forwarded to
 * the text fields, while the button is handled by polling the mouse inside drawScreen each frame,
 * so its state lives in the wasMouseDown and clickConsumed flags. A valid click sends a
 * DecorHarvestPacket and switches to PlayerMenuScreen. initGui creates both fields, so it must run
 * before any key, click, update or draw call.
 */
package fgm;

import org.lwjglx.input.Mouse;
import net.minecraft.client.gui.GuiScreen;
import gui.AuctionDuration;
import gui.ItemRenderer;
import gui.NetworkChannel;
import gui.PlayerMenuScreen;
import gui.TextInput;
import net.minecraft.item.ItemStack;

/**
 * Displays an amount field and a limit field (defaulting to "0" and "1")
 * together with a confirmation button that sends a harvest request for
 * the decor to the server.
 */
public class DecorHarvestScreen extends GuiScreen {

	public ItemStack	harvestStack;
	public int			decorId;
	
	TextInput			amountField;
	TextInput			limitField;
	
	/**
	 * Together these latch a press so that holding the left button triggers the confirm button at
	 * most once.
	 */
	boolean wasMouseDown = false;
	boolean clickConsumed = false;
	boolean closeRequested = false;
	
	
	
	public DecorHarvestScreen(int decorId, ItemStack stack) {
		this.decorId = decorId;
		harvestStack = stack;
	}
	
	
	@Override
	public void initGui() {
		closeRequested = false;
		// Centres the panel: with a width of 400, posX is 100 and the panel spans 100 to 300.
		int posX = width/2-100;
		int posY = height/2-50;
		
		amountField = new TextInput(this.fontRendererObj, posX+52, posY+67, 50.0f, 8.0f);
		amountField.setEnabled(true);
		amountField.setVisible(true);
		amountField.setMaxStringLength(8);
		amountField.setText("0");
		
		limitField = new TextInput(this.fontRendererObj, posX+52, posY+97, 50.0f, 8.0f);
		limitField.setVisible(true);
		limitField.setMaxStringLength(8);
		limitField.setText("1");
	}

	
	@Override
	protected void keyTyped(char c, int code) {
		super.keyTyped(c, code);
		
		// Each key reaches only a focused field, after super has handled keys such as Escape.
		if(amountField.isFocused())
			amountField.textboxKeyTyped(c, code);
		if(limitField.isFocused())
			limitField.textboxKeyTyped(c, code);
	}
	
	
	@Override
	protected void mouseClicked(int mouseX, int mouseY, int button) {
		super.mouseClicked(mouseX, mouseY, button);
		
		amountField.mouseClicked(mouseX, mouseY, button);
		limitField.mouseClicked(mouseX, mouseY, button);
	}
	
	
	@Override
	public void updateScreen() {
		super.updateScreen();
		amountField.updateCursorCounter();
		limitField.updateCursorCounter();
	}
	
	
	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		super.drawScreen(mouseX, mouseY, partialTicks);
		
		// A press sets wasMouseDown unless it was already consumed; releasing the button clears
		// both flags, re-arming the button for the next press.
		if(Mouse.isButtonDown(0) && !clickConsumed) {
			wasMouseDown = true;
		} else if(!Mouse.isButtonDown(0)) {
			wasMouseDown = false;
			clickConsumed = false;
		}
		
		
		int posX = width/2-100;
		int posY = height/2-50;
		drawGradientRect(posX, posY, posX+200, posY+120, -1065320320, -796884864);
		drawGradientRect(posX, posY, posX+200, posY+10, -1066833559, -798398103);
		
		drawGradientRect(posX+50, posY+25, posX+50+100, posY+25+10, -1069465279, -801029823);
		drawGradientRect(posX+50, posY+65, posX+50+50, posY+65+12, -1069465279, -801029823);
		drawGradientRect(posX+50, posY+95, posX+50+50, posY+95+12, -1069465279, -801029823);
		
		
		
		// the duration is fixed at 24 hours
		AuctionDuration d;
		switch(24) {
		case 6: d = AuctionDuration.HOUR_6;
				break;
		case 12: d = AuctionDuration.HOUR_12;
				break;
		case 24: d = AuctionDuration.HOUR_24;
				break;
		default: d = AuctionDuration.HOUR_1;
				break;
		}
		
		
		int cost = 0;
		
		if(!amountField.getText().isEmpty())
		if(!limitField.getText().isEmpty())
			cost = (Integer.valueOf(amountField.getText()) / 100) * d.getRate();
		
		
		
		if(isHovered(mouseX, mouseY, posX+120, posY+80, 30, 12)) {
			if(wasMouseDown && !clickConsumed) {
				// Nothing is sent unless both fields hold text and the limit is above zero, yet
				// the click is still consumed below.
				if(!amountField.getText().isEmpty() && !limitField.getText().isEmpty()) {
					if(Integer.valueOf(limitField.getText()) > 0) {
						// Sends the decor id, amount, limit and the selected duration's time, then
						// leaves this screen for the player menu.
						NetworkChannel.channel.sendToServer(new DecorHarvestPacket(decorId, Integer.valueOf(amountField.getText()), Integer.valueOf(limitField.getText()), d.getTime()));
		    			
		    			mc.displayGuiScreen(new PlayerMenuScreen());
					}
				}
				
				clickConsumed = true;
			}
			
			drawGradientRect(posX+120, posY+80, posX+150, posY+80+12, -1061504326, -793068870);
		} else {
			drawGradientRect(posX+120, posY+80, posX+150, posY+80+12, -1069465279, -801029823);
		}
		
		
		
		if(harvestStack != null) {
			ItemRenderer.drawItemStack(harvestStack, posX+90, posY+39, String.valueOf(harvestStack.stackSize), false);
		}
		
		amountField.drawTextBox();
		limitField.drawTextBox();
	}
	
	
	/**
	 * Right and bottom edges are exclusive: for an x of 120 and a width of 30, mouseX from 120 to
	 * 149 counts as inside.
	 */
	private boolean isHovered(int mouseX, int mouseY, int x, int y, int width, int height) {
		return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
	}
}
