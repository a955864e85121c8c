/*
 * Loads a multi-channel signed distance field font from an atlas texture and JSON metrics, then
 * measures and draws text with it. Gson parses the JSON into font-wide metrics and a map of
 * per-code-point glyph records. load must run first, because every other method reads that map and
 * divides by lineHeight. Measuring and drawing both turn font units into render units with the
 * same size-over-line-height factor. renderText sets GL state, binds the atlas and MSDF shader,
 * and emits one textured quad per glyph. It then resets shading, depth test, culling and texture
 * binding.
 */
package gui;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import lombok.Data;

import org.joml.Matrix4f;
import org.lwjglx.opengl.GL11;
import net.minecraft.util.ResourceLocation;
import net.minecraft.client.renderer.Tessellator;

/**
 * MSDF字体
 */
@Data
public class MSDFFont {
    /**
     * Keyed by each glyph's JSON "unicode" integer; if a code point appears twice, the later entry
     * replaces the earlier one.
     */
    private final Map<Integer, Glyph> glyphs = new HashMap<>();

    private ResourceLocation texture;

    private float distanceRange;
    private float size;
    /**
     * Atlas pixel dimensions, used to normalise glyph atlas bounds into texture coordinates.
     */
    private float imgWidth, imgHeight;

    private float emSize;
    private float lineHeight;
    private float ascender;
    private float descender;
    private float underlineY;
    private float underlineThickness;

    /**
     * Gson's get returns null for a missing key, so any absent required field makes the following
     * getAsFloat call throw. Stream failures surface as IOException.
     */
    public void load(ResourceLocation atlasTexture, ShaderSource metricsInputStream) throws java.io.IOException {
        this.texture = atlasTexture;

        Gson gson = new Gson();

        JsonObject metricsData;
        try (InputStreamReader reader = new InputStreamReader(metricsInputStream.openStream())) {
            metricsData = gson.fromJson(reader, JsonObject.class);
        }

        // 解析atlas信息
        JsonObject atlasJson = metricsData.getAsJsonObject("atlas");
        this.distanceRange = atlasJson.get("distanceRange").getAsFloat();
        this.size = atlasJson.get("size").getAsFloat();
        this.imgWidth = atlasJson.get("width").getAsFloat();
        this.imgHeight = atlasJson.get("height").getAsFloat();

        // 解析度量信息
        JsonObject metricsJson = metricsData.getAsJsonObject("metrics");
        this.emSize = metricsJson.get("emSize").getAsFloat();
        this.lineHeight = metricsJson.get("lineHeight").getAsFloat();
        this.ascender = metricsJson.get("ascender").getAsFloat();
        this.descender = metricsJson.get("descender").getAsFloat();
        this.underlineY = metricsJson.get("underlineY").getAsFloat();
        this.underlineThickness = metricsJson.get("underlineThickness").getAsFloat();

        // 解析字形信息
        for (JsonElement glyphElement : metricsData.getAsJsonArray("glyphs")) {
            JsonObject glyphJson = glyphElement.getAsJsonObject();
            Glyph glyph = new Glyph();

            glyph.advance = glyphJson.get("advance").getAsFloat();

            JsonObject planeBounds = glyphJson.getAsJsonObject("planeBounds");
            // A glyph may lack plane or atlas bounds, and then its array stays null. Both arrays
            // are stored as left, bottom, right, top, which renderGlyph indexes by position.
            if (planeBounds != null) {
                glyph.planeBounds = new float[]{
                        planeBounds.get("left").getAsFloat(),
                        planeBounds.get("bottom").getAsFloat(),
                        planeBounds.get("right").getAsFloat(),
                        planeBounds.get("top").getAsFloat()
                };
            }

            JsonObject atlasBounds = glyphJson.getAsJsonObject("atlasBounds");
            if (atlasBounds != null) {
                glyph.atlasBounds = new float[]{
                        atlasBounds.get("left").getAsFloat(),
                        atlasBounds.get("bottom").getAsFloat(),
                        atlasBounds.get("right").getAsFloat(),
                        atlasBounds.get("top").getAsFloat()
                };
            }

            glyphs.put(glyphJson.get("unicode").getAsInt(), glyph);
        }
    }

    /**
     * 获取文本高度
     *
     * @param size 字体渲染大小
     * @return 文本高度
     */
    public float getTextHeight(float size) {
        // Font units become render units by the same scale used for widths, with descender taken
        // as negative below the baseline.
        return (ascender - descender) * getScale(size);
    }

