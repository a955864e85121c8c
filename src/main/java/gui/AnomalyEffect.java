package gui;

import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.util.ResourceLocation;

/**
 * A named effect an anomaly shows at its position (AirdropAnomalyTile's "airdrop_idle"), drawn by
 * the client's world renderer: it is placed, shown or hidden, started and stopped.
 */
public class AnomalyEffect {
    private final RenderGlobal renderer;
    private final ResourceLocation name;
    private double x;
    private double y;
    private double z;
    private boolean visible;
    private boolean running;

    public AnomalyEffect(RenderGlobal renderer, ResourceLocation name) {
        this.renderer = renderer;
        this.name = name;
    }

    public ResourceLocation getName() {
        return name;
    }

    public void setPosition(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }
}
