package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.nbt.NBTTagCompound;
import org.junit.jupiter.api.Test;

class ParticleEffectsTest {

    @Test
    void aSparkFliesAlongItsFacingGrowsAndExpiresAtItsLifetime() {
        // Facing 1 is up and variance 0 keeps the direction straight up.
        SparkParticle spark = new SparkParticle(2.0F, 5.0F, -3.0F, 1, 0.0F);
        int ticks = 0;
        while (!spark.isExpired()) {
            spark.tickParticle();
            ticks++;
        }
        assertEquals(spark.getMaxAge(), ticks);
        assertTrue(ticks >= 20 && ticks < 30);
        assertEquals(2.0F, spark.getX(), 1e-6);
        assertEquals(-3.0F, spark.getZ(), 1e-6);
        // The size runs from 0.5 to 3 over the lifetime.
        assertEquals(3.0F, spark.getSizeX(), 1e-5);
    }

    @Test
    void aReleasedOrbitParticleFadesOutAndExpiresAfterItsHoldTicks() {
        OrbitParticle2 particle = new OrbitParticle2(0.0F, 0.0F, 0.0F, 1000);
        particle.setDragging(false);
        for (int i = 0; i < 19; i++) {
            particle.tickParticle();
        }
        assertFalse(particle.isExpired());
        assertEquals(1.0F / 20.0F, particle.getAlpha(), 1e-5);
        particle.tickParticle();
        assertTrue(particle.isExpired());
    }

    @Test
    void undoAndRedoPutTheEditedItemsEarlierAndLaterStateBack() {
        ItemStackState state = new ItemStackState();
        EditorSession.defaultEntry = state;
        UndoHistory.clear();
        state.getData().setInteger("count", 1);
        UndoHistory.push(state);
        state.getData().setInteger("count", 2);

        UndoHistory.undo();
        assertEquals(1, state.getData().getInteger("count"));
        UndoHistory.redo();
        assertEquals(2, state.getData().getInteger("count"));
        // Nothing is left to redo.
        UndoHistory.redo();
        assertEquals(2, state.getData().getInteger("count"));
        EditorSession.defaultEntry = null;
    }
}
