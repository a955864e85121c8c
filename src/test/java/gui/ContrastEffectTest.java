package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import cpw.mods.fml.common.Loader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.shader.Framebuffer;

class ContrastEffectTest {

    @Test
    void nightTakesTheBlueOutAndEasesTheContrastDown() throws Exception {
        if (SomberPostRender.handler == null) {
            Loader.start("CLIENT");
        }
        ContrastEffect contrast = null;
        for (PostRenderEffect pass : SomberPostRender.handler.effects) {
            if (pass instanceof ContrastEffect) {
                contrast = (ContrastEffect) pass;
            }
        }
        assertNotNull(contrast);
        WorldClient world = new WorldClient(0);
        Minecraft.getMinecraft().loadWorld(world);
        Framebuffer scene = Minecraft.getMinecraft().getFramebuffer();
        AnimationUtil.updateTime();
        Thread.sleep(30);
        AnimationUtil.updateTime();

        // Tick 13800 is still day: nothing changes.
        tickTo(world, 13800);
        contrast.render(scene, 0.5F);
        assertEquals(1.4F, contrast.contrast);
        assertEquals(0.1F, contrast.blueAmount);

        tickTo(world, 13801);
        contrast.render(scene, 0.5F);
        assertEquals(0F, contrast.blueAmount);
        assertTrue(contrast.contrast < 1.4F);
        for (int i = 0; i < 200; i++) {
            contrast.render(scene, 0.5F);
        }
        // It stops at 1, it does not overshoot.
        assertEquals(1F, contrast.contrast);

        // From tick 22300 on it is day again: the contrast and the blue come back.
        tickTo(world, 22300);
        contrast.render(scene, 0.5F);
        assertTrue(contrast.contrast > 1F);
        assertEquals(0.1F, contrast.blueAmount);
        for (int i = 0; i < 200; i++) {
            contrast.render(scene, 0.5F);
        }
        // It climbs back to its day value and stops there.
        assertEquals(1.4F, contrast.contrast);

        // The clock runs on past one day: the next night eases the contrast down again.
        tickTo(world, 24000 + 13801);
        contrast.render(scene, 0.5F);
        assertTrue(contrast.contrast < 1.4F);
    }

    private static void tickTo(WorldClient world, long time) {
        while (world.getWorldTime() < time) {
            world.tick();
        }
    }
}
