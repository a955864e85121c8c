// Stand-in for Minecraft's GameSettings: the client's options, kept in memory (no options file),
// with the ones the mod's files read besides Minecraft's own.
package net.minecraft.client.settings;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.client.audio.SoundCategory;
import net.minecraft.client.resources.I18n;

public class GameSettings {
    /** The field of view, in degrees. */
    public float fovSetting = 70.0F;

    /** The key to use (interact with) what the player looks at; F by default. */
    public KeyBinding keyInteract = new KeyBinding("key.interact", 33, "key.categories.gameplay");
    /** The movement keys: W, S, A, D, space and left shift by default. */
    public KeyBinding keyBindForward = new KeyBinding("key.forward", 17, "key.categories.movement");
    public KeyBinding keyBindBack = new KeyBinding("key.back", 31, "key.categories.movement");
    public KeyBinding keyBindLeft = new KeyBinding("key.left", 30, "key.categories.movement");
    public KeyBinding keyBindRight = new KeyBinding("key.right", 32, "key.categories.movement");
    public KeyBinding keyBindJump = new KeyBinding("key.jump", 57, "key.categories.movement");
    public KeyBinding keyBindSneak = new KeyBinding("key.sneak", 42, "key.categories.movement");
    public KeyBinding keyBindSprint = new KeyBinding("key.sprint", 29, "key.categories.movement");
    /** The inventory (E) and chat (T) keys. */
    public KeyBinding keyBindInventory = new KeyBinding("key.inventory", 18, "key.categories.inventory");
    public KeyBinding keyBindChat = new KeyBinding("key.chat", 20, "key.categories.multiplayer");
    /** The bindings of the controls screen; Forge's key registry appends to it. */
    public KeyBinding[] keyBindings = {keyInteract};
    /** 0 is automatic, else the largest GUI scale factor allowed. */
    public int guiScale;
    /** The camera: 0 first person, 1 behind the player, 2 in front of him. */
    public int thirdPersonView;
    /** Whether the debug overlay (F3) shows. */
    public boolean showDebugInfo;
    /** Whether players' capes are drawn. */
    public boolean showCape = true;
    /** In chunks. */
    public int renderDistance = 8;
    public int anisotropy = 1;
    /** The quick slot pinned to the radial hotbar, -1 for none. */
    public int pinnedSlot = -1;
    /** F1: the HUD and hand are hidden. */
    public boolean hideGUI;
    /** The video setting "use VBOs" (off by default). */
    public boolean useVbo;
    public boolean hudAtTop;
    public boolean useAimKey;
    public boolean toggleAim;
    public boolean decalScaling;
    private final Map<SoundCategory, Float> volumes = new EnumMap<SoundCategory, Float>(SoundCategory.class);
    private final Map<Options, Float> optionValues = new EnumMap<Options, Float>(Options.class);

    /** 0 to 1; 1 until set. */
    public float getVolume(SoundCategory category) {
        Float volume = volumes.get(category);
        return volume == null ? 1.0F : volume;
    }

    public void setVolume(SoundCategory category, float volume) {
        volumes.put(category, volume);
    }

    public void setKeyBinding(KeyBinding binding, int keyCode) {
        binding.setKeyCode(keyCode);
        saveOptions();
    }

    /** A key code's name on screen: a mouse button (negative code) as "Button n", else the key's name. */
    public static String getKeyDisplayString(int keyCode) {
        return keyCode < 0 ? I18n.format("key.mouseButton", keyCode + 101) : org.lwjglx.input.Keyboard.getKeyName(keyCode);
    }

    /** Nothing to write: the options live in memory only. */
    public void saveOptions() {
    }

    /** A slider option's value, or a listed option's index (a toggle: 1 on, 0 off). */
    public float getOptionFloatValue(Options option) {
        if (option == Options.RENDER_DISTANCE) return renderDistance;
        if (option == Options.ANISOTROPIC_FILTERING) return anisotropy;
        Float value = optionValues.get(option);
        return value == null ? option.defaultValue : value;
    }

