/*
 * Particle type that always renders and spawns one object per palette color, coloring each object
 * from its color index.
 */
package gui;

import java.awt.Color;
import java.util.List;

public class ParticleColorSpawner extends ParticleTypeBase {

    public ParticleColorSpawner(int i) {
        super(i);
        setRenderAlways(true);
    }

    @Override
    public int getColorRgb(ParticleObject particleObject, int i) {
        float[] rgb = ParticleColors.PALETTE[particleObject.getColorIndex()];
        // The index picks an RGB float triple from PALETTE. Color's float constructor expects each
        // part in the range 0 to 1.
        return new Color(rgb[0], rgb[1], rgb[2]).getRGB();
    }

    @Override
    public boolean Q_() {
        return true;
    }

    @Override
    public void spawn(ParticleType type, ParticleEffect effect, List list) {
        // one object for each of the 16 color indices
        for (int i = 0; i < 16; i++) {
            list.add(new ParticleObject(type, 1, i));
        }
    }
}
