/*
 * Base class for sprites that own an axis-aligned box and step through phases described by a
 * PhaseTiming model. Each onTick dispatches to the try hook for the current state. When a hook
 * returns true, the first switch runs on the old state, the model advances to its next phase, the
 * tick counter resets, and the second switch runs on the new state. The lifecycle methods s_, r_
 * and t_ branch on GameContext.remote into server or client hooks. Static lists hold shared query
 * results and the tracked entries of sprites.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;
import java.util.Random;

public abstract class AbstractSprite extends SpriteBase {
    // Sprite entries
    protected static List<EntityLivingBase> spriteEntries = new ArrayList<>();
    /**
     * Final, so it is cleared and refilled in place and never filtered.
     */
    protected static final List<EntityPlayer> buttonSprites = new ArrayList<>();

    // Core references
    private final AxisAlignedBB bounds;
    /**
     * Null until setModel is called, and onTick dereferences it, so a subclass must set a model
     * before the first tick.
     */
    private PhaseTiming model;
    /**
     * Ticks spent in the current phase; a phase change resets it to 0.
     */
    private int tickCounter;

    // Client-only side
    @SideOnly(Side.CLIENT)
    private SpriteHandler handler;

    @SideOnly(Side.CLIENT)
    private float targetX;
    @SideOnly(Side.CLIENT)
    private float targetY;

    @SideOnly(Side.CLIENT)
    private static final int BASE_DURATION = 30;
    @SideOnly(Side.CLIENT)
    private static final float JITTER = 0.2F;
    @SideOnly(Side.CLIENT)
    private int duration = 0;

    private final Random random = new Random();

    /**
     * Shared by every sprite: s_ adds this sprite's entry and t_ removes it.
     */
    public static List<TrackedSprite> trackedSprites = new ArrayList<>();

    private TrackedSprite trackedEntry;

    // Constructor
    public AbstractSprite(float posX, float posY, float posZ,
                          float velX, float velY, float velZ,
                          SpriteDefinition definition) {
        super();

        // The box is mutable and is shifted in place by s_, so getBounds callers see the live
        // position.
        this.bounds = AxisAlignedBB.getBoundingBox(posX, posY, posZ, velX, velY, velZ);
        this.tickCounter = 0;
        this.trackedEntry = new TrackedSprite(bounds, definition);

        // Thresholds are compared with squared distances: 400 is a radius of 20 and 576 a radius
        // of 24.
        setShiftX(400.0F);
        setShiftY(576.0f);
    }

    // ---------------------------------------------------------------------
    //  Core lifecycle
    // ---------------------------------------------------------------------

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public void onTick() {
        super.onTick();
        boolean resetState = false;

        // The base try hooks always return false, so a phase change happens only when a subclass
        // override returns true.
        switch (model.getState()) {
            case Default: resetState = tryDefault(); break;
            case Active: resetState = tryActive(); break;
            case Sleep: resetState = trySleep(); break;
        }

        // The leaving switch must run before getNext so that it sees the old state, and the
        // entering switch must run after so that it sees the new one.
        if (resetState) {
            enterStateSwitch();
            model = model.getNext();
            tickCounter = 0;
            exitStateSwitch();
        }

        // After a reset the counter becomes 1 by the end of the same tick.
        tickCounter++;
        if (!GameContext.remote) {
            if (duration <= 0) {
                randomizeDuration();
            } else {
                duration--;
            }
        }
    }

    @Override
    public void s_() {
        super.s_();

        // Both corners move by the same velocity, so the box keeps its size.
        bounds.minX += velocityX;
        bounds.minY += velocityY;
        bounds.minZ += velocityZ;

        bounds.maxX += velocityX;
        bounds.maxY += velocityY;
        bounds.maxZ += velocityZ;

        trackedSprites.add(trackedEntry);

        if (GameContext.remote) {
            onServerAdvance();
        } else {
            onClientAdvance();
        }

        // Runs the entering hook for the current state on every advance, not only after a phase
        // change.
        exitStateSwitch();
    }

    @Override
    public void r_() {
        super.r_();
        if (GameContext.remote) {
            onServerRender();
        } else {
            onClientRender();
        }
    }

    @Override
    public void t_() {
        super.t_();

        trackedSprites.remove(trackedEntry);

        if (GameContext.remote) {
            onServerRender();
        } else {
            onClientRender();
        }
    }

    // ---------------------------------------------------------------------
    //  Local helpers
    // ---------------------------------------------------------------------

    @Override
    @SideOnly(Side.CLIENT)
    public double q_() {
        // For example, a render distance of 2 gives 16.
        return Minecraft.getMinecraft().gameSettings.renderDistance * 8;
    }

    protected final boolean isWithinRange() {
        // True once the counter reaches the phase duration; with a duration of 40 it turns true at
        // tick count 40.
        return this.getModel().getDuration() <= this.getTickCounter();
    }

    // ---------------------------------------------------------------------
    //  Accessors
    // ---------------------------------------------------------------------

    public final AxisAlignedBB getBounds() {
        return bounds;
    }

    protected final PhaseTiming getModel() {
        return model;
    }

    protected final int getTickCounter() {
        return tickCounter;
    }

    @SideOnly(Side.CLIENT)
    protected final SpriteHandler getHandler() {
        return handler;
    }

    protected final void setModel(PhaseTiming value) {
        model = value;
    }

    @SideOnly(Side.CLIENT)
    protected final void setHandler(SpriteHandler value) {
        handler = value;
        // A null value clears the handler without attaching anything.
        if (value != null) {
            value.attach(this);
        }
    }

    // ---------------------------------------------------------------------
    //  Virtual hooks for subclasses
    // ---------------------------------------------------------------------

    @SideOnly(Side.SERVER)
    protected void onServerAdvance() {
    }

    @SideOnly(Side.CLIENT)
    protected void onClientAdvance() {
        SpriteRenderer.getInstance().draw(handler);
    }

    @SideOnly(Side.SERVER)
    protected void onServerRender() {
    }

    @SideOnly(Side.CLIENT)
    protected void onClientRender() {
        SpriteRenderer.getInstance().drawOverlay(handler);
        handler.flush();
    }

    protected boolean tryDefault() {
        if (!GameContext.remote) {
            // Dereferences the handler, so one must be set whenever GameContext.remote is false.
            this.getHandler().check(this.getTickCounter(), this.getModel().getDuration());
        }
        return false;
    }

    protected boolean tryActive() {
        if (!GameContext.remote) {
            this.getHandler().checkActive(this.getTickCounter(), this.getModel().getDuration());
        }
        return false;
    }

    protected boolean trySleep() {
        if (!GameContext.remote) {
            this.getHandler().checkSleep(this.getTickCounter(), this.getModel().getDuration());
        }
        return false;
    }

    protected void enterState() {
        if (!GameContext.remote) {
            this.getHandler().enter();
        }
    }

    protected void exitState() {
        if (!GameContext.remote) {
            this.getHandler().exit();
        }
    }

    protected void onTickEnd() {
        if (!GameContext.remote) {
            this.getHandler().end();
        }
    }

    protected void onEnterAlt() {
        if (!GameContext.remote) {
            this.getHandler().enterAlt();
        }
    }

    protected void onExitAlt() {
        if (!GameContext.remote) {
            this.getHandler().exitAlt();
        }
    }

    protected void onTickAlt() {
        if (!GameContext.remote) {
            this.getHandler().tickAlt();
        }
    }

    @SideOnly(Side.CLIENT)
    protected float getShiftX() {
        return targetX;
    }

    @SideOnly(Side.CLIENT)
    protected float getShiftY() {
        return targetY;
    }

    @SideOnly(Side.CLIENT)
    protected void setShiftX(float x) {
        this.targetX = x;
    }

    @SideOnly(Side.CLIENT)
    protected void setShiftY(float y) {
        this.targetY = y;
    }

    // Squared distance from the player to this position, compared with the near threshold
    @SideOnly(Side.CLIENT)
    protected boolean isNearPlayer() {
        EntityPlayer player = Minecraft.getMinecraft().thePlayer;
        if (player == null)
            return false;

        double px = player.posX;
        double py = player.posY + player.getYOffset();
        double pz = player.posZ;

        double ix = this.bounds.minX - px;
        double iy = this.bounds.minY - py;
        double iz = this.bounds.minZ - pz;

        // Squared values avoid a square root: an offset of (12, 0, 16) gives 144 + 256 = 400,
        // which is not below 400, so the sprite is not near.
        return ix * ix + iy * iy + iz * iz < this.getShiftX();
    }

    // Squared distance from the player to this position, compared with the far threshold
    @SideOnly(Side.CLIENT)
    protected boolean isFarFromPlayer() {
        EntityPlayer player = Minecraft.getMinecraft().thePlayer;

        double px = player.posX;
        double py = player.posY + player.getYOffset();
        double pz = player.posZ;
        double ix = this.bounds.minX - px;
        double iy = this.bounds.minY - py;
        double iz = this.bounds.minZ - pz;

        return ix * ix + iy * iy + iz * iz > this.getShiftY();
    }

    @SideOnly(Side.CLIENT)
    protected void setTargetFromPlayer(SpriteTarget player) {
        // Acts only once the countdown has run out. A live target beyond radius 24 is attacked,
        // and a dead one within radius 20 is released, so distances between 20 and 24 cause no
        // action.
        if (isDurationExpired()) {
            if (player.isAlive()) {
                if (isFarFromPlayer()) {
                    player.attack();
                }
            } else {
                if (isNearPlayer()) {
                    player.release();
                }
            }
        }
    }

    @SideOnly(Side.CLIENT)
    private boolean isDurationExpired() {
        return duration <= 0;
    }

    // Base duration varied by up to +/- JITTER
    @SideOnly(Side.CLIENT)
    private void randomizeDuration() {
        // nextFloat lies in [0, 1), so the factor lies in [0.8, 1.2) and the cast truncates it to
        // 24 through 35. For example, 0.75 gives 1 + 0.5 * 0.2 = 1.1, which makes 33.
        duration = (int) (BASE_DURATION * (1.0F + (random.nextFloat() * 2.0F - 1.0F) * JITTER));
    }

    private void enterStateSwitch() {
        // Called while the model still holds the state being left.
        switch (model.getState()) {
            case Default: onEnterAlt(); break;
            case Active: onExitAlt(); break;
            case Sleep: onTickAlt(); break;
        }
    }

    private void exitStateSwitch() {
        // Called with the newly entered state after a transition, and also from every s_ call.
        switch (model.getState()) {
            case Default: enterState(); break;
            case Active: exitState(); break;
            case Sleep: onTickEnd(); break;
        }
    }

    protected static void clearSpriteEntries(AbstractSprite sprite) {
        spriteEntries.clear();
        // Passes the emptied list and this sprite's bounds to SpriteRegistry.register as the list
        // to fill with EntityLivingBase results.
        SpriteRegistry.register(sprite.getWorldObj(),
                EntityLivingBase.class,
                sprite.getBounds(),
                null,
                spriteEntries);
        // Keeps only living entities that are not players and stores them in a new list.
        spriteEntries = spriteEntries.stream().filter(EntityLivingBase::isEntityAlive).filter(entity -> !(entity instanceof EntityPlayer)).collect(Collectors.toCollection(ArrayList::new));
    }

    protected static void clearButtonSprites(AbstractSprite sprite) {
        buttonSprites.clear();
        // Player results are kept as returned, with no filter on whether they are alive.
        SpriteRegistry.register(sprite.getWorldObj(),
                EntityPlayer.class,
                sprite.getBounds(),
                null,
                buttonSprites);
    }
}
