package fgm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import gui.Particle;
import gui.ParticleRenderer;

/**
 * The particle layers by their index, drawn in that order (the first layer under the second), and
 * the sprite sets they draw from (fgm.ClientProxy registers them; ClientSetup draws with them).
 */
public class ParticleRenderManager {
    private static final ParticleRenderManager INSTANCE = new ParticleRenderManager();

    private final Map<Integer, ParticleRenderer> layers = new TreeMap<>();
    private final List<ParticleTextures> textures = new ArrayList<>();

    public static ParticleRenderManager getInstance() {
        return INSTANCE;
    }

    public void register(int layer, ParticleRenderer renderer) {
        layers.put(layer, renderer);
    }

    public void register(ParticleTextures textures) {
        this.textures.add(textures);
    }

    /** Draws the particles through each layer in order. */
    public void render(List<Particle> particles, float partialTicks) {
        for (ParticleRenderer layer : layers.values()) {
            layer.update(particles);
            layer.render(particles, partialTicks);
            layer.drawBatches(particles, partialTicks);
            layer.finish(particles, partialTicks);
        }
    }
}
