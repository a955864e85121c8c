/*
 * Drives one GLSL 1.20 program that draws a translucent anomaly surface. The fragment stage
 * resamples the already-rendered scene with a time-driven wave offset and a per-channel colour
 * split, tints it toward a configurable colour, and overlays a procedural star field. The shared
 * instance holds the GPU objects and the tunable parameters; setters only change Java fields, and
 * nothing reaches the GPU until applyUniforms runs. Each draw is expected to go begin (compile and
 * link once), then applyShader or applyUniforms (make the program current, upload uniforms, bind
 * the main framebuffer's colour texture to unit 0), then the geometry, then end; dispose frees the
 * GL objects.
 */
package gui;

import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL12;
import org.lwjglx.opengl.GL13;
import org.lwjglx.opengl.GL20;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.shader.Framebuffer;

/**
 * Управляет шейдером аномалии.
 * Шейдер отвечает за визуальную часть: деформацию фона и звёзды.
 */
public class AnomalyShaderManager {
    /**
     * Created lazily by getInstance, so every caller shares this one object and a parameter change
     * made anywhere affects all later draws.
     */
    private static AnomalyShaderManager instance;

    /**
     * Stays null if either stage fails to compile; after a failed attach or link it is non-null
     * but unlinked, and applyUniforms checks both cases before use.
     */
    private ShaderProgram program = null;
    private Shader vertexShader = null;
    private Shader fragmentShader = null;

    // uniform locations
    private int timeLocation = -1;
    /**
     * Each location stays -1 until initShaders looks it up after a successful link; applyUniforms
     * skips any negative location, so a failed setup or a uniform the GLSL compiler dropped just
     * leaves that value unset.
     */
    private int intensityLocation = -1;
    private int sphereColorLocation = -1;
    private int waveAmplitudeLocation = -1;
    private int waveFrequencyLocation = -1;
    private int waveSpeedLocation = -1;
    private int chromaAmountLocation = -1;

    // звезды
    private int starsEnabledLocation = -1;
    private int starFieldScaleLocation = -1;
    private int starSizeLocation = -1;
    private int starIntensityLocation = -1;
    private int starAxisSpeedLocation = -1;
    /**
     * Together with starsEnabledLocation this is written with glUniform1i because the GLSL side
     * declares an int; GL rejects a glUniform1f call on an int uniform.
     */
    private int starMoveModeLocation = -1;

    // параметры
    private float waveAmplitude = 0.006f;
    /**
     * Frequency multiplies UV in 0..1, so about frequency/(2π) wave periods span the surface
     * (19.397 gives roughly three); speed multiplies seconds, so the phase advances 3.618 radians
     * per second.
     */
    private float waveFrequency = 19.397f;
    private float waveSpeed = 3.618f;
    /**
     * Sent as the alpha of u_sphereColor, where the shader uses it as the mix weight toward the
     * tint (clamped to 0..1), not as output opacity: 0.15 keeps 85% of the resampled scene colour.
     */
    private float sphereAlpha = 0.15f;
    /**
     * Only switches the star field through u_starsEnabled; the wave distortion and tint are drawn
     * either way.
     */
    private boolean enabled = true; // звёзды включены по умолчанию
    /**
     * Scales how far the red and blue samples move from the green one; 0 makes all three channels
     * read the same screen point.
     */
    private float chromaAmount = 1.0f;

    // параметры звёзд
    private float starFieldScale = 4.377f;
    /**
     * Star radius in cell units: full brightness within half this distance of the star centre,
     * fading to nothing at the full value, i.e. 0.004 to 0.008 by default.
     */
    private float starSize = 0.008f;
    private float starIntensity = 1.0f;
    /**
     * The shader also handles 2 (diagonal drift) and 3 (sin/cos wobble); any other value leaves
     * the offset at zero, so the stars stay still.
     */
    private int starMoveMode = 1; // 0 вертикаль, 1 горизонталь
    /**
     * UV offset per second before fract wraps it: 0.051 moves the field one full tile in about
     * 19.6 seconds.
     */
    private float starAxisSpeed = 0.051f;

    // цвет аномалии по умолчанию
    private float sphereRed = 0.22f;
    private float sphereGreen = 0.0f;
    private float sphereBlue = 0.35f;

    /**
     * Becomes true in init only when OpenGlHelper reports shader support; an exception during
     * setup turns it back off, after which applyUniforms, bind and end do nothing.
     */
    private boolean supported = false;
    /**
     * Set at the end of the first init whatever the outcome, so setup is attempted once; a failed
     * or disposed setup is not rebuilt by later begin calls.
     */
    private boolean initialized = false;

