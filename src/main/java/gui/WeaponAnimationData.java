/*
 * Holds per-weapon rendering and animation settings and stores them as JSON files under
 * FGMData/animations, read and written with Gson. Loaded instances are cached in a static map
 * keyed by file name. A new instance starts with five named clips. loadPositions turns a flat map
 * of named positions into keyframes on those clips and keeps a copy of the map. Reading from disk
 * goes through loadFromFile, which registers each result in byFileName, and getOrLoad checks that
 * cache before reading or creating a file.
 */
package gui;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

import org.apache.commons.io.FileUtils;
import org.lwjglx.util.vector.Vector3f;

/**
 * Weapon animation data container
 */
public class WeaponAnimationData {

    public static Gson gson = new GsonBuilder().setPrettyPrinting().create();
    /**
     * The cache is keyed by file name, not weapon name: weapon AK is stored under
     * AK_animation.json, the same key that loadFromFile takes from File.getName and getOrLoad
     * builds from the weapon name.
     */
    public static HashMap<String, WeaponAnimationData> byFileName = new HashMap<>();

    @SerializedName("name")
    public String name;

    @SerializedName("version")
    public int version = 2;

    /**
     * These flags and mainParts have getters only, so within this class their values come only
     * from loaded JSON; a new instance leaves them false and null.
     */
    @SerializedName("leftHand")
    @Getter
    private boolean leftHand;

    @SerializedName("mainParts")
    @Getter
    private String[] mainParts;

    @SerializedName("normalMap")
    @Getter
    private boolean normalMap;

    @SerializedName("metallicMap")
    @Getter
    private boolean metallicMap;

    @SerializedName("roughnessMap")
    @Getter
    private boolean roughnessMap;

    @SerializedName("emissionMap")
    @Getter
    private boolean emissionMap;

    /**
     * The scale and offset fields carry defaults for new instances and have setters for editing;
     * saveToFile writes any changes to disk.
     */
    @SerializedName("xScale")
    @Getter
    @Setter
    private float xScale = 1.6f;

    @SerializedName("yScale")
    @Getter
    @Setter
    private float yScale = 1.6f;

    @SerializedName("zScale")
    @Getter
    @Setter
    private float zScale = 1.6f;

    @SerializedName("thirdPersonX")
    @Getter
    @Setter
    private float thirdPersonX = 0.0f;

    @SerializedName("thirdPersonY")
    @Getter
    @Setter
    private float thirdPersonY = -0.03f;

    @SerializedName("thirdPersonZ")
    @Getter
    @Setter
    private float thirdPersonZ = 0.91f;

    @SerializedName("thirdPersonXScale")
    @Getter
    @Setter
    private float thirdPersonXScale = 1.3f;

    @SerializedName("thirdPersonYScale")
    @Getter
    @Setter
    private float thirdPersonYScale = 1.3f;

    @SerializedName("thirdPersonZScale")
    @Getter
    @Setter
    private float thirdPersonZScale = 1.3f;

    @SerializedName("flashlightX")
    @Getter
    @Setter
    private float flashlightX = 0.0f;

    @SerializedName("flashlightY")
    @Getter
    @Setter
    private float flashlightY = 0.03f;

    @SerializedName("flashlightZ")
    @Getter
    @Setter
    private float flashlightZ = 0.35f;

    @SerializedName("flashlightXScale")
    @Getter
    @Setter
    private float flashlightXScale = 0.02f;

    @SerializedName("flashlightYScale")
    @Getter
    @Setter
    private float flashlightYScale = 0.02f;

    @SerializedName("flashlightZScale")
    @Getter
    @Setter
    private float flashlightZScale = 0.02f;

    @SerializedName("animationClips")
    public Map<String, AnimationClip> animationClips;

    /**
     * Both scope maps start empty rather than null.
     */
    @SerializedName("scopesPositions")
    public HashMap<Integer, WeaponPosition> scopesPositions = new HashMap<>();

    @SerializedName("scopesAimPositions")
    public HashMap<Integer, WeaponPosition> scopesAimPositions = new HashMap<>();

    /**
     * loadPositions fills this with a copy of the map it was given, including keys that matched no
     * clip.
     */
    @SerializedName("legacyPositions")
    public Map<String, WeaponPosition> legacyPositions;

    /**
     * Both maps must exist before initDefaults runs, because it puts into animationClips.
     */
    public WeaponAnimationData() {
        this.animationClips = new HashMap<>();
        this.legacyPositions = new HashMap<>();
        initDefaults();
    }

    /**
     * Runs the no-arg constructor first so the default clips exist, then sets the name that
     * saveToFile and load use to build the file path.
     */
    public WeaponAnimationData(String weaponName) {
        this();
        this.name = weaponName;
    }

