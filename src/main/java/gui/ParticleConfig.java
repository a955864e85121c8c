package gui;

/**
 * How a source's particles are drawn: the path of their texture.
 */
public class ParticleConfig {
    public String texturePath;
}