    public static AnomalyShaderManager getInstance() {
        if (instance == null) {
            instance = new AnomalyShaderManager();
        }
        return instance;
    }

    private AnomalyShaderManager() {
    }

    /**
     * Issues GL calls through initShaders, so it has to run on the thread holding the GL context;
     * repeat calls return at once.
     */
    public void init() {
        if (initialized) return;

        supported = OpenGlHelper.shadersSupported;

        if (supported) {
            try {
                // Only an exception thrown here disables support; compile, attach and link
                // failures inside initShaders just return early with supported still true, leaving
                // the null and isLinked checks in applyUniforms to stop drawing.
                initShaders();
            } catch (Exception e) {
                e.printStackTrace();
                supported = false;
            }
        } else {
            System.out.println("=== SHADER ANOMALY MANAGER ===");
            System.out.println("Шейдеры не поддерживаются на этой системе");
            System.out.println("Framebuffer поддержка: " + OpenGlHelper.shadersSupported);
            System.out.println("==============================");
        }

        initialized = true;
    }

    private void initShaders() {
        // Passes texture coordinate set 0 and the eye-space normal on; ftransform applies the
        // fixed-function modelview-projection, so geometry lands where the legacy pipeline would
        // place it.
        String vertexSource =
                "#version 120\n" +
                        "varying vec3 vNormal;\n" +
                        "varying vec2 vUV;\n" +
                        "void main() {\n" +
                        "    vUV = gl_MultiTexCoord0.st;\n" +
                        "    vNormal = normalize(gl_NormalMatrix * gl_Normal);\n" +
                        "    gl_Position = ftransform();\n" +
                        "}";

        // Per fragment: each offset component is the sine of the other axis's UV times frequency
        // plus time times speed, times amplitude, so it stays within ±0.006 by default. The screen
        // position is gl_FragCoord over u_resolution; red samples at position plus offset times
        // chroma, green at the position, blue at position minus it, and the result is mixed toward
        // the tint. Stars from a 3x3 block of grid cells, one pseudo-random star per cell, are
        // summed, clamped to 1 and blended toward white. Output alpha is
        // clamp(0.35·intensity+0.08, 0, 0.5).
        String fragmentSource =
                "#version 120\n" +
                        "uniform float u_time;\n" +
                        "uniform float u_intensity;\n" +
                        "uniform vec4 u_sphereColor;\n" +
                        "uniform float u_waveAmplitude;\n" +
                        "uniform float u_waveFrequency;\n" +
                        "uniform float u_waveSpeed;\n" +
                        "uniform float u_chromaAmount;\n" +
                        "uniform int   u_starsEnabled;\n" +
                        "uniform float u_starFieldScale;\n" +
                        "uniform float u_starSize;\n" +
                        "uniform float u_starIntensity;\n" +
                        "uniform float u_starAxisSpeed;\n" +
                        "uniform int   u_starMoveMode;\n" +
                        "uniform sampler2D u_sceneTex;\n" +
                        "uniform vec2 u_resolution;\n" +
                        "varying vec3 vNormal;\n" +
                        "varying vec2 vUV;\n" +
                        "\n" +
                        "float random(vec2 st) {\n" +
                        "    return fract(sin(dot(st, vec2(12.9898, 78.233))) * 43758.5453123);\n" +
                        "}\n" +
                        "\n" +
                        "void main() {\n" +
                        "    // Волновая дисторсия\n" +
                        "    vec2 wave_offset = vec2(\n" +
                        "        sin(vUV.y * u_waveFrequency + u_time * u_waveSpeed),\n" +
                        "        sin(vUV.x * u_waveFrequency + u_time * u_waveSpeed)\n" +
                        "    ) * u_waveAmplitude;\n" +
                        "    vec2 distorted_uv = vUV + wave_offset;\n" +
                        "\n" +
                        "    // Эмуляция SCREEN_UV через gl_FragCoord / u_resolution\n" +
                        "    vec2 SCREEN_UV = gl_FragCoord.xy / u_resolution;\n" +
                        "    // Семплинг сцены с хроматическим сдвигом (как в Godot)\n" +
                        "    vec2 red_uv   = SCREEN_UV + wave_offset * u_chromaAmount;\n" +
                        "    vec2 green_uv = SCREEN_UV;\n" +
                        "    vec2 blue_uv  = SCREEN_UV - wave_offset * u_chromaAmount;\n" +
                        "    float r = texture2D(u_sceneTex, red_uv).r;\n" +
                        "    float g = texture2D(u_sceneTex, green_uv).g;\n" +
                        "    float b = texture2D(u_sceneTex, blue_uv).b;\n" +
                        "    vec3 scene_color = vec3(r, g, b);\n" +
                        "    // Смешивание с оттенком сферы как в оригинале (вес = alpha компонента sphereColor)\n" +
                        "    vec3 final_color = mix(scene_color, u_sphereColor.rgb, clamp(u_sphereColor.a, 0.0, 1.0));\n" +
                        "\n" +
                        "    // Звёздное поле\n" +
                        "    float star_accum = 0.0;\n" +
                        "    if (u_starsEnabled == 1) {\n" +
                        "        vec2 moving_uv = vUV;\n" +
                        "        vec2 offset = vec2(0.0);\n" +
                        "        if (u_starMoveMode == 0) {\n" +
                        "            offset = vec2(0.0, u_time * u_starAxisSpeed);\n" +
                        "        } else if (u_starMoveMode == 1) {\n" +
                        "            offset = vec2(u_time * u_starAxisSpeed, 0.0);\n" +
                        "        } else if (u_starMoveMode == 2) {\n" +
                        "            offset = vec2(u_time * u_starAxisSpeed, u_time * u_starAxisSpeed);\n" +
                        "        } else if (u_starMoveMode == 3) {\n" +
                        "            offset = vec2(sin(u_time * u_starAxisSpeed * 1.3), cos(u_time * u_starAxisSpeed * 1.7));\n" +
                        "        }\n" +
                        "        moving_uv = fract(moving_uv + offset);\n" +
                        "\n" +
                        "        vec2 grid_uv = moving_uv * u_starFieldScale;\n" +
                        "        vec2 id = floor(grid_uv);\n" +
                        "        vec2 f = fract(grid_uv) - 0.5;\n" +
                        "\n" +
                        "        for (int j = -1; j <= 1; j++) {\n" +
                        "            for (int i = -1; i <= 1; i++) {\n" +
                        "                vec2 neighbor = vec2(float(i), float(j));\n" +
                        "                vec2 cell_id = id + neighbor;\n" +
                        "                vec2 star_pos = vec2(random(cell_id), random(cell_id * 1.3)) - 0.5;\n" +
                        "                float d = length(f - star_pos);\n" +
                        "                float star = (1.0 - smoothstep(u_starSize * 0.5, u_starSize, d));\n" +
                        "                star_accum += star;\n" +
                        "            }\n" +
                        "        }\n" +
                        "        star_accum = clamp(star_accum, 0.0, 1.0);\n" +
                        "    }\n" +
                        "\n" +
                        "    final_color = mix(final_color, vec3(1.0), u_starIntensity * star_accum);\n" +
                        "\n" +
                        "    // Более высокая прозрачность\n" +
                        "    float alpha = clamp(0.35 * u_intensity + 0.08, 0.0, 0.5);\n" +
                        "    gl_FragColor = vec4(final_color, alpha);\n" +
                        "}";

        // Both stages are compiled and checked before any program object exists, so a compile
        // failure leaves program null.
        vertexShader = new Shader(GL20.GL_VERTEX_SHADER, vertexSource);
        fragmentShader = new Shader(GL20.GL_FRAGMENT_SHADER, fragmentSource);

        if (!vertexShader.compile()) {
            System.err.println("=== VERTEX SHADER COMPILE ERROR ===");
            vertexShader.printLog();
            return;
        }
        if (!fragmentShader.compile()) {
            System.err.println("=== FRAGMENT SHADER COMPILE ERROR ===");
            fragmentShader.printLog();
            return;
        }

        // After a failed attach or link the program object is kept but unlinked, and every uniform
        // location below stays -1.
        program = new ShaderProgram();
        if (!program.attachShader(vertexShader)) {
            System.err.println("=== FAILED TO ATTACH VERTEX SHADER ===");
            return;
        }
        if (!program.attachShader(fragmentShader)) {
            System.err.println("=== FAILED TO ATTACH FRAGMENT SHADER ===");
            return;
        }

        program.link();
        if (!program.isLinked()) {
            System.err.println("=== SHADER PROGRAM LINK ERROR ===");
            program.printLog();
            return;
        }

        // Кэшируем локации uniform'ов
        program.setUniformNames(
                "u_time",
                "u_intensity",
                "u_sphereColor",
                "u_waveAmplitude",
                "u_waveFrequency",
                "u_waveSpeed",
                "u_chromaAmount",
                "u_starsEnabled",
                "u_starFieldScale",
                "u_starSize",
                "u_starIntensity",
                "u_starAxisSpeed",
                "u_starMoveMode",
                "u_sceneTex",
                "u_resolution"
        );

        // Locations belong to this linked program; recreating or relinking it means looking them
        // up again.
        timeLocation = program.getUniformLocation("u_time");
        intensityLocation = program.getUniformLocation("u_intensity");
        sphereColorLocation = program.getUniformLocation("u_sphereColor");
        waveAmplitudeLocation = program.getUniformLocation("u_waveAmplitude");
        waveFrequencyLocation = program.getUniformLocation("u_waveFrequency");
        waveSpeedLocation = program.getUniformLocation("u_waveSpeed");
        chromaAmountLocation = program.getUniformLocation("u_chromaAmount");
        starsEnabledLocation = program.getUniformLocation("u_starsEnabled");
        starFieldScaleLocation = program.getUniformLocation("u_starFieldScale");
        starSizeLocation = program.getUniformLocation("u_starSize");
        starIntensityLocation = program.getUniformLocation("u_starIntensity");
        starAxisSpeedLocation = program.getUniformLocation("u_starAxisSpeed");
        starMoveModeLocation = program.getUniformLocation("u_starMoveMode");
        // These two results are not stored; applyUniforms looks both up again on every call.
        program.getUniformLocation("u_sceneTex");
        program.getUniformLocation("u_resolution");
    }

