/*
 * Client-side state for a timed cargo drop. The static drops map holds known drops by uuid, and
 * readFromBuffer fills each one from a packet. Every time check compares the wall clock with
 * startTime, with the land time (startTime plus fallDuration) and with activeDuration after
 * landing. tick spawns falling sparks and a one-time landing ring. It returns true only after
 * startDying has been called and the one-second fade has run out.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import lombok.Data;

import org.joml.Vector3i;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.client.Minecraft;
import net.minecraft.util.AxisAlignedBB;

@Data
public class Cargo {
    /** The drops the client knows, by uuid. */
    public static final java.util.Map<String, Cargo> drops = new java.util.HashMap<>();

    /**
     * Length of the landing-ring window and of the dying fade. The remaining-time getters divide
     * by a literal 1000, so their result reaches 1 at this value only while it stays 1000.
     */
    private static final long FADE_MS = 1000;
    /**
     * Offset at the start of the fall, scaled linearly down to 0 by getFallOffset. The spark count
     * compares the current offset against this value.
     */
    private static final float FALL_SCALE = 5000;

    private String uuid;
    private Vector3i coordinate;
    private String rarity;
    private long startTime;
    private long fallDuration;
    private long activeDuration;
    private List<CargoItem> items = new ArrayList<>();
    private boolean landed = false;

    private boolean die;
    private long dieTime;

    public boolean tick() {
        Minecraft client = Minecraft.getMinecraft();
        // This check comes before the solid-block test, so a fading drop still reports that it has
        // finished even when its block is solid.
        if(die && getDieRemaining() == 0)
            return true;
        // While the block at the coordinate is solid, no particles spawn, but the drop is kept.
        if(client.theWorld.getBlock(coordinate.x, coordinate.y, coordinate.z).getMaterial().isSolid()) {
            return false;
        }
        Random random = SharedRandom.random;
        float centerX = coordinate.x;
        float centerY = coordinate.y;
        float centerZ = coordinate.z;
        long time = System.currentTimeMillis();
        // The ring spawns only if tick runs within FADE_MS after landing. The landed flag limits
        // it to a single burst, and if no tick lands in that window, the ring never appears.
        if(!landed && isWithinDuration(time, getLandTime(), FADE_MS)) {
            // spawn a ring of particles around the landing point once
            int particleCount = 60;
            for(int i = 0; i < particleCount; i++) {
                FallParticle particle = new FallParticle(centerX, centerY + (random.nextFloat() * 0.8f - 0.25f), centerZ, 360 * ((float) i / particleCount), 80);
                ParticleSystem.getInstance().getEngine().add(particle);
            }
            landed = true;
        }
        // emit sparks while falling, more of them the higher the cargo still is
        if(getLandTime() - 2500 >= time) {
            int particleCount = Math.max(1, Math.min(4, (int) (4 * (getFallOffset() / FALL_SCALE))));
            for(int i = 0; i < particleCount; i++) {
                SparkParticle particle = new SparkParticle(centerX + 0.2f + (random.nextFloat() * 0.1f - 0.05f), centerY + (random.nextFloat() * 0.1f - 0.05f), centerZ + (random.nextFloat() * 0.1f - 0.05f));
                ParticleSystem.getInstance().getEngine().add(particle);
            }
        }
        return false;
    }

    public static boolean isInRange(long time, long start, long end) {
        return time >= start && time < end;
    }

    public static boolean isWithinDuration(long time, long start, long duration) {
        return isInRange(time, start, start + duration);
    }

    public boolean isExpired() {
        long time = System.currentTimeMillis();
        return hasLanded() && getLandTime() + getActiveDuration() <= time;
    }

    public float getFallRemaining() {
        long time = System.currentTimeMillis();
        long value = startTime + fallDuration - time;
        if(value <= 0) return 0f;
        // Clamped to 0..1. For example, 400 ms left gives 0.4.
        if(value >= FADE_MS) return 1f;
        return value / 1000.0f;
    }

    public float getDieRemaining() {
        long time = System.currentTimeMillis();
        long value = dieTime - time;
        if(value <= 0) return 0f;
        if(value >= FADE_MS) return 1f;
        return value / 1000.0f;
    }

    public long getLandTime() {
        return getStartTime() + getFallDuration();
    }

    public boolean hasLanded() {
        long time = System.currentTimeMillis();
        return getLandTime() <= time;
    }

    public float getFallOffset() {
        long elapsed = System.currentTimeMillis() - getStartTime();
        long fallDuration = getFallDuration();
        // A start time still in the future counts as the top of the fall. Because this check comes
        // first, a zero fallDuration never reaches the division.
        if(elapsed <= 0) return FALL_SCALE;
        if(elapsed >= fallDuration) return 0;
        // Example: with fallDuration 10000 and 2500 ms elapsed, the offset is 5000 * 0.75 = 3750.
        return FALL_SCALE * (1F - elapsed / (float) fallDuration);
    }

    public void readFromBuffer(ByteBuf buf) {
        // Fields are read in a fixed order (uuid, x, y, z, rarity, three longs, then a tag), which
        // the sender must write identically.
        uuid = ByteBufUtils.readUTF8String(buf);
        int x = buf.readInt();
        int y = buf.readInt();
        int z = buf.readInt();
        coordinate = new Vector3i(x, y, z);
        rarity = ByteBufUtils.readUTF8String(buf);
        startTime = buf.readLong();
        fallDuration = buf.readLong();
        activeDuration = buf.readLong();

        // Type 10 selects compound entries in the "items" list.
        NBTTagList list = ByteBufUtils.readTag(buf).getTagList("items", 10);
        // Clearing first makes a repeated read replace the items instead of appending to them.
        items.clear();
        for(int i = 0; i < list.tagCount(); i++) {
            NBTTagCompound itemCompound = list.getCompoundTagAt(i);
            items.add(new CargoItem(itemCompound));
        }
    }

    // box from (x - 1, y, z - 1) to (x + 0.5, y + 0.5, z + 0.5)
    public AxisAlignedBB getCoordinateMinusOne() {
        return AxisAlignedBB.getBoundingBox(coordinate.x - 1, coordinate.y, coordinate.z - 1, coordinate.x + 0.5f, coordinate.y + 0.5f, coordinate.z + 0.5f);
    }

    public void startDying() {
        die = true;
        // setDieTime is generated by Lombok's @Data. getDieRemaining then counts down from 1 to 0
        // over FADE_MS.
        setDieTime(System.currentTimeMillis() + FADE_MS);
    }
}