    public void setOptionFloatValue(Options option, float value) {
        if (option == Options.RENDER_DISTANCE) renderDistance = (int) value;
        else if (option == Options.ANISOTROPIC_FILTERING) anisotropy = (int) value;
        else optionValues.put(option, value);
    }

    /** The language keys of a listed option's values (a toggle: on, off); none for a slider. */
    public String[] getOptionKeys(Options option) {
        return option.valueKeys.clone();
    }

    public int getOptionIndex(Options option) {
        return (int) getOptionFloatValue(option);
    }

    public void setOptionIndex(Options option, int index) {
        setOptionFloatValue(option, index);
    }

    /** Steps a listed option on by the given number of values, wrapping round (a toggle flips). */
    public void setOptionValue(Options option, int step) {
        int count = option.valueKeys.length;
        if (count > 0) {
            setOptionIndex(option, ((getOptionIndex(option) + step) % count + count) % count);
        }
        saveOptions();
    }

    /** A slider moved: the options are kept. */
    public void onSliderChanged() {
        saveOptions();
    }

    /** "Name: value", translated. */
    public String getOptionDisplayString(Options option) {
        String name = I18n.format(option.getEnumString()) + ": ";
        if (option.getEnumFloat()) {
            return name + (int) getOptionFloatValue(option);
        }
        int index = getOptionIndex(option);
        if (option.getEnumBoolean()) {
            return name + I18n.format(index != 0 ? "options.on" : "options.off");
        }
        return name + I18n.format(option.valueKeys[index]);
    }

    /**
     * The client's options: Minecraft's, the renderer's and the mod set's own. A slider option has a
     * range and a step (0: any value); a listed option has its value keys.
     */
    public enum Options {
        // First, as no options screen shows it: those screens give each widget the id 4 plus its
        // option's ordinal, and id 4 is their Back tab.
        ANISOTROPIC_FILTERING("options.anisotropicFiltering", 1, 1, 16, 1),
        GRAPHICS_PRESET("options.graphicsPreset", 0, "options.graphicsPreset.low", "options.graphicsPreset.high"),
        FOV("options.fov", 70, 30, 110, 1),
        USE_FULLSCREEN("options.fullscreen", 0, onOff()),
        GRAPHICS("options.graphics", 1, "options.graphics.fast", "options.graphics.fancy"),
        USE_LIGHTING("options.lighting", 1, onOff()),
        RENDER_DISTANCE("options.renderDistance", 8, 2, 16, 1),
        AMBIENT_OCCLUSION("options.ao", 2, "options.ao.off", "options.ao.min", "options.ao.max"),
        FRAMERATE_LIMIT("options.framerateLimit", 120, 10, 260, 10),
        VIEW_BOBBING("options.viewBobbing", 1, onOff()),
        DYNAMIC_LIGHTS("options.dynamicLights", 0, "options.off", "options.fast", "options.fancy"),
        GAMMA("options.gamma", 0, 0, 1, 0),
        NEODYMIUM("options.neodymium", 0, onOff()),
        SENSITIVITY("options.sensitivity", 0.5F, 0, 1, 0),
        INVERT_MOUSE("options.invertMouse", 0, onOff()),
        CHUNK_LOADING("options.chunkLoading", 0, "options.chunkLoading.default", "options.chunkLoading.smooth",
                "options.chunkLoading.multiCore"),
        PRELOADED_CHUNKS("options.preloadedChunks", 0, 0, 8, 2),
        CHUNK_UPDATES("options.chunkUpdates", 1, 1, 5, 1),
        CHUNK_UPDATES_DYNAMIC("options.chunkUpdatesDynamic", 0, onOff()),
        LOAD_FAR("options.loadFar", 0, onOff()),
        FAST_MATH("options.fastMath", 0, onOff()),
        FAST_RENDER("options.fastRender", 0, onOff()),
        AO_LEVEL("options.aoLevel", 1, 0, 1, 0),
        ADVANCED_OPENGL("options.advancedOpengl", 0, "options.off", "options.fast", "options.fancy"),
        PARTICLES("options.particles", 0, "options.particles.all", "options.particles.decreased",
                "options.particles.minimal"),
        CONNECTED_TEXTURES("options.connectedTextures", 2, "options.off", "options.fast", "options.fancy"),
        SMOOTH_FPS("options.smoothFps", 0, onOff()),
        FGM_SHADERS("options.fgm.shaders", 1, onOff()),
        FGM_LEAVES("options.fgm.leaves", 1, onOff()),
        FGM_GRASS("options.fgm.grass", 1, onOff()),
        FGM_FOG_COLOR_R("options.fgm.fogColorR", 0, 0, 255, 1),
        FGM_FOG_COLOR_G("options.fgm.fogColorG", 0, 0, 255, 1),
        FGM_FOG_COLOR_B("options.fgm.fogColorB", 0, 0, 255, 1),
        FGM_HARVEST("options.fgm.harvest", 0, onOff()),
        FGM_COMPASS("options.fgm.compass", 0, onOff()),
        FGM_CRAWL("options.fgm.crawl", 0, onOff()),
        FGM_HUD_HELPER("options.fgm.hudHelper", 0, onOff()),
        FGM_HELPER_EASIER("options.fgm.helperEasier", 0, onOff()),
        FGM_PNV_SHADER("options.fgm.pnvShader", 0, onOff()),
        FGM_ZOOM("options.fgm.zoom", 0, onOff()),
        SENSITIVITY3X("options.sensitivity3x", 0.5F, 0, 1, 0),
        SENSITIVITY4X("options.sensitivity4x", 0.5F, 0, 1, 0),
        SENSITIVITY5X("options.sensitivity5x", 0.5F, 0, 1, 0),
        SENSITIVITY7X("options.sensitivity7x", 0.5F, 0, 1, 0),
        SENSITIVITY8X("options.sensitivity8x", 0.5F, 0, 1, 0),
        SENSITIVITY9X("options.sensitivity9x", 0.5F, 0, 1, 0),
        SENSITIVITY10X("options.sensitivity10x", 0.5F, 0, 1, 0);

