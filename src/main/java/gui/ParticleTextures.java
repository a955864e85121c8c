/*
 * Declares the mod's particle textures as static constants and offers a random choice among groups
 * of them. Each constant is built by a static initializer, so all of them come into being
 * together, in the order written, the first time the class is initialized; load() lets callers
 * pick that moment. Two construction styles appear: the static factory ParticleIcon.create with a
 * short path, and direct constructors given a fully namespaced path plus two boolean flags.
 * pickRandom takes any group of these constants, such as the three smoke icons, and returns one of
 * them.
 */
package gui;

import java.util.HashMap;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Holds the particle textures used by the mod's effects.
 */
public final class ParticleTextures {
    /**
     * Declared before every icon field on purpose: static initializers run in textual order, so
     * any code reached from the icon initializers below that reads this map finds an empty HashMap
     * rather than null. Moving this line further down would make such reads see null.
     */
    public static HashMap<String, ParticleIcon> registry = new HashMap<>();

    /**
     * Factory-built icons take a path with no namespace prefix, whereas the constructor-built ones
     * below spell out the full namespaced path themselves; keep a new entry in the same style as
     * its neighbours.
     */
    public static final ParticleIcon BLOOD_0 = ParticleIcon.create("blood/blood_0");
    public static final ParticleIcon BLOOD_1 = ParticleIcon.create("blood/blood_1");
    public static final ParticleIcon BLOOD_2 = ParticleIcon.create("blood/blood_2");

    public static final ParticleIcon CARGO_LANDING = ParticleIcon.create("cargo/landing");
    public static final ParticleIcon CARGO_FLARE = ParticleIcon.create("cargo/flare");

    // Distortion sprites
    public static final ParticleIcon DISTORTION_0 = new ParticleIcon("somber_anomaly:distortion/dist_0", false, true);
    /**
     * Each field's numeric suffix equals the number in its path string (DISTORTION_3 loads
     * dist_3), so gaps in the numbering are mirrored exactly in the paths.
     */
    public static final ParticleIcon DISTORTION_3 = new ParticleIcon("somber_anomaly:distortion/dist_3", false, true);
    public static final ParticleIcon DISTORTION_4 = new ParticleIcon("somber_anomaly:distortion/dist_4", false, true);
    public static final ParticleIcon DISTORTION_17 = new ParticleIcon("somber_anomaly:distortion/dist_17", false, true);
    public static final ParticleIcon DISTORTION_21 = new ParticleIcon("somber_anomaly:distortion/dist_21", false, true);
    public static final ParticleIcon DISTORTION_22 = new ParticleIcon("somber_anomaly:distortion/dist_22", false, true);

    // Anomaly sprites
    public static final ParticleIcon ANOMALY_0 = new ParticleIcon("somber_anomaly:anomaly/anomaly_0", false, true);
    public static final ParticleIcon ANOMALY_1 = new ParticleIcon("somber_anomaly:anomaly/anomaly_1", false, true);
    public static final ParticleIcon ANOMALY_15 = new ParticleIcon("somber_anomaly:anomaly/anomaly_15", false, true);
    public static final ParticleIcon ANOMALY_16 = new ParticleIcon("somber_anomaly:anomaly/anomaly_16", false, true);
    public static final ParticleIcon ANOMALY_17 = new ParticleIcon("somber_anomaly:anomaly/anomaly_17", false, true);
    public static final ParticleIcon ANOMALY_18 = new ParticleIcon("somber_anomaly:anomaly/anomaly_18", false, true);
    public static final ParticleIcon ANOMALY_19 = new ParticleIcon("somber_anomaly:anomaly/anomaly_19", false, true);
    public static final ParticleIcon ANOMALY_20 = new ParticleIcon("somber_anomaly:anomaly/anomaly_20", false, true);

    // Light energy textures
    public static final ParticleIcon LIGHT_ENERG_7 = new ParticleIcon("somber_anomaly:light/energ/light_energ_7", false, true);

    // Fire animation
    public static final AnimatedParticleIcon FIRE_ANIM_FLAME_0 = new AnimatedParticleIcon("somber_anomaly:fire/anim_flame_0", 4, 1, false, true);

    // Smoke - 3 variants
    public static final ParticleIcon SMOKE_0 = new ParticleIcon("somber_anomaly:smoke/smoke_0", false, true);
    /**
     * These three fit the varargs of pickRandom directly, as pickRandom(SMOKE_0, SMOKE_1,
     * SMOKE_2).
     */
    public static final ParticleIcon SMOKE_1 = new ParticleIcon("somber_anomaly:smoke/smoke_1", false, true);
    public static final ParticleIcon SMOKE_2 = new ParticleIcon("somber_anomaly:smoke/smoke_2", false, true);

    // Dust - 8 variants
    public static final ParticleIcon DUST_1 = new ParticleIcon("somber_anomaly:dust/dust1", false, true);
    /**
     * Dust paths drop the underscore used by the other groups (dust1, not dust_1), while the field
     * names keep it; copy the path form exactly when adding a variant.
     */
    public static final ParticleIcon DUST_2 = new ParticleIcon("somber_anomaly:dust/dust2", false, true);
    public static final ParticleIcon DUST_3 = new ParticleIcon("somber_anomaly:dust/dust3", false, true);
    public static final ParticleIcon DUST_4 = new ParticleIcon("somber_anomaly:dust/dust4", false, true);
    public static final ParticleIcon DUST_5 = new ParticleIcon("somber_anomaly:dust/dust5", false, true);
    public static final ParticleIcon DUST_6 = new ParticleIcon("somber_anomaly:dust/dust6", false, true);
    public static final ParticleIcon DUST_7 = new ParticleIcon("somber_anomaly:dust/dust7", false, true);
    public static final ParticleIcon DUST_8 = new ParticleIcon("somber_anomaly:dust/dust8", false, true);

