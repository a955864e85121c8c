/*
 * Holds one chunk's particle objects, placed by chunk coordinates x and z. Each tick it retires
 * live objects once the particle manager reports a real entry for this position, and it looks
 * objects up by index.
 */
package gui;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.EmptyChunk;

@Data @AllArgsConstructor
public class FParticleChunk {

    private int id;
    private int x;
    private int z;
    private List<FParticleObject> fParticleObjects;


    public void tick() {
        for (FParticleObject particleObject : fParticleObjects) {
            if (!particleObject.isDead()) {
                Chunk chunk = ModClient.getInstance().world.getChunkFromChunkCoords(x, z);
                // wait until the chunk at this position is available
                if (chunk == null || chunk instanceof EmptyChunk) {
                    // Continuing also skips tickParticle, so a waiting object is not ticked this
                    // round.
                    continue;
                }

                particleObject.setDead();
                particleObject.setPosition(particleObject.getX(), particleObject.getZ());
                particleObject.setRemoved(true);
            }

            // Reached by objects that were already dead and by those just retired above.
            particleObject.tickParticle();
        }
    }

    public FParticleObject findById(int id) {
        for (FParticleObject particleObject : fParticleObjects) {
            // Null elements are skipped. If indices repeat, the first match wins, and null is
            // returned when nothing matches.
            if (particleObject != null && particleObject.getId() == id) {
                return particleObject;
            }
        }

        return null;
    }

}
