/*
 * A two-button modal dialog. `init` builds the buttons from the current button texts, and
 * `setButtonAction` attaches a `Runnable` to a button by its index. `draw` paints a dimmed
 * full-screen backdrop, the panel, the main text and the buttons. `mouseClicked` either dismisses
 * the dialog or runs the action of the button under the cursor. Drawing and clicks do anything
 * only while the shared `ModalState.open` flag and this instance's `active` flag are both true.
 */
package gui;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.lwjglx.opengl.GL11;
import net.minecraft.client.Minecraft;
import fgm.ButtonIcon;
import fgm.ModalButton;
import fgm.GuiTextures;
import fgm.TextureManager;

@EqualsAndHashCode
@ToString
@NoArgsConstructor
public class FGuiModalChoice {

	@Getter @Setter private String mainText;
	@Getter @Setter private String buttonTextOne;
	@Getter @Setter private String buttonTextTwo;
	@Getter @Setter private boolean active;
	/**
	 * List order is the button index used by `setButtonAction`: position 0 is the left button,
	 * position 1 the right.
	 */
	@Getter @Setter private List<ModalButton> modalButtons = new ArrayList<>();

	/**
	 * Call after setting `buttonTextOne`/`buttonTextTwo`, because the texts are read only here.
	 * Clearing first stops repeated calls from piling up buttons.
	 */
	public void init() {
		this.modalButtons.clear();
		ModalButton mBtnOne = new ModalButton(0, this.buttonTextOne,
				(int) Dimens.scaleX(755.0F), (int) Dimens.scaleY(544.0F), (int) Dimens.scaleY(195.0F), (int) Dimens.scaleY(48.0F));
		mBtnOne.setVisible(false);
		mBtnOne.setFont(ButtonIcon.FONT_RobotoMedium_16);
		mBtnOne.setTextColor(Colors.WHITE);
		mBtnOne.setEnabled(true);
		mBtnOne.setClickSound("button_click2");
		mBtnOne.setHoverSound("button_hover1");
		this.modalButtons.add(mBtnOne);
		ModalButton mBtnTwo = new ModalButton(1, this.buttonTextTwo,
				(int) Dimens.scaleX(968.0F), (int) Dimens.scaleY(544.0F), (int) Dimens.scaleY(195.0F), (int) Dimens.scaleY(48.0F));
		mBtnTwo.setVisible(false);
		mBtnTwo.setFont(ButtonIcon.FONT_RobotoMedium_16);
		mBtnTwo.setTextColor(Colors.WHITE);
		mBtnTwo.setEnabled(true);
		mBtnTwo.setClickSound("button_click2");
		mBtnTwo.setHoverSound("button_hover1");
		this.modalButtons.add(mBtnTwo);
	}
	
	/**
	 * `id` is a list index, so it must be 0 or 1 after `init`; any other value, or a call before
	 * `init`, throws `IndexOutOfBoundsException`.
	 */
	public void setButtonAction(Runnable clickAction, int id) {
		this.modalButtons.get(id).setClickAction(clickAction);
	}
	
	public void draw(int mouseX, int mouseY, float partialTicks) {
		if(ModalState.open) {
			if(this.isActive()) {
				GlState.clear(0, 1.0F);
				TextureManager.bindTexture("modals_dark_bg", GuiTextures.MODALS_DARK_BG);
				Drawer.drawQuad(0.0, 0.0, Dimens.screenWidth, Dimens.screenHeight, 1.0F, 1.0F, 1.0F, 0.99f);
				GlState.setAlpha(1.0F);
				// With blending off, the panel texture fully replaces what is behind it; blending
				// is turned back on for the text and buttons.
				GL11.glDisable(GL11.GL_BLEND);
				TextureManager.bindTexture("modals_bg", GuiTextures.MODALS_BG);
				Drawer.drawQuad(Dimens.scaleX(731.0F), Dimens.scaleY(440.0F), Dimens.scaleY(459.0F), Dimens.scaleY(200.0F), 0.9F, 0.9F, 0.9F, 1.0F);
				GL11.glEnable(GL11.GL_BLEND);
				// The text ends at scaled x 961, so a string 100 units wide starts at `scaleX(961)
				// - scaleY(100)`.
				float width = Dimens.scaleY(ButtonIcon.FONT_RobotoBold_24.getFontContainer().getStringWidth(this.mainText));
				Drawer.drawString(ButtonIcon.FONT_RobotoBold_24.getFontContainer(), this.mainText, Dimens.scaleX(961.0F) - width, Dimens.scaleY(495.0F), Dimens.scaleY(2.0F), Colors.WHITE.getRGB());
				// DRAW MODAL BUTTONS
				for(ModalButton mBtn : this.modalButtons) mBtn.drawButton(Minecraft.getMinecraft(), mouseX, mouseY);
			} else return;			
		} else return;
	}

	public void keyTyped(char typedChar, int keyCode) {
	}

	public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
		if(ModalState.open) {
			if(this.isActive()) {
				// a click outside the modal and outside the top bar closes it
				if((!this.isInside(mouseX, mouseY, (int) Dimens.scaleX(731.0F), (int) Dimens.scaleY(440.0F), (int) Dimens.scaleY(459.0F), (int) Dimens.scaleY(200.0F))) && (!this.isInside(mouseX, mouseY, 0, 0, Dimens.screenWidth, (int) Dimens.scaleY(72.0F)))) {
					ModalState.open = false;
					this.setActive(false);
					return;
				}
				//WE CHECK FOR BUTTON OPERATION SPECIFIC ACTION
				for(ModalButton mBtn : this.modalButtons) {
					// Every button under the cursor with an action runs it and then plays its
					// click sound. A click inside the panel but off the buttons does nothing.
					if(this.isInside(mouseX, mouseY, mBtn.getX(), mBtn.getY(), mBtn.getWidth(), mBtn.getHeight())) {
						if(mBtn.getClickAction() != null) {
							mBtn.getClickAction().run();
							mBtn.func_146113_a(Minecraft.getMinecraft().getSoundHandler());
						}
					}
				}
			} else return;
		} else return;
	}

	public void update() {
	}

	//====================================================
	//======================= MISC =======================
	//====================================================
	
	public void close() {
		ModalState.open = false;
		this.setActive(false);
	}
	
	/**
	 * Same effect as `close`: both flags are cleared.
	 */
	public void hide() {
		ModalState.open = false;
		this.setActive(false);
	}
	
	public boolean isInside(int mouseX, int mouseY, int x, int y, int width, int height) {
		// Left and top edges count as inside, right and bottom do not: `x=10, width=5` accepts
		// mouseX 10 through 14.
		return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
	}
}
