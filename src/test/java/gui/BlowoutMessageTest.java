package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

/** The blowout's tick, which the zones module's message brings to the client over the loopback. */
class BlowoutMessageTest {

    @Test
    void eachTickShowsItsPicturesAndAWaveSetsTheDelay() throws Exception {
        LoopbackClient.join();
        List<Particle> shown = ParticleSystem.getInstance().getEngine().getParticles();
        ModClient.getInstance().blowoutState.delay = 0;

        int before = shown.size();
        LoopbackClient.fromServer(new BlowoutMessage(220));
        assertEquals(220, ModClient.getInstance().blowoutState.tick);
        assertEquals(before + 1, shown.size());
        assertEquals(0, ModClient.getInstance().blowoutState.delay);

        // 2800 is both a 140-tick pulse inside 380..5840 and a wave: two pictures, and the wave's delay.
        before = shown.size();
        LoopbackClient.fromServer(new BlowoutMessage(2800));
        assertEquals(before + 2, shown.size());
        assertEquals(30, ModClient.getInstance().blowoutState.delay);

        before = shown.size();
        LoopbackClient.fromServer(new BlowoutMessage(5840));
        assertEquals(before, shown.size());
    }
}
