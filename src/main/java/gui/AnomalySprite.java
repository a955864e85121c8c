package gui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

/**
 * An anomaly that stands as a tile entity (TeleportAnomaly): a box around its block (offset and
 * size) in which it acts, and a cycle of phases (PhaseTiming: default, active, sleep). Each tick it
 * runs the hook of its phase; the phase ends when the hook allows it and, for a timed phase, its
 * time is up, and the next phase begins (the exit and enter hooks run). It keeps the entities in its
 * box and its particles, and syncs its phase and its own values (readFromTag / writeToTag) to the
 * client. (gui.AbstractSprite is the sprite system's base, of another shape.)
 */
public abstract class AnomalySprite extends TileEntity {
    /** The anomaly's block (its tile's position). */
    protected int locationX;
    protected int locationY;
    protected int locationZ;

    private final float minX;
    private final float minY;
    private final float minZ;
    private final float sizeX;
    private final float sizeY;
    private final float sizeZ;
    private final AnomalyMode mode;

    private PhaseTiming phase;
    private int phaseTicks;
    private boolean loaded;

    /** The entities in the anomaly's box, as collectEntities last found them. */
    protected final List<Entity> nearbyEntities = new ArrayList<>();
    /** The anomaly's live particles (client side). */
    protected final List<AnomalyParticle> particles = new ArrayList<>();
    private final List<EffectPoint> effects = new ArrayList<>();

