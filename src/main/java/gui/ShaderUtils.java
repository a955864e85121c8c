package gui;

import java.io.IOException;
import java.io.InputStream;
import java.nio.FloatBuffer;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.IOUtils;
import org.lwjglx.BufferUtils;
import org.lwjglx.opengl.GL15;
import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

/**
 * What the post passes share: the full-screen quad they draw, and the reading of their shader
 * sources.
 */
public class ShaderUtils {

    /**
     * The screen in clip space as a triangle strip of four corners, two floats (x, y) each, read
     * as vertex attribute 0.
     */
    public static final VertexBuffer quadVbo = createQuad();

    private static VertexBuffer createQuad() {
        FloatBuffer corners = BufferUtils.createFloatBuffer(8);
        corners.put(new float[] {-1, -1, 1, -1, -1, 1, 1, 1}).flip();
        VertexBuffer vbo = VertexBuffer.create(GL15.GL_STATIC_DRAW);
        vbo.bind();
        vbo.uploadFloats(corners, GL15.GL_STATIC_DRAW);
        vbo.unbind();
        return vbo;
    }

    /**
     * The text of a shader asset, read through the resource manager. A missing asset is logged and
     * read as an empty source, so the pass is still built (and draws nothing).
     */
    public static String readSource(ResourceLocation location) {
        try (InputStream in = Minecraft.getMinecraft().getResourceManager().getResource(location).getInputStream()) {
            return IOUtils.toString(in, StandardCharsets.UTF_8);
        } catch (IOException e) {
            System.err.println("Missing shader source " + location + ": " + e);
            return "";
        }
    }
}
