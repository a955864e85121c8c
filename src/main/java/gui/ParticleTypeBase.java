package gui;

import java.util.List;

/**
 * A kind of particle by its number (gui.ParticleColorSpawner): whether its particles are drawn
 * at any distance, the colour of each particle object it made, and the objects it spawns for an
 * effect. A kind that says nothing spawns nothing and colours its objects white.
 */
public abstract class ParticleTypeBase {
    private final int id;
    private boolean renderAlways;

    protected ParticleTypeBase(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public boolean isRenderAlways() {
        return renderAlways;
    }

    protected void setRenderAlways(boolean renderAlways) {
        this.renderAlways = renderAlways;
    }

    /** The colour (RGB) of the index-th particle of the object. */
    public int getColorRgb(ParticleObject particleObject, int i) {
        return 0xFFFFFF;
    }

    /** Whether the kind's objects are coloured one by one (getColorRgb). */
    public boolean Q_() {
        return false;
    }

    /** Adds the particle objects the kind spawns for the effect to the list. */
    public void spawn(ParticleType type, ParticleEffect effect, List list) {
    }
}
