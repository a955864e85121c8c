package gui;

import static gui.LoopbackClient.fromServer;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import cpw.mods.fml.relauncher.LoopbackLaunch;

/** The HUD's tick (fgm.OverlayHud, registered by the GUI client module) on the notification queue. */
class WidgetsHudTest {

    @Test
    void aPartyInviteStaysQueuedForItsTwoHundredTicksThenIsSpentAndDropped() throws Exception {
        String me = LoopbackClient.join();
        Notification.instances.clear();
        fromServer(new PartyInviteMessage(me, "Волк", "Свобода"));
        Notification invite = Notification.instances.get(0);

        for (int i = 0; i < 199; i++) {
            LoopbackLaunch.tick("CLIENT");
        }
        assertSame(invite, Notification.instances.get(0));
        LoopbackLaunch.tick("CLIENT");
        assertTrue(Notification.instances.isEmpty());
        assertTrue(invite.isUsed());
    }

    @Test
    void theDeclineKeyLetsTheShownOfferLapseAtTheNextTick() throws Exception {
        String me = LoopbackClient.join();
        net.minecraft.client.Minecraft.getMinecraft().displayGuiScreen(null);
        Notification.instances.clear();
        fromServer(new PartyInviteMessage(me, "Волк", "Свобода"));
        Notification invite = Notification.instances.get(0);

        LoopbackLaunch.input("key X");
        LoopbackLaunch.tick("CLIENT");

        assertTrue(Notification.instances.isEmpty());
        assertTrue(invite.isUsed());
    }
}
