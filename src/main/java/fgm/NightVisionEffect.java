/*
 * Draws a full-screen night vision pass over the scene texture with a GLSL 1.20 shader that the
 * constructor compiles once. Each render call sets a unit orthographic projection, binds the
 * program and advances an animation clock. It then uploads uniforms, binds the scene texture to
 * unit 0 and draws a four-vertex strip from the shared quad buffer. Tint, alpha, noise strength
 * and the brightness multiplier are static, so all instances share them. applyUniforms copies
 * clamped values from a RenderState into those statics, and on the first frame it pushes every
 * parameter to the GPU.
 */
package fgm;

import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL12;
import org.lwjglx.opengl.GL13;
import org.lwjglx.opengl.GL20;
import gui.MathUtil;
import gui.Dimens;
import gui.Shader;
import gui.ShaderProgram;
import gui.ShaderUtils;

/**
 * Implements the night vision shader effect. Tint and shader parameters are kept in static fields.
 */
public class NightVisionEffect {

    // The night vision shader program
    private ShaderProgram program;
    /**
     * Animation clock: render adds TIME_STEP, uploads the value, and resets it to 0 once it
     * reaches 3.0. The uploaded values run 0.15, 0.30 and on up to about 3.0, a cycle of about 20
     * frames.
     */
    private float time = 0.0f;
    /**
     * While below 14, render uploads this and then moves it 6% of the way toward 14, assuming lerp
     * is the usual a + (b - a) * t. From 0 it goes 0 → 0.84 → 1.63. Setting it lower again
     * restarts the ease-in.
     */
    public static float radius = 0.0f;

    private static final float TIME_STEP = 0.15f;
    /**
     * Default tint and alpha. setTint overwrites them, and they reach the GPU only through a full
     * applyUniforms upload.
     */
    private static float tintRed = 0.188f;
    private static float tintGreen = 0.49f;
    private static float tintBlue = 0.149f;
    private static float alpha = 0.3f;
    private static float distortion = 0.18f;
    /**
     * Uploaded as the brightnessMult uniform, which scales the vignetted scene colour.
     * setUniformValues caps it at 10 and keeps the old value for non-positive input.
     */
    private static float maxRadius = 6f;
    /**
     * Scales the fbm wiggle. The three fbm octaves sum to at most 0.875, so w lies in [-1, 0.75].
     * The horizontal UV shift is then at most 0.001, about 2 pixels on a 1920-wide screen.
     */
    private static float wiggleMult = 0.001f;
    private static float chromaticAberrationOffset = 0.0025f;
    /**
     * Mix factor between plain and scanlined colour. 0.75 means the result is three quarters
     * scanlined.
     */
    private static float scanlinesStrength = 0.75f;
    private static float handMaskTop = 0.45f; // screen-space threshold (0..1), below this bottom band fades
    /**
     * With the defaults the shader uses smoothstep(0.25, 0.45, uv.y). Rows above 45% height get
     * the full tint, rows below 25% get none, and the band between blends.
     */
    private static float handMaskEdge = 0.20f; // smooth transition width for hand mask

    /**
     * Refreshed on every render call. 0 means no scene texture, and then nothing is bound and
     * sceneTex is not set that frame.
     */
    private static int sceneTextureId = 0;
    /**
     * Static and shared across instances. While true, the next render does the full uniform upload
     * and then clears it.
     */
    public static boolean firstFrame = true;

    /**
     * render re-sends the resolution uniform whenever these differ from the current screen size.
     */
    static int lastWidth = 0;
    static int lastHeight = 0;

    /**
     * Stores the values without clamping. setUniformValues clamps before calling this.
     */
    public void setTint(float red, float green, float blue, float a) {
        tintRed = red;
        tintGreen = green;
        tintBlue = blue;
        alpha = a;
    }

    public float getRed() { return tintRed; }
    public float getGreen() { return tintGreen; }
    public float getBlue() { return tintBlue; }
    public float getAlpha() { return alpha; }
    public float getDistortion() { return distortion; }

    // Uploads the current screen size to the resolution uniform.
    public void updateUniforms() {
        if (program == null) {
            return;
        }
        GL20.glUniform2f(program.getUniformLocation("resolution"), Dimens.screenWidth, Dimens.screenHeight);
    }