    // Trash sprites
    public static final ParticleIcon TRASH_3 = new ParticleIcon("somber_anomaly:trash/trash_3", false, true);
    public static final ParticleIcon TRASH_4 = new ParticleIcon("somber_anomaly:trash/trash_4", false, true);
    public static final ParticleIcon TRASH_5 = new ParticleIcon("somber_anomaly:trash/trash_5", false, true);
    public static final ParticleIcon TRASH_6 = new ParticleIcon("somber_anomaly:trash/trash_6", false, true);
    public static final ParticleIcon TRASH_7 = new ParticleIcon("somber_anomaly:trash/trash_7", false, true);
    public static final ParticleIcon TRASH_8 = new ParticleIcon("somber_anomaly:trash/trash_8", false, true);
    public static final ParticleIcon TRASH_9 = new ParticleIcon("somber_anomaly:trash/trash_9", false, true);
    public static final ParticleIcon TRASH_10 = new ParticleIcon("somber_anomaly:trash/trash_10", false, true);
    public static final ParticleIcon TRASH_11 = new ParticleIcon("somber_anomaly:trash/trash_11", false, true);

    // Bubble
    public static final ParticleIcon BUBBLE_3 = new ParticleIcon("somber_anomaly:other/bubble_3", false, true);

    // The particle layer's numbered sprites (fgm.ClientProxy registers each by its number)
    public static final ParticleIcon SPRITE_11 = ParticleIcon.create("sprite/sprite_11");
    /**
     * This run of factory-built constants covers SPRITE_11 through SPRITE_37, 27 icons, each
     * suffix equal to the number in its path.
     */
    public static final ParticleIcon SPRITE_12 = ParticleIcon.create("sprite/sprite_12");
    public static final ParticleIcon SPRITE_13 = ParticleIcon.create("sprite/sprite_13");
    public static final ParticleIcon SPRITE_14 = ParticleIcon.create("sprite/sprite_14");
    public static final ParticleIcon SPRITE_15 = ParticleIcon.create("sprite/sprite_15");
    public static final ParticleIcon SPRITE_16 = ParticleIcon.create("sprite/sprite_16");
    public static final ParticleIcon SPRITE_17 = ParticleIcon.create("sprite/sprite_17");
    public static final ParticleIcon SPRITE_18 = ParticleIcon.create("sprite/sprite_18");
    public static final ParticleIcon SPRITE_19 = ParticleIcon.create("sprite/sprite_19");
    public static final ParticleIcon SPRITE_20 = ParticleIcon.create("sprite/sprite_20");
    public static final ParticleIcon SPRITE_21 = ParticleIcon.create("sprite/sprite_21");
    public static final ParticleIcon SPRITE_22 = ParticleIcon.create("sprite/sprite_22");
    public static final ParticleIcon SPRITE_23 = ParticleIcon.create("sprite/sprite_23");
    public static final ParticleIcon SPRITE_24 = ParticleIcon.create("sprite/sprite_24");
    public static final ParticleIcon SPRITE_25 = ParticleIcon.create("sprite/sprite_25");
    public static final ParticleIcon SPRITE_26 = ParticleIcon.create("sprite/sprite_26");
    public static final ParticleIcon SPRITE_27 = ParticleIcon.create("sprite/sprite_27");
    public static final ParticleIcon SPRITE_28 = ParticleIcon.create("sprite/sprite_28");
    public static final ParticleIcon SPRITE_29 = ParticleIcon.create("sprite/sprite_29");
    public static final ParticleIcon SPRITE_30 = ParticleIcon.create("sprite/sprite_30");
    public static final ParticleIcon SPRITE_31 = ParticleIcon.create("sprite/sprite_31");
    public static final ParticleIcon SPRITE_32 = ParticleIcon.create("sprite/sprite_32");
    public static final ParticleIcon SPRITE_33 = ParticleIcon.create("sprite/sprite_33");
    public static final ParticleIcon SPRITE_34 = ParticleIcon.create("sprite/sprite_34");
    public static final ParticleIcon SPRITE_35 = ParticleIcon.create("sprite/sprite_35");
    public static final ParticleIcon SPRITE_36 = ParticleIcon.create("sprite/sprite_36");
    public static final ParticleIcon SPRITE_37 = ParticleIcon.create("sprite/sprite_37");

    // The plain round particle of the effects that name no sprite of their own
    public static final ParticleIcon DEFAULT = ParticleIcon.create("default");

    /**
     * Private, and the class is final, so the class serves only as a holder of static constants
     * and can be neither instantiated nor subclassed.
     */
    private ParticleTextures() {
    }

    /**
     * The empty body is enough: invoking a static method triggers class initialization, which runs
     * every field initializer above exactly once; later calls do nothing more.
     */
    public static void load() {
        // Calling this forces the static textures above to be created
    }

    /**
     * Uses ThreadLocalRandom, so each calling thread draws from its own generator without sharing
     * one Random instance across threads.
     */
    public static ParticleIcon pickRandom(ParticleIcon... variants) {
        // Calling with no arguments yields an empty varargs array and an explicit null array
        // arrives as null; both are rejected here, before nextInt would fail on a zero bound or
        // the length read would fail on null.
        if (variants == null || variants.length == 0) {
            throw new IllegalArgumentException("At least one icon must be provided");
        }
        // nextInt(n) returns an index from 0 to n - 1 with equal odds; for three variants that is
        // 0, 1 or 2. A null element inside the array is returned as is, and a one-element array
        // always returns its single icon.
        return variants[ThreadLocalRandom.current().nextInt(variants.length)];
    }
}
