package gui;

import java.util.HashMap;
import java.util.Map;

/**
 * The client's particle chunks by chunk name, as the server syncs them, and the particle class of
 * each emitter kind (made with its (id, x, y, z) constructor).
 */
public class ParticleChunkRegistry {
    public static final Map<String, FParticleChunk> chunks = new HashMap<>();

    public static Class<? extends FParticleObject> particleClass(ParticleEmitter emitter) {
        return FParticleObject.class;
    }
}
