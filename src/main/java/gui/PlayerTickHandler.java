/*
 * Turns three key bindings into one-shot actions for the local player on client ticks. Each tick
 * it first advances the reload, then fires each key's action only on the tick that key goes down.
 * A held flag per key stops a key that stays down from repeating its action.
 */
package gui;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.client.Minecraft;

public class PlayerTickHandler {

    /**
     * Held flags start false, so a key already down on the first tick fires once.
     */
    boolean firstKeyHeld;
    boolean firstKeyToggled = false;
    boolean secondKeyHeld;
    boolean secondKeyToggled = false;
    boolean extraKeyHeld;
    boolean extraKeyToggled = false;
    boolean thirdKeyHeld;
    boolean thirdKeyToggled = false;

    // Each action runs once per key press; the flag is cleared when the key is released.
    @SubscribeEvent
    public void onPlayerTick(final TickEvent.PlayerTickEvent event) {
        // Player ticks arrive in two phases and on both sides, so this filter runs the body once
        // per tick, client-side, for the local player only.
        if (event.phase == TickEvent.Phase.START && event.side == Side.CLIENT && event.player == Minecraft.getMinecraft().thePlayer) {
            // The held gun's reload runs on, before a key may start one.
            Actions.tickReload(event.player);
            if (ModKeyBindings.reloadKey.isKeyDown()) {
                if (!this.firstKeyHeld) {
                    Actions.performFirstAction(event.player, true);
                    this.firstKeyHeld = true;
                }
            } else {
                this.firstKeyHeld = false;
            }

            if (ModKeyBindings.customizeKey.isKeyDown()) {
                if (!this.secondKeyHeld) {
                    Actions.performSecondAction(event.player, true);
                    this.secondKeyHeld = true;
                }
            } else {
                this.secondKeyHeld = false;
            }

            if (ModKeyBindings.ammoTypeKey.isKeyDown()) {
                if (!this.thirdKeyHeld) {
                    Actions.performThirdAction(event.player, true);
                    this.thirdKeyHeld = true;
                }
            } else {
                this.thirdKeyHeld = false;
            }
        }
    }
}