    /**
     * 获取文本宽度
     *
     * @param text 文本
     * @param size 字体渲染大小
     * @return 文本宽度
     */
    public float getTextWidth(String text, float size) {
        float width = 0f;
        // Only glyphs that pass isRenderable add their advance, and unknown code points add
        // nothing. With size 24 and lineHeight 1.2 the scale is 20, so an advance of 0.6 adds 12.
        for (int i = 0; i < text.length(); i++) {
            Glyph glyph = glyphs.get(text.codePointAt(i));
            if (glyph != null && glyph.isRenderable()) {
                width += glyph.advance * getScale(size);
            }
        }
        return width;
    }

    /**
     * 渲染文本
     *
     * @param model 模型矩阵
     * @param text  文本
     * @param size  渲染大小
     * @param x     绘制x坐标
     * @param y     绘制y坐标
     * @param color 字体颜色
     */
    public void renderText(Matrix4f model, String text, float size, float x, float y, Color color) {
        // Depth testing and culling are turned off so overlapping glyph quads all draw regardless
        // of winding or depth.
        GlState.enableBlend();
        GlState.defaultBlendFunc();
        GlState.disableDepthTest();
        GlState.disableCull();
        GlState.shadeModel(GL11.GL_SMOOTH);
        GlTextures.bind(texture);
        MsdfShader.instance.use(shader -> {
            shader.setUniform("projection", RenderMatrices.projection);
            shader.setUniform("view", RenderMatrices.view);
            shader.setUniformMatrix("model", model.get(new float[16]));
            shader.setUniform("samplerTexture", 0);
            float xPos = x;
            // Computed once because every glyph in the string shares the same size.
            float scale = getScale(size);
            for (int i = 0; i < text.length(); i++) {
                int codePoint = text.codePointAt(i);
                Glyph glyph = glyphs.get(codePoint);
                // Unknown code points are skipped without moving the pen. Known glyphs advance
                // xPos even when renderGlyph draws nothing for them.
                if (glyph != null) {
                    renderGlyph(glyph, xPos, y, scale, color);
                    xPos += glyph.advance * scale;
                }
            }
        });
        // Blending is left enabled; only shading, depth, culling and texture binding are reset
        // here.
        GlState.shadeModel(GL11.GL_FLAT);
        GlState.enableDepthTest();
        GlState.enableCull();
        GlState.bindTexture(0);
    }

    private void renderGlyph(Glyph glyph, float xPos, float yPos, float scale, Color color) {
        if (!glyph.isRenderable()) return;

        // Font y points up while screen y here grows downward, so bounds are subtracted from the
        // baseline. With top 0.8, scale 20 and yPos 100, y1 = 84, above the baseline.
        float x0 = xPos + glyph.planeBounds[0] * scale;
        float y0 = yPos - glyph.planeBounds[1] * scale;
        float x1 = xPos + glyph.planeBounds[2] * scale;
        float y1 = yPos - glyph.planeBounds[3] * scale;

        float u0 = glyph.atlasBounds[0] / imgWidth;
        // v is mirrored as 1 minus y over height. With atlas height 512 and bottom 256, v0 is 0.5.
        float v0 = 1.0f - glyph.atlasBounds[1] / imgHeight;
        float u1 = glyph.atlasBounds[2] / imgWidth;
        float v1 = 1.0f - glyph.atlasBounds[3] / imgHeight;

        float z = RenderDepth.getZ();

        Tessellator builder = Tessellator.instance;
        // Each glyph opens and draws its own quad batch. The colour is set before every vertex, so
        // all four corners carry the same colour.
        builder.startDrawingQuads();
        builder.setColorRGBA_F((float) color.getRed(), (float) color.getGreen(), (float) color.getBlue(), (float) color.getAlpha());
        builder.addVertexWithUV(x0, y0, z, u0, v0);
        builder.setColorRGBA_F((float) color.getRed(), (float) color.getGreen(), (float) color.getBlue(), (float) color.getAlpha());
        builder.addVertexWithUV(x1, y0, z, u1, v0);
        builder.setColorRGBA_F((float) color.getRed(), (float) color.getGreen(), (float) color.getBlue(), (float) color.getAlpha());
        builder.addVertexWithUV(x1, y1, z, u1, v1);
        builder.setColorRGBA_F((float) color.getRed(), (float) color.getGreen(), (float) color.getBlue(), (float) color.getAlpha());
        builder.addVertexWithUV(x0, y1, z, u0, v1);
        builder.draw();
    }

    private float getScale(float size) {
        // Size is the render height of one line. For example, 24 divided by a lineHeight of 1.2
        // gives 20 render units per font unit. A lineHeight of 0 makes the float division return
        // infinity.
        return size / lineHeight;
    }
}
