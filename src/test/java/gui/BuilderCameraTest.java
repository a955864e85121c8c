package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import org.lwjglx.input.Keyboard;

/** The builder camera, opened by its key (BuilderCamera.openKey, registered by ModKeyBindings). */
class BuilderCameraTest {

    private static void press(int key) {
        Keyboard.setKey(key, '\0', true);
        Keyboard.setKey(key, '\0', false);
        Minecraft.getMinecraft().runTick();
    }

    @Test
    void itsKeyTakesTheViewAtThePlayerAndTheReturnHandsItBack() throws Exception {
        LoopbackClient.join();
        Minecraft mc = Minecraft.getMinecraft();
        // applyView shows the active model again, so one is there.
        BuilderSelection.activeModel = new SchematicModel();
        // A camera left out by an earlier press is put away first.
        BuilderCamera.getInstance().applyView();
        mc.displayGuiScreen(null);
        EntityPlayer player = mc.thePlayer;
        player.setPosition(12.0, 70.0, -4.0);

        // The camera's key has no default: the player gives it one, as in the controls menu.
        BuilderCamera.openKey.setKeyCode(Keyboard.KEY_G);
        KeyBinding.resetAll();
        press(BuilderCamera.openKey.getKeyCode());
        assertTrue(mc.renderViewEntity instanceof BuilderCamera);
        BuilderCamera camera = (BuilderCamera) mc.renderViewEntity;
        assertEquals(12.0, camera.posX);
        assertEquals(70.0, camera.posY);
        assertEquals(-4.0, camera.posZ);
        assertTrue(mc.theWorld.loadedEntityList.contains(camera));
        // A second press finds the camera that is out.
        press(BuilderCamera.openKey.getKeyCode());
        assertSame(camera, mc.renderViewEntity);

        camera.applyView();
        assertSame(player, mc.renderViewEntity);
        assertTrue(!mc.theWorld.loadedEntityList.contains(camera));
        BuilderCamera.openKey.setKeyCode(Keyboard.KEY_NONE);
        KeyBinding.resetAll();
    }
}
