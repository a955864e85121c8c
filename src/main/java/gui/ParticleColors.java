package gui;

/** The sixteen colours particles are coloured by index, as red, green and blue from 0 to 1 (white to black). */
public final class ParticleColors {
    public static final float[][] PALETTE = {
            {1.0F, 1.0F, 1.0F}, {0.9F, 0.5F, 0.2F}, {0.7F, 0.3F, 0.8F}, {0.4F, 0.6F, 0.9F},
            {0.9F, 0.9F, 0.2F}, {0.5F, 0.8F, 0.1F}, {0.9F, 0.5F, 0.6F}, {0.3F, 0.3F, 0.3F},
            {0.6F, 0.6F, 0.6F}, {0.3F, 0.5F, 0.6F}, {0.5F, 0.2F, 0.7F}, {0.2F, 0.3F, 0.7F},
            {0.4F, 0.3F, 0.2F}, {0.4F, 0.5F, 0.2F}, {0.6F, 0.2F, 0.2F}, {0.1F, 0.1F, 0.1F}
    };

    private ParticleColors() {
    }
}
