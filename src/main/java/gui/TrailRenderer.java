/*
 * Draws an animated, translucent wall along a straight line in the horizontal plane, using a GLSL
 * 1.20 program that is compiled once when the renderer is built. drawWall passes its arguments on
 * to drawTrail with the client singleton. drawTrail projects the two points onto their dominant
 * axis and splits that span into a partial first tile, whole one-block tiles and a tail. It raises
 * each tile to a per-block base height and emits it as a stack of horizontal quad strips, with U
 * running 0 to 1 along the whole wall and V running 0 to 1 up its height. The shader uses U and V
 * to sway the wall and to scatter small spheres near its foot; drawTrail binds it, sets its
 * uniforms, changes GL state and afterwards restores the flags it saved.
 */
package gui;

import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL20;
import net.minecraft.client.Minecraft;

/**
 * Renders trail walls with a procedural sphere shader.
 */
public class TrailRenderer {
    /**
     * When this is null the renderer is unusable, and every draw returns 0.
     */
    private ShaderProgram program;
    /**
     * Uniform locations are filled in after linking, and drawTrail uploads a uniform only when its
     * location is non-negative.
     */
    private int uTimeLocation = -1;
    private int uColorLocation = -1;
    private int uAspectLocation = 1;
    private int uCornerLocation = -1;

    public TrailRenderer() {
        // Construction issues the GL compile and link calls. If they fail, the object still exists
        // but reports not ready.
        initShaders();
    }

    public boolean isReady() {
        return program != null;
    }

    /** Whether the walls along region outlines can be drawn (BlockOutlineRenderer): the same as isReady. */
    public boolean isWallsEnabled() {
        return isReady();
    }

    /** The trail wall along a region's boundary over the ground heights of the source (see drawTrail). */
    public double drawWall(fgm.HeightSource heights, double x0, double y0, double x1, double y1, double[] perBlockAnchorY,
                           double baseAlong, float thickness, float r, float g, float b, float a, double segmentLength) {
        // The result is drawTrail's, which is the full span length along the dominant axis.
        return drawTrail(ModClient.getInstance(), x0, y0, x1, y1, perBlockAnchorY, baseAlong, thickness, r, g, b, a, segmentLength);
    }

