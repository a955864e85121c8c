/*
 * A particle base holding a callback and a particle list copied from the caller, so later edits to
 * the caller's list don't reach it.
 */
package gui;

import java.util.ArrayList;
import java.util.List;

public class ParticleGroup extends ParticleBase
{
    public List particles;
    public GroupCallback callback;

    public ParticleGroup(ParticleType complexevent, GroupCallback callback, List list)
    {
        super(complexevent);
        this.callback = callback;
        particles = new ArrayList(list);
    }
}
