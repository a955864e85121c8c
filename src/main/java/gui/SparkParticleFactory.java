package gui;

/**
 * The factory reports type 1 and reads and writes the texture path on the source's particle
 * config.
 */
public class SparkParticleFactory extends ParticleFactoryBase {

    private ParticleConfig config;

    public SparkParticleFactory(ModelOrc particleSource) {
        super(particleSource);
        this.config = (ParticleConfig) particleSource.particleConfig;
    }

    @Override
    public int getType() {
        return 1;
    }

    public String getTexturePath() {
        return this.config.texturePath;
    }

    public void setTexturePath(String path) {
        this.config.texturePath = path;
        // Mark the source as changed
        this.source.settings.changed = true;
    }
}
