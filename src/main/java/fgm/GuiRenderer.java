package fgm;

import java.nio.ByteBuffer;

import imgui.ImDrawData;
import imgui.ImFontAtlas;
import imgui.ImGui;
import imgui.ImVec4;
import imgui.type.ImInt;
import org.lwjglx.opengl.GL11;

/**
 * Draws the ImGui layout's frames with the GL: setup uploads the font atlas as a texture; draw
 * walks the frame's draw lists and draws each command's triangles (position, texture coordinate and
 * colour per vertex) with its texture, clipped to its rectangle.
 */
public class GuiRenderer {

    /** Bytes of a vertex: position (2 floats), texture coordinate (2 floats), colour (RGBA bytes). */
    private static final int VERTEX_SIZE = 20;

    private int fontTexture;

    public void setup() {
        ImFontAtlas fonts = ImGui.getIO().getFonts();
        ImInt width = new ImInt();
        ImInt height = new ImInt();
        ByteBuffer pixels = fonts.getTexDataAsRGBA32(width, height);
        fontTexture = GL11.glGenTextures();
        TextureTracker.track(fontTexture);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, fontTexture);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA8, width.get(), height.get(), 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
        fonts.setTexID(fontTexture);
    }

    /** Leaves the GL as the frame wants it: blending on, no depth test, texturing on. */
    public void flush() {
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    public void draw(ImDrawData data) {
        if (data.getCmdListsCount() == 0) {
            return;
        }
        float height = data.getDisplaySizeY();
        GL11.glEnable(GL11.GL_SCISSOR_TEST);
        ImVec4 clip = new ImVec4();
        for (int list = 0; list < data.getCmdListsCount(); list++) {
            ByteBuffer vertices = data.getCmdListVtxBufferData(list);
            ByteBuffer indices = data.getCmdListIdxBufferData(list);
            for (int cmd = 0; cmd < data.getCmdListCmdBufferSize(list); cmd++) {
                data.getCmdListCmdBufferClipRect(clip, list, cmd);
                GL11.glScissor((int) clip.x, (int) (height - clip.w), (int) (clip.z - clip.x), (int) (clip.w - clip.y));
                GL11.glBindTexture(GL11.GL_TEXTURE_2D, (int) data.getCmdListCmdBufferTextureId(list, cmd));
                int first = data.getCmdListCmdBufferIdxOffset(list, cmd);
                int base = data.getCmdListCmdBufferVtxOffset(list, cmd);
                GL11.glBegin(GL11.GL_TRIANGLES);
                for (int i = 0; i < data.getCmdListCmdBufferElemCount(list, cmd); i++) {
                    int at = (base + (indices.getShort((first + i) * 2) & 0xFFFF)) * VERTEX_SIZE;
                    int color = vertices.getInt(at + 16);
                    GL11.glColor4f((color & 0xFF) / 255.0F, (color >> 8 & 0xFF) / 255.0F, (color >> 16 & 0xFF) / 255.0F, (color >>> 24) / 255.0F);
                    GL11.glTexCoord2f(vertices.getFloat(at + 8), vertices.getFloat(at + 12));
                    GL11.glVertex3f(vertices.getFloat(at), vertices.getFloat(at + 4), 0.0F);
                }
                GL11.glEnd();
            }
        }
        GL11.glDisable(GL11.GL_SCISSOR_TEST);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    }
}