    /**
     * Makes the program current first because glUniform writes to whichever program is current,
     * then uploads all stored values in one pass, so setter changes show on the next call;
     * intensity feeds only the output alpha.
     */
    public void applyUniforms(RenderContext context, float intensity) {
        if (!supported || program == null || !program.isLinked()) return;

        ShaderProgram.useProgram(program);
        // Reads the current program back from GL and returns before any uniform write unless it is
        // this program, so values are never written into another active program.
        int currentProgram = org.lwjglx.opengl.GL11.glGetInteger(0x8B8D);
        if (currentProgram != program.getProgramId()) return;

        if (timeLocation >= 0) {
            // Milliseconds are reduced modulo 1,000,000 so the float keeps millisecond precision:
            // 1,234,567 ms becomes 234.567 s. Time drops back to 0 every 1000 s, so waves and
            // stars jump once at that point.
            float time = (Minecraft.getSystemTime() % 1000000L) / 1000.0f;
            GL20.glUniform1f(timeLocation, time);
        }
        if (intensityLocation >= 0) {
            GL20.glUniform1f(intensityLocation, intensity);
        }
        if (sphereColorLocation >= 0) {
            // RGB comes from setSphereColor or setColor and alpha from sphereAlpha, which has no
            // setter.
            GL20.glUniform4f(sphereColorLocation, sphereRed, sphereGreen, sphereBlue, sphereAlpha);
        }

        if (waveAmplitudeLocation >= 0) GL20.glUniform1f(waveAmplitudeLocation, waveAmplitude);
        if (waveFrequencyLocation >= 0) GL20.glUniform1f(waveFrequencyLocation, waveFrequency);
        if (waveSpeedLocation >= 0) GL20.glUniform1f(waveSpeedLocation, waveSpeed);
        if (chromaAmountLocation >= 0) GL20.glUniform1f(chromaAmountLocation, chromaAmount);

        if (starsEnabledLocation >= 0) GL20.glUniform1i(starsEnabledLocation, enabled ? 1 : 0);
        if (starFieldScaleLocation >= 0) GL20.glUniform1f(starFieldScaleLocation, starFieldScale);
        if (starSizeLocation >= 0) GL20.glUniform1f(starSizeLocation, starSize);
        if (starIntensityLocation >= 0) GL20.glUniform1f(starIntensityLocation, starIntensity);
        if (starAxisSpeedLocation >= 0) GL20.glUniform1f(starAxisSpeedLocation, starAxisSpeed);
        if (starMoveModeLocation >= 0) GL20.glUniform1i(starMoveModeLocation, starMoveMode);

        // Привязываем текущую сцену к текстурному блоку 0 и передаём разрешение
        Framebuffer target = Minecraft.getMinecraft().getFramebuffer();
        // When the main framebuffer exists its colour texture is the scene source; without it the
        // sampler and resolution keep whatever values they last had in this program.
        if (target != null) {
            int texId = target.framebufferTexture;
            // Selects unit 0 before binding so that the sampler value 0 set below matches; unit 0
            // stays active after return.
            GL13.glActiveTexture(GL13.GL_TEXTURE0);
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, texId);
            // Linear filtering smooths the sub-pixel wave and colour offsets; clamping to edge
            // keeps shifted coordinates near the border on border pixels instead of wrapping to
            // the far side. These parameters stay set on the framebuffer texture afterwards.
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL12.GL_CLAMP_TO_EDGE);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL12.GL_CLAMP_TO_EDGE);
            int sceneTexLocation = program.getUniformLocation("u_sceneTex");
            if (sceneTexLocation >= 0) GL20.glUniform1i(sceneTexLocation, 0);
            int resolutionLocation = program.getUniformLocation("u_resolution");
            // Framebuffer size in pixels, so gl_FragCoord.xy / u_resolution spans 0..1: fragment
            // (960, 540) in a 1920x1080 target samples the centre (0.5, 0.5).
            if (resolutionLocation >= 0) GL20.glUniform2f(resolutionLocation, target.framebufferWidth, target.framebufferHeight);
        }
    }

    public void bind() {
        if (supported) {
            ShaderProgram.unbind();
        }
    }

    /**
     * Frees both shaders and then the program, nulling each, so a second call does nothing;
     * initialized stays true, so begin will not rebuild them and applyUniforms returns early while
     * program is null.
     */
    public void dispose() {
        if (vertexShader != null) {
            vertexShader.dispose();
            vertexShader = null;
        }
        if (fragmentShader != null) {
            fragmentShader.dispose();
            fragmentShader = null;
        }
        if (program != null) {
            program.deleteProgram();
            program = null;
        }
    }

    /** Before an anomaly is drawn: sets the shaders up on first use. */
    public void begin() {
        // Cheap to call before each draw: after the first call init returns at once.
        init();
    }

    public void setColor(float r, float g, float b) {
        // Takes effect on the next applyUniforms, like every setter here.
        setSphereColor(r, g, b);
    }

    /** Makes the program current with the anomaly's strength as the intensity. */
    public void applyShader(TeleportAnomaly anomaly, float strength) {
        // strength becomes u_intensity, which sets the output alpha: strength 0 gives 0.08, 1
        // gives 0.43, and anything from about 1.2 up is capped at 0.5.
        applyUniforms(null, strength);
    }

    /** After an anomaly is drawn: no program is current. */
    public void end() {
        // Clears the current program so later fixed-function drawing does not run through this
        // shader; skipped when unsupported, since no program was made current then.
        if (supported) {
            ShaderProgram.unbind();
        }
    }

    /**
     * False before init and after a setup exception; true alone does not mean the program linked.
     */
    public boolean isSupported() {
        return supported;
    }

    // Сеттеры и геттеры
    public void setSphereColor(float r, float g, float b) {
        this.sphereRed = r;
        this.sphereGreen = g;
        this.sphereBlue = b;
    }

    /**
     * Stored as given; amplitude 0 removes both the distortion and the colour split, since the
     * split scales the same offset.
     */
    public void setWaveParams(float amplitude, float frequency, float speed) {
        this.waveAmplitude = amplitude;
        this.waveFrequency = frequency;
        this.waveSpeed = speed;
    }

    public void setChromaAmount(float amount) {
        this.chromaAmount = amount;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Stored unchecked; fieldScale sets how many star cells span one UV unit per axis, at most one
     * star each. UV 0.5 at scale 4.377 gives grid 2.1885, so cell 2 at offset -0.3115 from its
     * centre, and the nine cells around it are tested.
     */
    public void setStarParams(float fieldScale, float size, float intensity, float axisSpeed, int moveMode) {
        this.starFieldScale = fieldScale;
        this.starSize = size;
        this.starIntensity = intensity;
        this.starAxisSpeed = axisSpeed;
        this.starMoveMode = moveMode;
    }

    /**
     * These report the Java-side values, which reach the GPU only on the next applyUniforms.
     */
    public float getWaveAmplitude() { return waveAmplitude; }
    public float getWaveFrequency() { return waveFrequency; }
    public float getWaveSpeed() { return waveSpeed; }
    public float getChromaAmount() { return chromaAmount; }
    public boolean isEnabled() { return enabled; }
    public float getStarFieldScale() { return starFieldScale; }
    public float getStarSize() { return starSize; }
    public float getStarIntensity() { return starIntensity; }
    public float getStarAxisSpeed() { return starAxisSpeed; }
    public int getStarMoveMode() { return starMoveMode; }
}
