package fgm;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import gui.ModClient;

public class GuiTickHandler
{

    private GuiState state;
    private boolean previousState = false;


    /**
     * LOWEST priority: runs after other handlers of this event.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void onClientTick(TickEvent.ClientTickEvent event)
    {
        // The event fires in both START and END phases; skipping END counts each tick once.
        if(event.phase == TickEvent.Phase.END)
            return;
        final ClientState clientState = ClientState.getInstance();
        TickClock.tickCounter++;
        FrameClock.frameCounter++;
        // refresh the display whenever the current state changes
        if (state != clientState.current){
            state = clientState.current;
            ModClient.display.refresh();
        }

    }
    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event){
        if (KeyBindings.openKey.isPressed()){

            final ClientState clientState = ClientState.getInstance();
            // Toggles only the key screen; if another screen is open, the key press is ignored.
            if(clientState.screen == null)
             GuiDisplay.openScreen(clientState.nbt, new KeyScreen(clientState.nbt));
            else
                if (clientState.screen instanceof KeyScreen)clientState.closeScreen();

        }
    }

}
