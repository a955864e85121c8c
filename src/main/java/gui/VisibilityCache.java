/*
 * Memoizes line-of-sight checks for one viewer: the first canSee call for an entity asks the
 * viewer, files the answer in the visible or hidden list, and repeats of that entity are answered
 * from those lists until both are emptied.
 */
package gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

public class VisibilityCache {
    EntityLiving viewer;
    List visible = new ArrayList();
    List hidden = new ArrayList();

    public VisibilityCache(EntityLiving viewer) {
        this.viewer = viewer;
    }

    public void clear() {
        this.visible.clear();
        this.hidden.clear();
    }

    // Results are cached until clear() is called
    public boolean canSee(Entity hitObject) {
        // Membership is a linear scan using equals, so lookup cost grows with the number of
        // entities checked.
        if (this.visible.contains(hitObject)) {
            return true;
        } else if (this.hidden.contains(hitObject)) {
            return false;
        } else {
            // Only uncached checks open a profiler section, so cache hits leave no profiler entry.
            this.viewer.worldObj.theProfiler.startSection("canSee");
            boolean seen = this.viewer.canEntityBeSeen(hitObject);

            this.viewer.worldObj.theProfiler.endSection();
            // Storing the result lets later calls skip the profiled canEntityBeSeen check.
            if (seen) {
                this.visible.add(hitObject);
            } else {
                this.hidden.add(hitObject);
            }

            return seen;
        }
    }
    private static final String CLASS_ID = "CL_00001628";
}
