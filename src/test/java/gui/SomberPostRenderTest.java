package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL13;
import org.lwjglx.opengl.GL20;

import cpw.mods.fml.common.Loader;
import fgm.BlurPostRender;
import fgm.BrightnessPostRender;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.shader.Framebuffer;

class SomberPostRenderTest {

    @Test
    void clientInitBuildsThePostPassesThatDrawTheScene() throws Exception {
        if (SomberPostRender.handler == null) {
            Loader.start("CLIENT");
        }
        // The contrast pass reads the time of day of the world it draws.
        Minecraft.getMinecraft().loadWorld(new WorldClient(0));
        Set<Class<?>> passes = new HashSet<>();
        Framebuffer scene = Minecraft.getMinecraft().getFramebuffer();
        for (PostRenderEffect pass : SomberPostRender.handler.effects) {
            passes.add(pass.getClass());
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, 0);
            pass.render(scene, 0.5F);
            assertEquals(0, GL11.glGetInteger(GL20.GL_CURRENT_PROGRAM));
            if (pass instanceof BloodEffectRenderer || pass instanceof RadiationEffectRenderer) {
                // The blood passes read the player's levels and clear both texture units, unit 0 active last.
                assertEquals(0, GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D));
                assertEquals(GL13.GL_TEXTURE0, GL11.glGetInteger(GL13.GL_ACTIVE_TEXTURE));
            } else {
                // The other passes sample the scene's texture.
                assertEquals(scene.framebufferTexture, GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D));
            }
        }
        assertEquals(new HashSet<>(Arrays.asList(BlurPostRender.class, BrightnessPostRender.class, GrayCompressEffect.class,
                ContrastEffect.class, BloodEffectRenderer.class, RadiationEffectRenderer.class)), passes);
    }
}
