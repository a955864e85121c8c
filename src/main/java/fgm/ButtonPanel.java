/*
 * Prepares a panel each time onOpen runs. It records the owning screen, builds a back button with
 * an arrow icon, restores the scroll offset and column index from shared settings, and creates a
 * transparent slot region. Because the entry list is cleared on each open, reopening starts with
 * no entries. A no-drop flag is set only when the screen's selection is an item stack or armor
 * item.
 */
package fgm;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

import org.lwjglx.BufferUtils;
import org.lwjglx.util.vector.Matrix4f;
import org.lwjglx.util.vector.Vector3f;
import net.minecraft.item.ItemStack;
import gui.Dimens;
import gui.Color;
import gui.Button;
import gui.Colors;
import gui.ArmorItemBase;

public class ButtonPanel {
	
	public static Color defaultColor = new Color(153, 153, 153, 255);
	List<ListEntry> entries = new ArrayList<>();
	
	SlotButton panelBounds;
	public Screen parentScreen;
	public static String labelText_2 = "";
	
	private int noDropFlag;

	private int scrollOffset;
	private int columnIndex;
	
	private Button backButton;
	
	float opacity = 1;
	float rotation = 0;
	float offsetX = -587;
	float offsetY = 794;
	float depth = 4633.2417f;
	float scrollSpeed = 0f;
	
	private static final Matrix4f matrix = new Matrix4f();
	private static final Vector3f vector = new Vector3f();
	private static final FloatBuffer matrixBuffer = BufferUtils.createFloatBuffer(16);
	private static final FloatBuffer vectorBuffer = BufferUtils.createFloatBuffer(16);
	
	Matrix4f modelMatrix = new Matrix4f();
	
	/**
	 * Only zPos gets the initializer; xPos and yPos start at 0.
	 */
	double xPos, yPos, zPos = 1337228.0;
	double time, lastTime;
	double speed = 1647.0;
	double duration;
	
	boolean hidden = false;
	
	public void onOpen(Screen gui) {
		parentScreen = gui;
		backButton = new Button(1, "", 56.0f, 76.0f, 48.0f, 48.0f);
		backButton.setLabelColor(Colors.WHITE);
		backButton.setIcon("buttons_arrow", GuiTextures.BUTTONS_ARROW, 12.0f, 12.0f, 24.0f, 24.0f);
		scrollOffset = Settings.getShared().scrollOffset;
		columnIndex = Settings.getShared().columnIndex;
		
		entries.clear();
		// The y coordinate goes through toPixelsY, while x, width and height use toPixels.
		panelBounds = new SlotButton(0, (int)Dimens.toPixelsY(56.0f), (int)Dimens.toPixels(144.0f), (int)Dimens.toPixels(109.0f), (int)Dimens.toPixels(109.0f));
		panelBounds.setVisible(true);
		panelBounds.setAlpha(0.0f);
		panelBounds.setClickSound("button_click2");
		panelBounds.setHoverSound("button_hover1");
		
		// Set the button's action if it doesn't have one
		if (panelBounds.getIcon() == null)
			panelBounds.setAction(gui);
		
		// Check if the object has the NO DROP flag
		if (gui.getSelected() instanceof ItemStack || gui.getSelected() instanceof ArmorItemBase) {
			// The flag is inverted: a "no_drop" value of 0 gives 1, any other value gives 0. For
			// any other selection type, the previous value is kept.
			noDropFlag = (gui.stats.getValue("no_drop") == 0 ? 1 : 0);
		}
	}
	
}
