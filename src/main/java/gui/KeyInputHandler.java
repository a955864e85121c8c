package gui;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;
import fgm.HudManager;
import fgm.NotesScreen;
import net.minecraft.client.Minecraft;

/**
 * The client's handler of the mod's keys (ModKeyBindings), put on the buses with the keys
 * (MainClientProxy hands it to ModKeyBindings.register):
 * each key pressed while no screen is open does what its name says, one line a key.
 */
public class KeyInputHandler {

    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event) {
        Minecraft mc = Minecraft.getMinecraft();
        if (mc.thePlayer == null || mc.currentScreen != null) {
            return;
        }
        ChestMarkerHandler.handleKeyPress();
        if (ModKeyBindings.notesKey.isPressed()) mc.displayGuiScreen(new NotesScreen());
        if (ModKeyBindings.characterWindowKey.isPressed()) mc.displayGuiScreen(new ButtonListScreen(MenuTab.CHARACTER));
        if (ModKeyBindings.squadWindowKey.isPressed()) mc.displayGuiScreen(new ButtonListScreen(MenuTab.SQUAD));
        if (ModKeyBindings.inventoryKey.isPressed()) mc.displayGuiScreen(new BackpackScreen());
        if (ModKeyBindings.anomalyBordersToggleKey.isPressed()) AnomalyRenderer.showHidden = !AnomalyRenderer.showHidden;
        if (ModKeyBindings.hudToggleKey.isPressed()) HudManager.setHotbarVisible(!HudManager.isHotbarVisible());
        // The decline key lets the offer shown on the HUD lapse now (fgm.OverlayHud's tick answers and drops it).
        if (ModKeyBindings.declineOfferKey.isPressed() && !Notification.instances.isEmpty()) Notification.instances.get(0).setTicks(0);
        if (ModKeyBindings.questListKey.isPressed()) mc.displayGuiScreen(new QuestMenuScreen());
        if (ModKeyBindings.quickSlotsKey.isPressed()) mc.displayGuiScreen(new RadialHotbarScreen());
        if (ModKeyBindings.nvgKey.isPressed()) fgm.SceneRenderer.getInstance().toggleNightVision();
        if (BuilderCamera.openKey.isPressed()) BuilderCamera.getInstance();
        if (ModKeyBindings.selectedQuickSlotKey.isPressed() && mc.gameSettings.pinnedSlot != -1) NetworkChannel.channel.sendToServer(new SlotSelectPacket(mc.gameSettings.pinnedSlot));
    }
}
