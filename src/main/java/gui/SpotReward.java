/*
 * Tracks a reward marker at a block coordinate that stays active for five minutes after
 * construction; once markDie is called it fades out over one second, after which shouldRemove
 * reports it for removal.
 */
package gui;

import lombok.Data;

import org.joml.Vector3i;
import net.minecraft.util.AxisAlignedBB;

@Data
public class SpotReward {
    private String uuid;
    private Vector3i coordinate;
    private byte modelType;
    private long spawnTime;
    private long activeDuration;
    private boolean die;
    private long dieTime;

    private static final long FADE_MS = 1000;

    /**
     * Leaves spawnTime and activeDuration at zero, so isActive is false until they are set.
     */
    public SpotReward() {
    }

    public SpotReward(String uuid, Vector3i vector3i, byte modelType) {
        this.uuid = uuid;
        this.coordinate = vector3i;
        this.modelType = modelType;
        this.spawnTime = System.currentTimeMillis();
        // Five minutes in milliseconds, counted from spawnTime by isActive.
        this.activeDuration = 300000;
    }

    public boolean shouldRemove() {
        ModClient client = ModClient.getInstance();
        // Returns true only after markDie once the fade has run out; every other path returns
        // false.
        if (die && getFadeFactor() == 0) return true; // neu bi die va da vao trang thai fade thi xoa khong can hit
        else if (client.columns.contains(coordinate.x, coordinate.y, coordinate.z)) {
            return false; // chua bi die, con trong cac colum thi duy tri
        }
        return false;
    }

    public boolean isActive() {
        long sus = System.currentTimeMillis();
        return (spawnTime + activeDuration) > sus && !die; // chua het thoi gian va chua bi die
    }

    public float getFadeFactor() {
        if (!die) {
            return 1.0f;
        }
        long sus = System.currentTimeMillis();
        long remaining = dieTime - sus;
        if (remaining <= 0) {
            return 0.0f;
        } else if (remaining >= FADE_MS) {
            return 1.0f;
        } else {
            // Example: 250 ms after markDie, remaining is 750, giving 0.75.
            return remaining / (float) FADE_MS;
        }
    }

    public AxisAlignedBB getBounds() {
        // One block wide, centered on x and z, spanning y to y + 1.
        return AxisAlignedBB.getBoundingBox(coordinate.x - 0.5f, coordinate.y, coordinate.z - 0.5f,
                coordinate.x + 0.5f, coordinate.y + 1.0f, coordinate.z + 0.5f);
    }

    public void markDie() {
        this.die = true;
        // Fade ends one second ahead, so getFadeFactor falls linearly from 1 to 0.
        this.dieTime = System.currentTimeMillis() + FADE_MS; // hien model
    }
}
