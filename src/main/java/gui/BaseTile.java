package gui;

import java.util.ArrayList;
import java.util.List;

import org.joml.Vector3f;

/**
 * An anomaly placed in the world by its instance id (AirdropAnomalyTile): its position, its size,
 * the effects attached to it and its cycle of phases (PhaseTiming). Each tick it counts the ticks of
 * its phase; when a timed phase is over and the tile may activate, it hands onStateChanged the next
 * phase's state. The hooks of its life (spawn, load, sync...) do nothing unless a subclass adds to
 * them.
 */
public abstract class BaseTile {
    private final int instanceId;
    private final float x;
    private final float y;
    private final float z;
    private final Vector3f position;
    private int height;
    private int width;
    private PhaseTiming state;
    private int stateTicks;
    private boolean spawned;
    private final List<AnomalyEffect> effects = new ArrayList<>();

    protected BaseTile(int instanceId, float x, float y, float z, Vector3f position) {
        this.instanceId = instanceId;
        this.x = x;
        this.y = y;
        this.z = z;
        this.position = position;
    }

    public int getInstanceId() {
        return instanceId;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getZ() {
        return z;
    }

    public Vector3f getPosition() {
        return position;
    }

    public int getHeight() {
        return height;
    }

    protected void setHeight(int height) {
        this.height = height;
    }

    /** A height given as a float (gui/AirdropEntity): its whole part. */
    protected void setHeight(float height) {
        setHeight((int) height);
    }

    public int getWidth() {
        return width;
    }

    protected void setWidth(int width) {
        this.width = width;
    }

    protected void setWidth(float width) {
        setWidth((int) width);
    }

    public PhaseTiming getState() {
        return state;
    }

    protected void setState(PhaseTiming state) {
        this.state = state;
    }

    /** Starts the phase's time again. */
    protected void refreshState() {
        stateTicks = 0;
    }

    /** Tells the tile's listeners that its phase changed. */
    protected void applyState() {
        onDataChanged();
        onSync();
    }

    /** Whether the tile is in its active phase. */
    public boolean isActivated() {
        return state != null && state.getState() == ActivationState.Active;
    }

    /** Whether the tile is spawned and not in its default phase. */
    public boolean isEnabled() {
        return spawned && state != null && state.getState() != ActivationState.Default;
    }

    protected void attachEffect(AnomalyEffect effect) {
        if (effect != null && !effects.contains(effect)) {
            effects.add(effect);
        }
    }

    public List<AnomalyEffect> getEffects() {
        return effects;
    }

    public void onSpawn() {
        spawned = true;
    }

    public void onDespawn() {
        spawned = false;
    }

    public void tick() {
        if (state == null) {
            return;
        }
        stateTicks++;
        if (state.getDuration() >= 0 && stateTicks >= state.getDuration() && state.getNext() != null && canActivate()) {
            onStateChanged(state.getNext().getState().ordinal(), state.getState().ordinal());
        }
    }

    /** Whether entities collide with the tile. */
    protected boolean isSolid() {
        return true;
    }

    /** Whether the tile may go on to its next phase. */
    protected boolean canActivate() {
        return true;
    }

    /** Whether the tile's callback fires now. */
    protected boolean isCallbackTriggered() {
        return false;
    }

    protected void onLoad() {
    }

    protected void onUnload() {
    }

    protected void onRemoved() {
    }

    protected void onDataChanged() {
    }

    protected void onSync() {
    }

    /** The phase changed from oldstate to newstate (ActivationState ordinals). */
    public void onStateChanged(int newstate, int oldstate) {
    }
}
