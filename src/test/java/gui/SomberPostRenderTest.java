package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL20;

import cpw.mods.fml.common.Loader;
import fgm.BlurPostRender;
import fgm.BrightnessPostRender;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.shader.Framebuffer;

class SomberPostRenderTest {

    @Test
    void clientInitBuildsThePostPassesThatDrawTheScene() throws Exception {
        if (SomberPostRender.height == null) {
            if (SomberPostRender.height == null) {
            Loader.start("CLIENT");
        }
        // The passes run while the client is in a world.
        Minecraft.getMinecraft().loadWorld(new WorldClient(0));
        }
        // The contrast pass reads the time of day of the world it draws.
        Minecraft.getMinecraft().loadWorld(new WorldClient(0));
        Set<Class<?>> passes = new HashSet<>();
        Framebuffer scene = Minecraft.getMinecraft().getFramebuffer();
        for (PostRenderEffect pass : SomberPostRender.height.effects) {
            passes.add(pass.getClass());
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, 0);
            pass.render(scene, 0.5F);
            // Each pass samples the scene's texture and leaves no program in use.
            assertEquals(scene.framebufferTexture, GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D));
            assertEquals(0, GL11.glGetInteger(GL20.GL_CURRENT_PROGRAM));
        }
        Set<Class<?>> expected = new HashSet<>();
        expected.add(BlurPostRender.class);
        expected.add(BrightnessPostRender.class);
        expected.add(GrayCompressEffect.class);
        expected.add(ContrastEffect.class);
        expected.add(ContrastEffect.class);
        assertEquals(expected, passes);
    }
}
