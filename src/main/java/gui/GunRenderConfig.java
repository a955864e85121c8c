/*
 * Holds one weapon's render settings: model scales and offsets, flashlight placement, texture-map
 * flags, and weapon and hand poses for normal, aim, reload, run and per-scope states. Gson maps
 * these settings to and from JSON files in FGMData/guns/renders/. Parsed configs sit in the static
 * renders map, which every caller shares. loadAll adds to that map, reloadRenders empties it and
 * refills it, and save writes one instance back under its own name.
 */
package gui;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.apache.commons.io.FileUtils;

@NoArgsConstructor
public class GunRenderConfig {
    /**
     * One pretty-printing Gson serves both reading and save, so saved files come out indented.
     */
    public static Gson gson = new GsonBuilder()
            .setPrettyPrinting().create();

    /**
     * Keys are whole file names including the extension, so a file rifle.json is stored under
     * "rifle.json", not "rifle".
     */
    public static HashMap<String, GunRenderConfig> renders = new HashMap<>();
    @SerializedName("leftHand")
    public boolean leftHand;
    /**
     * save builds its output path from this value, so a name of rifle writes
     * FGMData/guns/renders/rifle.json.
     */
    @SerializedName("name")
    public String name;
    @Getter
    @SerializedName("mainParts")
    private String[] mainParts;
    @Getter
    @SerializedName("normalMap")
    private boolean normalMap;
    @Getter
    @SerializedName("metallicMap")
    private boolean metallicMap;
    @Getter
    @SerializedName("roughnessMap")
    private boolean roughnessMap;
    @Getter
    @SerializedName("emissionMap")
    private boolean emissionMap;
    /**
     * When Gson builds an instance through the no-argument constructor, any key missing from the
     * JSON keeps the initial value given here.
     */
    @Getter
    @Setter
    @SerializedName("thirdPersonXScale")
    private float thirdPersonXScale = 1.3f;
    @Getter
    @Setter
    @SerializedName("thirdPersonYScale")
    private float thirdPersonYScale = 1.3f;
    @Getter
    @Setter
    @SerializedName("thirdPersonZScale")
    private float thirdPersonZScale = 1.3f;
    @Getter
    @Setter
    @SerializedName("thirdPersonX")
    private float thirdPersonX = 0.0f;
    @Getter
    @Setter
    @SerializedName("thirdPersonY")
    private float thirdPersonY = -0.03f;
    @Getter
    @Setter
    @SerializedName("thirdPersonZ")
    private float thirdPersonZ = 0.91f;
    @Getter
    @Setter
    @SerializedName("xScale")
    private float xScale = 1.6f;
    @Getter
    @Setter
    @SerializedName("yScale")
    private float yScale = 1.6f;
    @Getter
    @Setter
    @SerializedName("zScale")
    private float zScale = 1.6f;
    @Getter
    @Setter
    @SerializedName("flashlightX")
    private float flashlightX = 0.0f;
    @Getter
    @Setter
    @SerializedName("flashlightY")
    private float flashlightY = 0.03f;
    @Getter
    @Setter
    @SerializedName("flashlightZ")
    private float flashlightZ = 0.35f;
    @Getter
    @Setter
    @SerializedName("flashlightXScale")
    private float flashlightXScale = 0.02f;
    @Getter
    @Setter
    @SerializedName("flashlightYScale")
    private float flashlightYScale = 0.02f;
    @Getter
    @Setter
    @SerializedName("flashlightZScale")
    private float flashlightZScale = 0.02f;
    @SerializedName("weaponPosition")
    public WeaponPosition weaponPosition;
    @SerializedName("rightHandPosition")
    public WeaponPosition rightHandPosition;
    @SerializedName("leftHandPosition")
    public WeaponPosition leftHandPosition;
    @SerializedName("weaponAimPosition")
    public WeaponPosition weaponAimPosition;
    @SerializedName("rightHandAimPosition")
    public WeaponPosition rightHandAimPosition;
    @SerializedName("leftHandAimPosition")
    public WeaponPosition leftHandAimPosition;

    @SerializedName("weaponReloadPosition")
    public WeaponPosition weaponReloadPosition;
    @SerializedName("rightHandReloadPosition")
    public WeaponPosition rightHandReloadPosition;
    @SerializedName("leftHandReloadPosition")
    public WeaponPosition leftHandReloadPosition;

    @SerializedName("weaponRunPosition")
    public WeaponPosition weaponRunPosition;
    @SerializedName("rightHandRunPosition")
    public WeaponPosition rightHandRunPosition;
    @SerializedName("leftHandRunPosition")
    public WeaponPosition leftHandRunPosition;

    /**
     * Gson writes Integer map keys as JSON strings and parses a key such as "2" back into 2.
     */
    @SerializedName("scopesPositions")
    public HashMap<Integer, WeaponPosition> scopesPositions = new HashMap<>();
    @SerializedName("scopesAimPositions")
    public HashMap<Integer, WeaponPosition> scopesAimPositions = new HashMap<>();

    /**
     * Nothing is cleared first, so entries for files deleted since an earlier load remain. A file
     * with an existing key replaces that key's config.
     */
    public static void loadAll() {
        // The path is resolved against the process working directory.
        for (File file : new File("FGMData/guns/renders/").listFiles()) {
            String name = file.getName();
            try (InputStreamReader reader = new InputStreamReader(new BufferedInputStream(new FileInputStream(file)), StandardCharsets.UTF_8)) {
                Type type = new RenderTypeToken().getType();
                renders.put(name, gson.fromJson(reader, type));
            } catch (IOException e) {
                // Only opening or closing the file can throw IOException here; malformed JSON
                // raises Gson's unchecked exceptions and ends the whole loop.
                e.printStackTrace();
            }
        }
    }

    /**
     * Unlike loadAll, this rebuilds the map from scratch, so only files present now stay
     * registered.
     */
    public void reloadRenders() {
        File[] files = new File("FGMData/guns/renders/").listFiles();
        // The directory is listed before clearing, so the listing is taken before any entries are
        // removed.
        renders.clear();
        for (File file : files) {
            String name = file.getName();

            try (InputStreamReader reader = new InputStreamReader(new BufferedInputStream(new FileInputStream(file)), StandardCharsets.UTF_8)) {
                // This type token is given the current instance, while loadAll builds its token
                // with no argument.
                Type type = new RenderConfigTypeToken(this).getType();
                renders.put(name, gson.fromJson(reader, type));
            } catch (IOException e) {
                // As in loadAll, a file that cannot be opened is skipped and the loop continues
                // with the next one.
                e.printStackTrace();
            }
        }
    }

    /**
     * Serializes this instance with the shared Gson and replaces any existing file of the same
     * name. Commons IO creates missing parent directories.
     */
    public void save() {
        try {
            // written as UTF-8 so it matches how the render files are read back
            FileUtils.writeStringToFile(new File("FGMData/guns/renders/" + name + ".json"), gson.toJson(this), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // The failure is only printed, and the caller gets no signal that the write did not
            // happen.
            e.printStackTrace();
        }
    }
}
