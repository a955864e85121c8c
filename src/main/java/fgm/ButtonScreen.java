/*
 * Screen holding shared colour constants, entry and button lists, and scroll, drag and fade state
 * for two scrollable areas. Resizing or reopening goes through setWorldAndResolution, which stores
 * the client and size and then rebuilds the layout through initGui.
 */
package fgm;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import gui.RgbaColor;
import gui.Widget;
import gui.Button;
import gui.FilterMode;
import gui.ListEntry;

public class ButtonScreen extends GuiScreen implements ScreenCallbacks
{
	// Light grey: 120, 120, 120, 255
	// Red: 153, 55, 55, 255
	// Green: 91, 119, 78, 255
	// White: 255, 255, 255, 255
	public static RgbaColor lightGrey = new RgbaColor(120, 120, 120, 255);
	public static RgbaColor red = new RgbaColor(153, 55, 55, 255);
	public static RgbaColor green = new RgbaColor(91, 119, 78, 255);
	public static RgbaColor white = new RgbaColor(255, 255, 255, 255);
	private Widget firstWidget;
	private Widget secondWidget;
	/**
	 * Starts at ALL, so nothing is filtered out until a category is picked.
	 */
	FilterMode selectedCategory = FilterMode.ALL;
	List<ListEntry> entries = new ArrayList<ListEntry>();
	List<Button> buttons = new ArrayList<Button>();
	List<Button> visibleButtons = new ArrayList<Button>();
	List<ListEntry> visibleEntries = new ArrayList<ListEntry>();
	
	private final AnimationTimer timer = new AnimationTimer();
	/** The FPDA screen this screen was opened from. */
	private gui.ButtonListScreen parent;

	public void setParent(gui.ButtonListScreen parent) {
		this.parent = parent;
	}
	
	/**
	 * Float fields without initialisers, such as maxScrollY and contentHeight, start at zero.
	 */
	float scrollY = 0, targetScrollY = 0, maxScrollY, contentHeight;
	float buttonScrollY = 0, maxButtonScrollY, 
		buttonContentHeight, targetButtonScrollY = 0;
	boolean dragging = false, buttonDragging = false;
	
	float dragStartY = 0, buttonDragStartY = 0;
	float fadeAlpha = 0;
	/**
	 * Static, so one value is shared by every ButtonScreen and persists after a screen closes.
	 */
	public static int selectedIndex = 0;


	@Override
	public void setWorldAndResolution(Minecraft mc, int width, int height)
	{
		this.mc = mc;
		this.fontRendererObj = mc.fontRenderer;
		this.width = width;
		this.height = height;
		// Cleared before initGui so that a repeat call on resize does not keep the earlier call's
		// buttons alongside the new ones.
		this.buttonList.clear();
		this.initGui();
	}

}