    protected AnomalySprite(float minX, float minY, float minZ, float sizeX, float sizeY, float sizeZ, AnomalyMode mode) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.sizeX = sizeX;
        this.sizeY = sizeY;
        this.sizeZ = sizeZ;
        this.mode = mode;
    }

    public AnomalyMode getMode() {
        return mode;
    }

    /** Starts the cycle at the given phase. */
    protected void setAnomalyTexture(PhaseTiming phase) {
        this.phase = phase;
        this.phaseTicks = 0;
    }

    public PhaseTiming getPhase() {
        return phase;
    }

    public List<EffectPoint> getEffects() {
        return effects;
    }

    protected void addEffect(EffectPoint point) {
        effects.add(point);
    }

    /** Whether the current timed phase has run its time (a phase of duration -1 never has). */
    protected boolean isPhaseOver() {
        return phase != null && phase.getDuration() >= 0 && phaseTicks >= phase.getDuration();
    }

    @Override
    public void updateEntity() {
        if (!loaded) {
            locationX = xCoord;
            locationY = yCoord;
            locationZ = zCoord;
            loaded = true;
            onLoad();
            enter(phase);
        }
        if (phase == null) {
            return;
        }
        phaseTicks++;
        boolean mayEnd;
        switch (phase.getState()) {
            case Active:
                mayEnd = onActiveTick();
                break;
            case Sleep:
                mayEnd = onSleepTick();
                break;
            default:
                mayEnd = onTick();
                break;
        }
        if (mayEnd && (phase.getDuration() < 0 || isPhaseOver()) && phase.getNext() != null) {
            exit(phase);
            phase = phase.getNext();
            phaseTicks = 0;
            enter(phase);
        }
    }

    @Override
    public void invalidate() {
        super.invalidate();
        if (loaded) {
            onUnload();
            loaded = false;
        }
    }

    private void enter(PhaseTiming timing) {
        if (timing == null) {
            return;
        }
        switch (timing.getState()) {
            case Active: onActiveEnter(); break;
            case Sleep: onSleepEnter(); break;
            default: onDefaultEnter(); break;
        }
    }

    private void exit(PhaseTiming timing) {
        switch (timing.getState()) {
            case Active: onActiveExit(); break;
            case Sleep: onSleepExit(); break;
            default: onDefaultExit(); break;
        }
    }

    // The hooks of the cycle; a subclass adds its own behaviour and calls these.
    protected void onLoad() {
    }

    protected void onUnload() {
        nearbyEntities.clear();
        particles.clear();
    }

    /** The default phase's tick: this phase ends when it returns true. */
    protected boolean onTick() {
        tickParticles();
        return false;
    }

    /** The active phase's tick: the phase ends once it returns true and its time is up. */
    protected boolean onActiveTick() {
        tickParticles();
        return true;
    }

    /** The sleep phase's tick: the phase ends once it returns true and its time is up. */
    protected boolean onSleepTick() {
        tickParticles();
        return true;
    }

    protected void onDefaultEnter() {
    }

    protected void onDefaultExit() {
    }

    protected void onActiveEnter() {
    }

    protected void onActiveExit() {
    }

    protected void onSleepEnter() {
    }

    protected void onSleepExit() {
    }

    /** The anomaly's box in the world. */
    public AxisAlignedBB getBox() {
        return AxisAlignedBB.getBoundingBox(locationX + minX, locationY + minY, locationZ + minZ,
                locationX + minX + sizeX, locationY + minY + sizeY, locationZ + minZ + sizeZ);
    }

    /** Finds the entities in the sprite's box. */
    protected static void collectEntities(AnomalySprite sprite) {
        sprite.nearbyEntities.clear();
        if (sprite.worldObj != null) {
            for (Object entity : sprite.worldObj.getEntitiesWithinAABB(Entity.class, sprite.getBox())) {
                sprite.nearbyEntities.add((Entity) entity);
            }
        }
    }

    /** On the client, one particle rises from the sprite's middle each tick. */
    protected static void spawnParticles(AnomalySprite sprite) {
        if (Environment.isServer) {
            return;
        }
        AnomalyParticle particle = new AnomalyParticle(sprite.locationX + 0.5F, sprite.locationY + 0.5F, sprite.locationZ + 0.5F,
                40, 0.3F, ParticleTextures.ANOMALY_15);
        particle.velocityX = (ParticleRandom.random.nextFloat() - 0.5F) * 0.1F;
        particle.velocityY = ParticleRandom.random.nextFloat() * 0.05F;
        particle.velocityZ = (ParticleRandom.random.nextFloat() - 0.5F) * 0.1F;
        sprite.particles.add(particle);
    }

    private void tickParticles() {
        Iterator<AnomalyParticle> iterator = particles.iterator();
        while (iterator.hasNext()) {
            AnomalyParticle particle = iterator.next();
            particle.tickParticle();
            if (particle.isExpired()) {
                iterator.remove();
            }
        }
    }

    /** Whether the client's player is near enough (16 blocks) to hear the anomaly. */
    protected boolean canPlaySound() {
        EntityPlayer player = Minecraft.getMinecraft().thePlayer;
        return player != null && player.getDistanceSq(locationX + 0.5, locationY + 0.5, locationZ + 0.5) <= 16.0 * 16.0;
    }

    /** Keeps a looping sound playing while it can be heard, and stops it otherwise. */
    protected void updateSound(SoundEmitter sound) {
        if (sound == null) {
            return;
        }
        if (canPlaySound()) {
            if (sound.isLooping() && !sound.isPlaying()) {
                sound.play();
            }
        } else if (sound.isPlaying()) {
            sound.stop();
        }
    }

    /** The bounds it is drawn within (around its block). */
    public BoundingBox u_() {
        BoundingBox box = new BoundingBox();
        box.setPosition(locationX, locationY, locationZ);
        return box;
    }

    /** The squared distance it is drawn from. */
    public double q_() {
        return 4096.0;
    }

    /** Reads the phase and ticks into it; subclasses read their own values and call this. */
    public void readFromTag(NBTTagCompound tag) {
        phaseTicks = tag.getInteger("phaseTicks");
        if (phase != null && tag.hasKey("phase")) {
            ActivationState state = ActivationState.values()[tag.getInteger("phase")];
            for (int i = 0; i < 3 && phase.getState() != state && phase.getNext() != null; i++) {
                phase = phase.getNext();
            }
        }
    }

    public void writeToTag(NBTTagCompound tag) {
        tag.setInteger("phaseTicks", phaseTicks);
        if (phase != null) {
            tag.setInteger("phase", phase.getState().ordinal());
        }
    }

    @Override
    public void readFromNBT(NBTTagCompound tag) {
        super.readFromNBT(tag);
        readFromTag(tag);
    }

    @Override
    public void writeToNBT(NBTTagCompound tag) {
        super.writeToNBT(tag);
        writeToTag(tag);
    }

    @Override
    public Packet getDescriptionPacket() {
        NBTTagCompound tag = new NBTTagCompound();
        writeToNBT(tag);
        return new S35PacketUpdateTileEntity(xCoord, yCoord, zCoord, 0, tag);
    }

    @Override
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
        super.onDataPacket(net, packet);
        readFromNBT(packet.func_148857_g());
    }
}