    // Re-sets uniform values from a given render state.
    public void applyUniforms(RenderState state, boolean all) {
        if (state.getUniforms() != null) {
            UniformMap uniforms = state.getUniforms();
            setUniformValues(
                    (float) uniforms.get("red").getValue(),
                    (float) uniforms.get("green").getValue(),
                    (float) uniforms.get("blue").getValue(),
                    (float) uniforms.get("alpha").getValue(),
                    (float) uniforms.get("noise").getValue(),
                    (float) uniforms.get("brightnessMult").getValue());
        }
        if (!all) return;
        GL20.glUniform1f(program.getUniformLocation("brightness"), SceneRenderer.getInstance().brightness.value);
        GL20.glUniform1f(program.getUniformLocation("r"), tintRed);
        GL20.glUniform1f(program.getUniformLocation("g"), tintGreen);
        GL20.glUniform1f(program.getUniformLocation("b"), tintBlue);
        GL20.glUniform1f(program.getUniformLocation("a"), alpha);
        GL20.glUniform1f(program.getUniformLocation("needDistortion"), distortion);
        GL20.glUniform2f(program.getUniformLocation("resolution"), Dimens.screenWidth, Dimens.screenHeight);
        // maxRadius, not the state's value directly, feeds brightnessMult. It is the clamped copy
        // that setUniformValues kept.
        GL20.glUniform1f(program.getUniformLocation("brightnessMult"), maxRadius);
        GL20.glUniform1f(program.getUniformLocation("wiggleMult"), wiggleMult);
        GL20.glUniform1f(program.getUniformLocation("chromaticAberrationOffset"), chromaticAberrationOffset);
        GL20.glUniform1f(program.getUniformLocation("scanlinesStrength"), scanlinesStrength);
        GL20.glUniform1f(program.getUniformLocation("handMaskTop"), handMaskTop);
        GL20.glUniform1f(program.getUniformLocation("handMaskEdge"), handMaskEdge);
    }

    /**
     * Compiling here means the program exists before any render call.
     */
    public NightVisionEffect() {
        createProgram();
    }