    private void initShaders() {
        // Any failure, Errors included, leaves program null, so isReady is false and drawTrail
        // returns 0 without touching GL state.
        try {
            // The vertex stage shifts clip-space y by a sine of U and time, scaled by V. The
            // bottom edge (V = 0) therefore stays fixed while the top sways by up to 0.4.
            String cornerTexVertex =
                "#version 120\n" +
                "uniform float uTime;\n" +
                "varying vec2 vUV;\n" +
                "void main() {\n" +
                "    vUV = gl_MultiTexCoord0.st;\n" +
                "    vec4 pos = ftransform();\n" +
                "    float waveAmplitude = sin(vUV.x * 2.0 + uTime * 2.5) * 0.4;\n" +
                "    pos.y += waveAmplitude * vUV.y;\n" +
                "    gl_Position = pos;\n" +
                "}";
            // Up to V of about 0.01 the colour is solid, and it fades out by 0.03. Up to 8 layers
            // of random spheres, thinning to 3 toward the top, are added, but the dissolve window
            // keeps them to V of roughly 0.02 to 0.1. uCorner scales the spheres away, and
            // fragments under 0.03 alpha are discarded.
            String cornerTexFrag =
                "#version 120\n" +
                "uniform float uTime;\n" +
                "uniform vec4 uColor;\n" +
                "uniform float uAspect;\n" +
                "uniform float uCorner;\n" +
                "varying vec2 vUV;\n" +
                "float random(vec2 st) { return fract(sin(dot(st.xy, vec2(12.9898,78.233))) * 43758.5453123); }\n" +
                "void main() {\n" +
                "    float alongLocal = fract(vUV.x);\n" +
                "    float edgeFade = smoothstep(0.0, 0.1, alongLocal) * (1.0 - smoothstep(0.9, 1.0, alongLocal));\n" +
                "    float baseHeight = 1.0 - smoothstep(0.01, 0.03, vUV.y);\n" +
                "    vec4 baseColor = vec4(uColor.rgb, uColor.a * baseHeight);\n" +
                "    float sphereAlpha = 0.0;\n" +
                "    int layers = int(mix(8.0, 3.0, vUV.y * vUV.y));\n" +
                "    for (int i = 0; i < layers; i++) {\n" +
                "        vec2 gridUV = vec2(alongLocal, vUV.y * uAspect);\n" +
                "        gridUV.y -= uTime * 0.02 * (1.0 + float(i) * 0.01);\n" +
                "        float density = 25.0 + float(i) * 20.0;\n" +
                "        gridUV *= vec2(density, density);\n" +
                "        vec2 gridId = floor(gridUV);\n" +
                "        vec2 gridLocal = fract(gridUV);\n" +
                "        float randomOffset = random(gridId);\n" +
                "        vec2 sphereCenter = vec2(0.5 + (randomOffset - 0.5) * 0.8);\n" +
                "        float radius = mix(0.15, 0.05, vUV.y) * (1.0 - random(gridId + 0.5) * 0.25);\n" +
                "        float dist = distance(gridLocal, sphereCenter);\n" +
                "        float sphere = 1.0 - smoothstep(radius - 0.07, radius, dist);\n" +
                "        float dissolveRandom = random(gridId + 1.0);\n" +
                "        float dissolveStart = mix(0.02, 0.05, dissolveRandom);\n" +
                "        float dissolveEnd = mix(0.06, 0.1, dissolveRandom);\n" +
                "        sphere *= smoothstep(dissolveStart, dissolveStart + 0.02, vUV.y) * (1.0 - smoothstep(dissolveEnd - 0.02, dissolveEnd, vUV.y));\n" +
                "        sphereAlpha += sphere;\n" +
                "    }\n" +
                "    sphereAlpha = clamp(sphereAlpha, 0.0, 1.0) * (1.0 - uCorner);\n" +
                "    vec4 spheresColor = vec4(uColor.rgb, uColor.a * sphereAlpha);\n" +
                "    gl_FragColor = baseColor + spheresColor;\n" +
                "    if (gl_FragColor.a < 0.03) discard;\n" +
                "}";
            Shader vs = new Shader(GL20.GL_VERTEX_SHADER, cornerTexVertex);
            Shader fs = new Shader(GL20.GL_FRAGMENT_SHADER, cornerTexFrag);
            // Both stages compile before they are attached, and linking comes only after both are
            // attached.
            vs.compile();
            fs.compile();
            program = new ShaderProgram();
            program.attachShader(vs);
            program.attachShader(fs);
            program.link();
            program.setUniformNames("uTime","uColor","uAspect","uCorner");
            // A negative location here only makes drawTrail skip that uniform.
            uTimeLocation = program.getUniformLocation("uTime");
            uColorLocation = program.getUniformLocation("uColor");
            uAspectLocation = program.getUniformLocation("uAspect");
            uCornerLocation = program.getUniformLocation("uCorner");
        } catch (Throwable t) { program = null; }
    }

