package fgm;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import gui.ModRegistry;
import gui.ParticleSystem;
import net.minecraftforge.client.event.RenderWorldLastEvent;

/**
 * Sets the client's particle system going once its layers are registered (fgm.ClientProxy): at the
 * end of each client tick the particles tick, and after the world is drawn the render manager
 * draws them. Initializing twice changes nothing.
 */
public class ClientSetup {
    private static final ClientSetup INSTANCE = new ClientSetup();
    private boolean initialized;

    public static ClientSetup getInstance() {
        return INSTANCE;
    }

    public void initialize() {
        if (!initialized) {
            initialized = true;
            ModRegistry.register(this);
        }
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            ParticleSystem.getInstance().getEngine().tick();
        }
    }

    @SubscribeEvent
    public void onRenderWorldLast(RenderWorldLastEvent event) {
        ParticleRenderManager.getInstance().render(ParticleSystem.getInstance().getEngine().getParticles(), event.partialTicks);
    }
}