    // Renders the night vision effect with the given render state.
    public void render(RenderState state) {
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        // The 0..1 orthographic projection matters because the vertex shader's ftransform applies
        // these fixed-function matrices. With it, a unit quad fills the viewport.
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glOrtho(0, 1, 0, 1, 0, 1);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();

        // Must precede every glUniform call below, since those calls write to the bound program.
        ShaderProgram.useProgram(program);

        time += TIME_STEP;

        // The full parameter upload happens only once per reset of firstFrame. Later frames send
        // only time, resolution, texture, hand mask and radius.
        if (firstFrame) {
            applyUniforms(state, true);
            firstFrame = false;
        }
        if (lastWidth != Dimens.screenWidth || lastHeight != Dimens.screenHeight) {
            updateUniforms();
        }
        GL20.glUniform1f(program.getUniformLocation("time"), time);

        TextureHandle texture = SceneRenderer.getInstance().getSceneTexture();
        sceneTextureId = texture != null ? texture.id : 0;
        if (sceneTextureId != 0) {
            GL13.glActiveTexture(GL13.GL_TEXTURE0);
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, sceneTextureId);
            // Clamp-to-edge keeps the wiggle offset from wrapping samples across the screen edge
            // near uv.x = 0 or 1.
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL12.GL_CLAMP_TO_EDGE);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL12.GL_CLAMP_TO_EDGE);
            // Unit 0 matches the glActiveTexture call above.
            GL20.glUniform1i(program.getUniformLocation("sceneTex"), 0);
        }

        // The hand mask is re-sent every frame, independent of the firstFrame upload.
        GL20.glUniform1f(program.getUniformLocation("handMaskTop"), handMaskTop);
        GL20.glUniform1f(program.getUniformLocation("handMaskEdge"), handMaskEdge);

        // The wrap comes after the upload, so a value near 3.0 is still drawn once before the
        // clock restarts.
        if (time >= 3.0f) {
            time = 0;
        }
        // Once radius reaches 14 it is no longer uploaded, and the shader keeps the last value
        // sent.
        if (radius < 14) {
            GL20.glUniform1f(program.getUniformLocation("radius"), radius);
            radius = MathUtil.lerp(radius, 14f, 0.06f);
        }

        GL20.glEnableVertexAttribArray(0);
        ShaderUtils.quadVbo.bind();
        // Two tightly packed floats per vertex from offset 0. Generic attribute 0 aliases
        // gl_Vertex in the compatibility pipeline, which ftransform reads. The fragment shader
        // derives UVs from gl_FragCoord, not from vTexCoord.
        GL20.glVertexAttribPointer(0, 2, GL11.GL_FLOAT, false, 0, 0L);
        GL11.glDrawArrays(GL11.GL_TRIANGLE_STRIP, 0, 4);
        // Restores attribute, buffer and program state so later drawing does not inherit them.
        GL20.glDisableVertexAttribArray(0);
        ShaderUtils.quadVbo.unbind();
        ShaderProgram.unbind();
    }

    // Compiles and links the night vision shader program.
    private void createProgram() {
        String vertexShader = "#version 120\n" +
                "varying vec2 vTexCoord;\n" +
                "void main() {\n" +
                "    gl_Position = ftransform();\n" +
                "    vTexCoord = vec2(gl_MultiTexCoord0);\n" +
                "}";
        // UV is fragment position over resolution, clamped, then shifted horizontally by the fbm
        // wiggle. The corner vignette 16xy(1-x)(1-y) is 1 at the centre; at (0.1, 0.5) it is 0.36,
        // or 0.74 after pow 0.3. Scanline factors run from 0.4 to about 0.78. Tinting multiplies
        // by tint + 0.4, which is 0.89 green with the defaults, faded in by the hand mask. Noise
        // is added inside the centre, and the outer ring darkens by up to half.
        String fragmentShader = "#version 120\n" +
                "varying vec2 vTexCoord;\n" +
                "uniform float brightness;\n" +
                "uniform float time;\n" +
                "uniform float r;\n" +
                "uniform float g;\n" +
                "uniform float b;\n" +
                "uniform float a;\n" +
                "uniform float needDistortion;\n" +
                "uniform float radius;\n" +
                "uniform vec2 resolution;\n" +
                "uniform sampler2D sceneTex;\n" +
                "uniform float brightnessMult;\n" +
                "uniform float wiggleMult;\n" +
                "uniform float chromaticAberrationOffset;\n" +
                "uniform float scanlinesStrength;\n" +
                "uniform float handMaskTop;\n" +
                "uniform float handMaskEdge;\n" +
                "\n" +
                "float rand(vec2 co){\n" +
                "    return fract(sin(dot(co.xy, vec2(11.123,65.4324))) * 24975.1234);\n" +
                "}\n" +
                "\n" +
                "float smoothNoise(vec2 uv){\n" +
                "    vec2 i = floor(uv);\n" +
                "    vec2 f = fract(uv);\n" +
                "    float a = rand(i);\n" +
                "    float b = rand(i + vec2(1.0, 0.0));\n" +
                "    float c = rand(i + vec2(0.0, 1.0));\n" +
                "    float d = rand(i + vec2(1.0, 1.0));\n" +
                "    vec2 u = f*f*(3.0-2.0*f);\n" +
                "    return mix(a, b, u.x) + (c - a)* u.y * (1.0 - u.x) + (d - b) * u.x * u.y;\n" +
                "}\n" +
                "\n" +
                "// Low-frequency fractal noise for smooth wiggle\n" +
                "float fbm(vec2 p){\n" +
                "    float f = 0.0;\n" +
                "    float a = 0.5;\n" +
                "    for(int i=0;i<3;i++){\n" +
                "        f += a * smoothNoise(p);\n" +
                "        p *= 2.0;\n" +
                "        a *= 0.5;\n" +
                "    }\n" +
                "    return f;\n" +
                "}\n" +
                "\n" +
                "void main() {\n" +
                "    vec2 iResolution = resolution;\n" +
                "    vec2 uv = gl_FragCoord.xy / iResolution.xy;\n" +
                "    // clamp UV to avoid sampling artifacts/lines near center\n" +
                "    uv = clamp(uv, vec2(0.001), vec2(0.999));\n" +
                "    vec3 color;\n" +
                "    // Smooth low-frequency motion instead of sharp multi-sine product\n" +
                "    float w = fbm(vec2(uv.y*6.0, time*0.25));\n" +
                "    w = (w - 0.5) * 2.0; // center around 0, [-1..1]\n" +
                "    float x = w * wiggleMult;\n" +
                "    // sample scene (no per-channel bias to avoid vertical colored lines)\n" +
                "    vec2 suv = vec2(x + uv.x, uv.y);\n" +
                "    vec3 base = texture2D(sceneTex, suv).rgb;\n" +
                "    // Bottom-screen hand mask: reduce NV effect near uv.y=0 with smooth edge\n" +
                "    float handFade = smoothstep(handMaskTop - handMaskEdge, handMaskTop, uv.y);\n" +
                "    handFade = clamp(handFade, 0.0, 1.0);\n" +
                "    color = base;\n" +
                "    // simple vignette\n" +
                "    float vignette = (0.0 + 1.0*16.0*uv.x*uv.y*(1.0-uv.x)*(1.0-uv.y));\n" +
                "    color *= vec3(pow(vignette, 0.3));\n" +
                "    // adjust brightness\n" +
                "    color *= vec3(1.0);\n" +
                "    color *= brightnessMult;\n" +
                "    // add scanlines\n" +
                "    float scans = clamp(0.35 + 0.35*sin(3.5*time + uv.y*iResolution.y*1.5), 0.0, 1.0);\n" +
                "    float s = pow(scans, 1.7);\n" +
                "    vec3 scanlined = color * vec3(0.4 + 0.7*s);\n" +
                "    color = mix(color, scanlined, scanlinesStrength);\n" +
                "    // integrate night vision tint & noise from NV effect\n" +
                "    vec2 center = iResolution * 0.5;\n" +
                "    float dist = distance(gl_FragCoord.xy, center);\n" +
                "    float maxDist = length(center);\n" +
                "    float vignetteNV = smoothstep(maxDist * 0.6, maxDist * 0.85, dist);\n" +
                "    float distortionLow = smoothNoise(gl_FragCoord.xy * 0.3 + time * 2.0);\n" +
                "    float distortionHigh = smoothNoise(gl_FragCoord.xy * 3.0 + time * 12.0);\n" +
                "    float distortion = needDistortion * mix(distortionLow, distortionHigh, 0.5);\n" +
                "    vec3 tint = vec3(r, g, b);\n" +
                "    vec3 nvColor = clamp(color * (tint + 0.4), 0.0, 1.0);\n" +
                "    color = mix(color, nvColor, handFade);\n" +
                "    color += vec3(distortion * (1.0 - vignetteNV) * 0.2);\n" +
                "    color *= (1.0 - vignetteNV * 0.5);\n" +
                "    gl_FragColor = vec4(color, a);\n" +
                "}";
        Shader vShader = new Shader(GL20.GL_VERTEX_SHADER, vertexShader);
        Shader fShader = new Shader(GL20.GL_FRAGMENT_SHADER, fragmentShader);
        // Both shaders are compiled before linking, and the program is built fresh for this
        // instance.
        vShader.compile();
        fShader.compile();
        program = new ShaderProgram();
        program.attachShader(vShader);
        program.attachShader(fShader);
        program.link();
        // Every name passed to getUniformLocation in this class appears in this list.
        program.setUniformNames("brightness",
                            "time",
                            "r",
                            "g",
                            "b",
                            "a",
                            "needDistortion",
                            "radius",
                            "resolution",
                            "sceneTex",
                            "brightnessMult",
                            "wiggleMult",
                            "chromaticAberrationOffset",
                            "scanlinesStrength",
                            "handMaskTop",
                            "handMaskEdge"
        );
    }


    // Clamps and stores tint, noise and brightness multiplier values;
    // a non-positive brightness keeps the current multiplier.
    private void setUniformValues(float r, float g, float b, float a, float noise, float brightness) {
        // Each channel is clamped to [0, 1], so 1.3 becomes 1 and -0.2 becomes 0.
        if (r > 1) r = 1;
        if (r < 0) r = 0;
        if (g > 1) g = 1;
        if (g < 0) g = 0;
        if (b > 1) b = 1;
        if (b < 0) b = 0;
        if (a > 1) a = 1;
        if (a < 0) a = 0;
        // The noise strength is clamped to [0, 1] and scales the shader's noise term.
        distortion = noise;
        if (distortion > 1) distortion = 1;
        if (distortion < 0) distortion = 0;
        // 12 becomes 10 and 4 stays 4, while 0 or -1 keeps the current multiplier.
        maxRadius = brightness > 0 ? Math.min(brightness, 10f) : maxRadius;
        setTint(r, g, b, a);
    }
}
