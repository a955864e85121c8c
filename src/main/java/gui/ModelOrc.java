package gui;

/**
 * A creature model's data as its editors change it: the config of the particles it gives off, and
 * its settings, marked changed once an editor has edited them so they are saved and sent again.
 */
public class ModelOrc {
    public Object particleConfig = new ParticleConfig();
    public final ModelSettings settings = new ModelSettings();

    public static class ModelSettings {
        public boolean changed;
    }
}