    /**
     * Adds the idle, aim, reload, run and fire clips, of which only idle and run loop. Each put
     * must come before its get below, or the get returns null. Any existing clip with one of these
     * names is replaced.
     */
    private void initDefaults() {
        animationClips.put("idle", new AnimationClip("idle"));
        animationClips.put("aim", new AnimationClip("aim"));
        animationClips.put("reload", new AnimationClip("reload"));
        animationClips.put("run", new AnimationClip("run"));
        animationClips.put("fire", new AnimationClip("fire"));

        // Установка значений по умолчанию
        animationClips.get("idle").looping = true;
        animationClips.get("aim").looping = false;
        animationClips.get("reload").looping = false;
        animationClips.get("run").looping = true;
        animationClips.get("fire").looping = false;
    }

    /**
     * Получить или создать анимационный клип
     */
    public AnimationClip getOrCreateClip(String clipName) {
        // An unknown name creates and registers a new empty clip, so a later getClip with the same
        // name returns this instance.
        AnimationClip clip = animationClips.get(clipName);
        if (clip == null) {
            clip = new AnimationClip(clipName);
            animationClips.put(clipName, clip);
        }
        return clip;
    }

    /**
     * Получить анимационный клип
     */
    public AnimationClip getClip(String clipName) {
        // Returns null for an unknown name and creates nothing.
        return animationClips.get(clipName);
    }

    /**
     * Установить атрибуты кости в клипе на заданный момент времени
     */
    public void setClipAttributes(String clipName, String bone, float deltaTime,
                                  Vector3f position, Vector3f rotation, Vector3f scale) {
        // Creates the clip if needed, so keyframes are accepted for any clip name.
        AnimationClip clip = getOrCreateClip(clipName);
        clip.addKeyframe(bone, deltaTime, position, rotation, scale);
    }

    /**
     * Установить тайминг атрибута клипа
     */
    public boolean setClipTiming(String clipName, String attributeName, float duration, float timeMultiplier) {
        // Unlike setClipAttributes, this does not create a missing clip: an unknown clip name
        // returns false and changes nothing.
        AnimationClip clip = getClip(clipName);
        if (clip != null) {
            return clip.setTiming(attributeName, duration, timeMultiplier);
        }
        return false;
    }

    /**
     * Перенести старые позиции в анимационные клипы
     */
    public void loadPositions(Map<String, WeaponPosition> positions) {
        // Null or empty input returns early and leaves legacyPositions as it was.
        if (positions == null || positions.isEmpty()) {
            return;
        }

        // Two parallel tables cover the same twelve keys: the key's prefix picks the bone and its
        // middle word picks the clip. For example, rightHandAimPosition maps to bone rightArm in
        // clip aim, and keys with no middle word map to idle.
        Map<String, String> positionToBoneMapping = new HashMap<>();
        positionToBoneMapping.put("weaponPosition", "weapon");
        positionToBoneMapping.put("rightHandPosition", "rightArm");
        positionToBoneMapping.put("leftHandPosition", "leftArm");
        positionToBoneMapping.put("weaponAimPosition", "weapon");
        positionToBoneMapping.put("rightHandAimPosition", "rightArm");
        positionToBoneMapping.put("leftHandAimPosition", "leftArm");
        positionToBoneMapping.put("weaponReloadPosition", "weapon");
        positionToBoneMapping.put("rightHandReloadPosition", "rightArm");
        positionToBoneMapping.put("leftHandReloadPosition", "leftArm");
        positionToBoneMapping.put("weaponRunPosition", "weapon");
        positionToBoneMapping.put("rightHandRunPosition", "rightArm");
        positionToBoneMapping.put("leftHandRunPosition", "leftArm");

        Map<String, String> positionToClipMapping = new HashMap<>();
        positionToClipMapping.put("weaponPosition", "idle");
        positionToClipMapping.put("rightHandPosition", "idle");
        positionToClipMapping.put("leftHandPosition", "idle");
        positionToClipMapping.put("weaponAimPosition", "aim");
        positionToClipMapping.put("rightHandAimPosition", "aim");
        positionToClipMapping.put("leftHandAimPosition", "aim");
        positionToClipMapping.put("weaponReloadPosition", "reload");
        positionToClipMapping.put("rightHandReloadPosition", "reload");
        positionToClipMapping.put("leftHandReloadPosition", "reload");
        positionToClipMapping.put("weaponRunPosition", "run");
        positionToClipMapping.put("rightHandRunPosition", "run");
        positionToClipMapping.put("leftHandRunPosition", "run");

        for (Map.Entry<String, WeaponPosition> entry : positions.entrySet()) {
            String positionKey = entry.getKey();
            WeaponPosition pos = entry.getValue();

            String bone = positionToBoneMapping.get(positionKey);
            String clipName = positionToClipMapping.get(positionKey);

            // Keys missing from the tables are skipped here but are still kept in legacyPositions
            // below.
            if (bone != null && clipName != null) {
                Vector3f position = new Vector3f(pos.x, pos.y, pos.z);
                Vector3f rotation = new Vector3f(pos.rotationX, pos.rotationY, pos.rotationZ);
                // Legacy positions have no scale, so their keyframes use unit scale.
                Vector3f scale = new Vector3f(1, 1, 1);

                // Устанавливаем атрибуты для начального кадра (0.0)
                setClipAttributes(clipName, bone, 0.0f, position, rotation, scale);

                // Для aim также устанавливаем значения для конечного кадра (0.5)
                if (clipName.equals("aim")) {
                    // Aim gets a second, identical keyframe at 0.5, so rightHandAimPosition at
                    // (0.1, 0.2, 0.3) puts rightArm at that spot at both 0.0 and 0.5 in the aim
                    // clip.
                    setClipAttributes(clipName, bone, 0.5f, position, rotation, scale);
                }
            }
        }
        // Сохраняем старые позиции
        this.legacyPositions = new HashMap<>(positions);
    }

