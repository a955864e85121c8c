package gui;

/**
 * One sprite of the particle texture, by its resource name, with how it is sampled: blurred
 * (linear filtering) or sharp, and clamped at its edges or repeated. Each icon enters
 * {@link ParticleTextures#registry} under its name when it is made, so the texture map can
 * register every sprite.
 */
public class ParticleIcon {
    private static final String DOMAIN = "somber_anomaly:";

    private final String name;
    private final boolean blur;
    private final boolean clamp;

    public ParticleIcon(String name, boolean blur, boolean clamp) {
        this.name = name;
        this.blur = blur;
        this.clamp = clamp;
        ParticleTextures.registry.put(name, this);
    }

    /** A sharp, clamped icon of the mod's own particle textures. */
    public static ParticleIcon create(String path) {
        return new ParticleIcon(DOMAIN + path, false, true);
    }

    public String getName() {
        return name;
    }

    public boolean isBlur() {
        return blur;
    }

    public boolean isClamp() {
        return clamp;
    }
}
