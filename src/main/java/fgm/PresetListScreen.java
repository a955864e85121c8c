/*
 * Handles clicks on the preset list screen. Picking a new preset clears its view state, rebuilds
 * the screen and marks only that preset as selected. Button 6 sends the selected preset ids to the
 * server if the player has enough points. Button 7 opens the editor.
 */
package fgm;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import gui.PresetButton;
import gui.CostButton;
import gui.GsonHolder;
import gui.NetworkChannel;

public class PresetListScreen extends GuiScreen implements ScreenHandler
{
	float scrollX = 0f;
	float scrollY = 0f;

	float zoom;
	float zoomStart;

	float fadeAlpha = 0f;
	float fadeStart;

	float scrollOffset;
	float scrollOffsetStart = 0;

	boolean pendingOpen = false;
	boolean resetPending = false;

	/** The preset picked last (-1: none yet). */
	int lastSelected = -1;

	@Override
	protected void actionPerformed(GuiButton button)
	{
		super.actionPerformed(button);

		// Clicking the preset that is already selected does nothing, because its id matches
		// lastSelected.
		if(button instanceof PresetButton && lastSelected != ((PresetButton) button).getPresetId())
		{
			lastSelected = ((PresetButton) button).getPresetId();

			//Unset all other
			for(GuiButton other : buttonList)
			{
				if(other instanceof PresetButton && ((PresetButton) other).isSelected())
				{
					((PresetButton) other).setSelected(false);
				}
			}

			// Scroll, zoom and fade start from zero for each newly picked preset, before initGui
			// rebuilds the screen.
			scrollX = 0f;
			scrollY = 0f;

			zoom = 0f;
			zoomStart = 0f;

			fadeAlpha = 0f;
			fadeStart = 0f;

			scrollOffset = 0f;
			scrollOffsetStart = 0f;

			resetPending = true;
			initGui();
			((PresetButton) button).setSelected(true);
		}

		// With presets costing 3 and 5 selected, the player needs at least 8 points to continue.
		if(button.id == 6 && PresetStore.selectedPresets.size() > 0) //Click Continue Button
		{
			int points = 0;
			for(PresetEntry preset : PresetStore.selectedPresets)
			{
				points += preset.cost;
			}

			if(PointsCalculator.getPoints(this.mc.thePlayer).getPoints() >= points)
			{
				List list = new ArrayList();

				for(PresetEntry preset : PresetStore.selectedPresets)
				{
					list.add(Integer.valueOf(preset.id));
				}

				String json = GsonHolder.gson.toJson(list);
				NetworkChannel.channel.sendToServer(new PresetSaveMessage(1, json));

				// The selection is cleared only after a successful send, so a failed points check
				// keeps it.
				PresetStore.selectedPresets.clear();

				Minecraft.getMinecraft().displayGuiScreen((GuiScreen) null);
			}

			((CostButton) button).setEnabled(true);
		}
		else if(button.id == 7) //Create Preset
		{
			pendingOpen = true;
			Minecraft.getMinecraft().displayGuiScreen(new EditorScreenSettings());
			((CostButton) button).setEnabled(true);
		}
	}
}