    /**
     * Сохранить в JSON файл в папку animations
     */
    public void saveToFile() throws IOException {
        // The path is relative to the working directory, so weapon AK writes
        // FGMData/animations/AK_animation.json. mkdirs creates the folder if it is missing. The
        // whole object, including legacyPositions and the scope maps, replaces any existing file
        // as UTF-8 JSON.
        File animationFile = new File("FGMData/animations/" + name + "_animation.json");
        animationFile.getParentFile().mkdirs();
        FileUtils.writeStringToFile(animationFile, gson.toJson(this), StandardCharsets.UTF_8);
    }

    /** Reads this weapon's animation file (named by its name) into the cache, where getOrLoad finds it. */
    public void load() throws IOException {
        // The instance that loadFromFile returns is not copied into this object; callers read it
        // from the cache.
        loadFromFile(new File("FGMData/animations/" + name + "_animation.json"));
    }

    /**
     * Загрузить все анимации из папки animations
     */
    public static void loadAll() {
        // Clearing first drops files deleted since the last call from the cache, and also drops
        // instances created by loadOrCreate until they are reloaded.
        byFileName.clear();

        File animationsDir = new File("FGMData/animations/");
        // A missing folder is created and the cache stays empty.
        if (!animationsDir.exists()) {
            animationsDir.mkdirs();
            return;
        }

        // Only names ending in _animation.json are read; listFiles returns null if the folder
        // cannot be listed.
        File[] animationFiles = animationsDir.listFiles((dir, name) -> name.endsWith("_animation.json"));

        if (animationFiles == null) {
            return;
        }

        for (File animationFile : animationFiles) {
            // Catching Exception for each file means an unreadable or malformed file is logged and
            // skipped while the rest still load.
            try {
                loadFromFile(animationFile);
            } catch (Exception e) {
                System.err.println("Failed to load animation file: " + animationFile.getName());
                e.printStackTrace();
            }
        }

        // The count is the number of cache entries, which equals the number of files that loaded.
        System.out.println("Loaded " + byFileName.size() + " weapon animations");
    }

    /**
     * Загрузить анимацию из JSON файла
     */
    public static WeaponAnimationData loadFromFile(File animationFile) throws IOException {
        String json = FileUtils.readFileToString(animationFile, StandardCharsets.UTF_8);
        // If Gson yields null, the check below turns that into an IOException, so callers see one
        // exception type for this case.
        WeaponAnimationData data = gson.fromJson(json, WeaponAnimationData.class);

        if (data == null) {
            throw new IOException("Failed to parse animation data from: " + animationFile.getName());
        }
        // Инициализация
        if (data.animationClips == null) {
            data.animationClips = new HashMap<>();
            data.initDefaults();
        }

        // Registering by file name replaces any earlier instance for the same file.
        byFileName.put(animationFile.getName(), data);
        return data;
    }

    /**
     * Загрузить существующую или создать базовую анимацию для оружия
     */
    public static WeaponAnimationData loadOrCreate(String weaponName) {
        // Uses the same key and path scheme as saveToFile and getOrLoad, so an instance created
        // here is found by later getOrLoad calls.
        String fileName = weaponName + "_animation.json";
        File animationFile = new File("FGMData/animations/" + fileName);

        // A missing file produces a default instance that is saved to disk before it is cached; if
        // saving fails, the method returns null and nothing is cached.
        if (!animationFile.exists()) {
            // Создаем базовую анимацию если файл не существует
            WeaponAnimationData animationData = new WeaponAnimationData(weaponName);
            try {
                animationData.saveToFile();
                byFileName.put(fileName, animationData);
                return animationData;
            } catch (IOException e) {
                System.err.println("Failed to create default animation data for: " + weaponName);
                e.printStackTrace();
                return null;
            }
        }

        // Загружаем существующую анимацию
        try {
            // An existing file is read and cached by loadFromFile; if the read fails, the error is
            // logged and null is returned.
            return loadFromFile(animationFile);
        } catch (IOException e) {
            System.err.println("Failed to load animation data for: " + weaponName);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Получить анимацию из кэша или загрузить/создать, если её там нет
     */
    public static WeaponAnimationData getOrLoad(String weaponName) {
        String fileName = weaponName + "_animation.json";
        // Only a cache miss touches the disk. Failures return null without caching, so a later
        // call for the same weapon tries the file again.
        WeaponAnimationData animation = byFileName.get(fileName);
        if (animation == null) {
            animation = loadOrCreate(weaponName);
        }
        return animation;
    }
}