    /**
     * Draws the trail wall along the dominant axis (x or y) between the two points,
     * one tile per block, with partial tiles at the start and end.
     * Returns the length covered along that axis.
     */
    public double drawTrail(ModClient client, double x0, double y0, double x1, double y1, double[] perBlockAnchorY, double baseAlong, float thickness,
                            float r, float g, float b, float a, double segmentLength) {
        if (program == null) return 0;
        // Ties go to x; for example, (0,0) to (3,3) runs along x. The coordinate across the wall
        // is taken from the first point only, so the wall is always axis-aligned.
        boolean alongX = Math.abs(x1 - x0) >= Math.abs(y1 - y0);
        double startAlong = alongX ? Math.min(x0, x1) : Math.min(y0, y1);
        double endAlong = alongX ? Math.max(x0, x1) : Math.max(y0, y1);
        double spanAlong = endAlong - startAlong;
        if (spanAlong <= 0) return 0;
        
        // Handle partial first tile if start is not aligned
        double offsetWithinFirst = startAlong - Math.floor(startAlong);
        // The first tile covers the distance to the next whole block: a start of 2.25 gives 0.75,
        // a start of 3.0 gives 0, and a start of -1.25 gives 0.25.
        double firstPartialLen = offsetWithinFirst > 0 ? (1.0 - offsetWithinFirst) : 0.0;
        
        // Calculate full tiles and remainder
        double remaining = spanAlong;
        double effectiveFirst = firstPartialLen;
        int fullParts = 0;
        double tail = 0.0;
        // A span shorter than the first partial tile becomes a single piece. For example, 2.25 to
        // 2.75 leaves effectiveFirst at 0.5, with no full tiles and no tail.
        if (remaining < effectiveFirst + 1e-6) {
            effectiveFirst = remaining;
            fullParts = 0;
            tail = 0.0;
        } else {
            remaining -= effectiveFirst;
            // The 1e-6 keeps a value like 1.9999999 from flooring to 1. For example, 2.25 to 5.5
            // gives a span of 3.25, leaving 2.5, so there are 2 full tiles and a tail of 0.5.
            fullParts = (int) Math.floor(remaining + 1e-6);
            tail = remaining - fullParts;
        }
        
        // Get anchor data
        int anchorLength = perBlockAnchorY != null ? perBlockAnchorY.length : 0;
        // Without per-block heights nothing is drawn.
        if (anchorLength <= 0) return 0;
        // There is one anchor per full tile, so the full tiles are capped at the array length.
        int usableFull = Math.min(fullParts, anchorLength);
        // totalLen normalises U, so the U values across all pieces run from 0 to 1. With the
        // example above it is 0.75 + 2 + 0.5 = 3.25.
        double totalLen = effectiveFirst + usableFull + tail;
        if (totalLen <= 1e-6) return 0;
        
        // Bind our shader program
        ShaderProgram.useProgram(program);
        // The system time wraps at 1000000 before the float cast, so the value passed to sin stays
        // small enough for float precision.
        float timeSec = (float)(Minecraft.getSystemTime() % 1000000L) / 1000.0f;
        if (uTimeLocation >= 0) GL20.glUniform1f(uTimeLocation, timeSec);
        if (uColorLocation >= 0) GL20.glUniform4f(uColorLocation, r, g, b, a);
        // The aspect is fixed at 0.3 and corner at 0, so spheres are always shown here.
        if (uAspectLocation >= 0) GL20.glUniform1f(uAspectLocation, 0.3f);
        if (uCornerLocation >= 0) GL20.glUniform1f(uCornerLocation, 0.0f);
        
        // GL state
        boolean texEnabled = GL11.glIsEnabled(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDepthFunc(GL11.GL_LEQUAL);
        GL11.glDepthMask(true);
        GL11.glDepthRange(0.0, 1.0);
        boolean cullEnabled = GL11.glIsEnabled(GL11.GL_CULL_FACE);
        // The wall is a single sheet of quads, so culling is turned off to keep it visible from
        // both sides.
        if (cullEnabled) GL11.glDisable(GL11.GL_CULL_FACE);
        boolean polyOffEnabled = GL11.glIsEnabled(GL11.GL_POLYGON_OFFSET_FILL);
        GL11.glEnable(GL11.GL_POLYGON_OFFSET_FILL);
        // A positive offset moves the wall's depth values away from the viewer. Coplanar geometry
        // then wins the LEQUAL depth test instead of flickering against it.
        GL11.glPolygonOffset(4.0f, 8.0f);
        double segStart = 0.0;
        // There is one strip per sixteenth of a block of height, with at least 4. Thickness 0.5
        // gives 8 strips; thickness 0.1 gives 2, raised to 4.
        int strips = Math.max(4, (int)Math.ceil(thickness * 16.0f));
        double acc = 0.0;
        // Emit partial first tile
        if (effectiveFirst > 1e-6) {
            // The base height is the block's anchor plus baseAlong, and it is the same for every
            // strip of the piece.
            double anchor = perBlockAnchorY[0] + baseAlong;
            // A minimum height of 0.1 keeps a thin or zero thickness visible.
            float yMax = Math.max(0.1f, thickness);
            // Continuing the example, this piece gets U from 0 to 0.75 / 3.25, about 0.23.
            double u1 = acc / totalLen;
            double u2 = (acc + effectiveFirst) / totalLen;
            double p0 = startAlong + acc;
            double p1 = p0 + effectiveFirst;
            // Only the along-axis coordinate varies between the quad's two ends, and the cross
            // coordinate stays at x0 or y0.
            double x0WorldB = alongX ? p0 : x0;
            double z0WorldB = alongX ? y0 : p0;
            double x1WorldB = alongX ? p1 : x0;
            double z1WorldB = alongX ? y0 : p1;
            GL11.glBegin(GL11.GL_QUADS);
            // Each strip covers one slice of the height. V equals height divided by yMax, so it
            // climbs from 0 at the base to 1 at the top.
            for (int i = 0; i < strips; i++) {
                float h0 = (i / (float) strips) * yMax;
                float h1 = ((i + 1) / (float) strips) * yMax;
                float v0 = h0 / Math.max(0.001f, yMax);
                float v1 = h1 / Math.max(0.001f, yMax);
                GL11.glTexCoord2f((float)u1, v0);
                GL11.glVertex3d(x0WorldB, anchor + h0, z0WorldB);
                GL11.glTexCoord2f((float)u2, v0);
                GL11.glVertex3d(x1WorldB, anchor + h0, z1WorldB);
                GL11.glTexCoord2f((float)u2, v1);
                GL11.glVertex3d(x1WorldB, anchor + h1, z1WorldB);
                GL11.glTexCoord2f((float)u1, v1);
                GL11.glVertex3d(x0WorldB, anchor + h1, z0WorldB);
            }
            GL11.glEnd();
            acc += effectiveFirst;
        }
        
        // Emit full tiles
        for (int i = 0; i < usableFull; i++) {
            double anchor = perBlockAnchorY[i] + baseAlong;
            float yMax = Math.max(0.1f, thickness);
            double u1 = acc / totalLen;
            // In the example, the first full tile gets U from about 0.23 to 1.75 / 3.25, about
            // 0.54.
            double u2 = (acc + 1.0) / totalLen;
            double p0 = startAlong + acc;
            double p1 = p0 + 1.0;
            double x0WorldB = alongX ? p0 : x0;
            double z0WorldB = alongX ? y0 : p0;
            double x1WorldB = alongX ? p1 : x0;
            double z1WorldB = alongX ? y0 : p1;
            GL11.glBegin(GL11.GL_QUADS);
            for (int k = 0; k < strips; k++) {
                float h0 = (k / (float) strips) * yMax;
                float h1 = ((k + 1) / (float) strips) * yMax;
                float v0 = h0 / Math.max(0.001f, yMax);
                float v1 = h1 / Math.max(0.001f, yMax);
                GL11.glTexCoord2f((float)u1, v0);
                GL11.glVertex3d(x0WorldB, anchor + h0, z0WorldB);
                GL11.glTexCoord2f((float)u2, v0);
                GL11.glVertex3d(x1WorldB, anchor + h0, z1WorldB);
                GL11.glTexCoord2f((float)u2, v1);
                GL11.glVertex3d(x1WorldB, anchor + h1, z1WorldB);
                GL11.glTexCoord2f((float)u1, v1);
                GL11.glVertex3d(x0WorldB, anchor + h1, z0WorldB);
            }
            GL11.glEnd();
            acc += 1.0;
            segStart += 1.0;
        }
        
        // Emit tail piece
        if (tail > 1e-6) {
            // The tail normally uses the anchor after the last full tile. It falls back to the
            // last anchor when the full tiles used them all; for example, with 3 anchors and 3
            // full tiles it uses index 2.
            int tailIndex = Math.max(0, Math.min(anchorLength - 1, usableFull));
            double anchor = perBlockAnchorY[tailIndex] + baseAlong;
            float yMax = Math.max(0.1f, thickness);
            double u1 = acc / totalLen;
            double u2 = (acc + tail) / totalLen;
            double p0 = startAlong + acc;
            double p1 = p0 + tail;
            double x0WorldB = alongX ? p0 : x0;
            double z0WorldB = alongX ? y0 : p0;
            double x1WorldB = alongX ? p1 : x0;
            double z1WorldB = alongX ? y0 : p1;
            GL11.glBegin(GL11.GL_QUADS);
            for (int k = 0; k < strips; k++) {
                float h0 = (k / (float) strips) * yMax;
                float h1 = ((k + 1) / (float) strips) * yMax;
                float v0 = h0 / Math.max(0.001f, yMax);
                float v1 = h1 / Math.max(0.001f, yMax);
                GL11.glTexCoord2f((float)u1, v0);
                GL11.glVertex3d(x0WorldB, anchor + h0, z0WorldB);
                GL11.glTexCoord2f((float)u2, v0);
                GL11.glVertex3d(x1WorldB, anchor + h0, z1WorldB);
                GL11.glTexCoord2f((float)u2, v1);
                GL11.glVertex3d(x1WorldB, anchor + h1, z1WorldB);
                GL11.glTexCoord2f((float)u1, v1);
                GL11.glVertex3d(x0WorldB, anchor + h1, z0WorldB);
            }
            GL11.glEnd();
            acc += tail;
        }
        // Blending is switched off and depth range reset. Polygon offset, culling and texturing
        // return to the states saved before drawing.
        ShaderProgram.unbind();
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDepthRange(0.0, 1.0);
        if (!polyOffEnabled) GL11.glDisable(GL11.GL_POLYGON_OFFSET_FILL);
        if (cullEnabled) GL11.glEnable(GL11.GL_CULL_FACE);
        if (texEnabled) GL11.glEnable(GL11.GL_TEXTURE_2D);
        // The full requested span is returned, even when fewer full tiles were drawn because the
        // anchors ran out.
        return spanAlong;
    }

}