        private final String enumString;
        private final float defaultValue;
        private final boolean enumFloat;
        private final float valueMin;
        private final float valueMax;
        private final float valueStep;
        private final String[] valueKeys;

        Options(String enumString, float defaultValue, float valueMin, float valueMax, float valueStep) {
            this.enumString = enumString;
            this.defaultValue = defaultValue;
            this.enumFloat = true;
            this.valueMin = valueMin;
            this.valueMax = valueMax;
            this.valueStep = valueStep;
            this.valueKeys = new String[0];
        }

        Options(String enumString, int defaultIndex, String... valueKeys) {
            this.enumString = enumString;
            this.defaultValue = defaultIndex;
            this.enumFloat = false;
            this.valueMin = 0;
            this.valueMax = valueKeys.length - 1;
            this.valueStep = 1;
            this.valueKeys = valueKeys;
        }

        private static String[] onOff() {
            return new String[] {"options.on", "options.off"};
        }

        public static Options getEnumOptions(int ordinal) {
            for (Options option : values()) {
                if (option.returnEnumOrdinal() == ordinal) return option;
            }
            return null;
        }

        public boolean getEnumFloat() {
            return enumFloat;
        }

        /** A toggle: its values are on and off. */
        public boolean getEnumBoolean() {
            return valueKeys.length == 2 && valueKeys[0].equals("options.on");
        }

        public int returnEnumOrdinal() {
            return ordinal();
        }

        public String getEnumString() {
            return enumString;
        }

        /** The value as 0 to 1 across the range. */
        public float normalizeValue(float value) {
            return clamp((snapToStepClamp(value) - valueMin) / (valueMax - valueMin), 0, 1);
        }

        /** A 0 to 1 position as a value of the range, on a step. */
        public float denormalizeValue(float value) {
            return snapToStepClamp(valueMin + (valueMax - valueMin) * clamp(value, 0, 1));
        }

        private float snapToStepClamp(float value) {
            if (valueStep > 0) value = valueStep * Math.round(value / valueStep);
            return clamp(value, valueMin, valueMax);
        }

        private static float clamp(float value, float min, float max) {
            return value < min ? min : value > max ? max : value;
        }
    }
}
