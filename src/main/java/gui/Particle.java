package gui;

import java.util.Random;

/**
 * A particle: a sprite at a position that moves by its motion, ages one step a tick and expires at
 * its age limit, drawn at its size, scale, rotation and alpha from its icon. The effects extend it
 * and set these through the setters they name; the particle list runs {@link #tickParticle()}
 * once a tick, which keeps the last position, counts the age, runs the update hooks the effects
 * override, and moves the particle.
 */
public class Particle
{
    public Emitter target = null;
    public int stage = -1;

    public float velY;
    public float heliopauseHelioX;

    public float dirty;
    public float height;
    public float height2;
    public float width;

    private int counter = 0;
    private float randB = 0;
    private float randA = 0;
    private float damping = 0;

    private final Registry registry = Registry.instance();

    public long seed;

    public void update()
    {
        if (registry.world != null && target != null)
        {
            randB = (float)Math.random() / 2;
            randA = (float)Math.random() / 2;
            damping = .7f;

            if (target != null)
            {
                damping = .03f;
            }

            heliopauseHelioX = velY;
            height2 = dirty;
            width = height;
            velY = damping * (counter % 4 < 2 ? 1 : -1);
            dirty = damping * randB * (counter % 4 < 2 ? 2 : -1);
            height = damping * randA * (counter % 4 < 2 ? 2 : -1);
        }

        if (target != null)
            target.finish();
    }

    private static final Random RANDOM = new Random();

    private float x, y, z;
    private float prevX, prevY, prevZ;
    private float motionX, motionY, motionZ;
    private float gravity;
    private float friction = 1.0F;
    private float sizeX, sizeY, depth;
    private float scale = 1.0F;
    private float alpha = 1.0F;
    private float brightness = 1.0F;
    private float yaw, pitch, roll;
    private float yawSpeed, pitchSpeed, rollSpeed;
    private float offsetX, offsetY, offsetZ;
    private float offsetSpeed;
    private float radius;
    private float distance;
    private float minU = 0.0F, maxU = 1.0F, minV = 0.0F, maxV = 1.0F;
    private int age;
    private int maxAge;
    private boolean expired;
    private boolean visible = true;
    private Layers layer;
    private ParticleIcon icon;
    private int frame;

    public Particle()
    {
    }

    public Particle(float x, float y, float z, int maxAge)
    {
        this(x, y, z, maxAge, (ParticleIcon) null);
    }

    /** A particle drawn on the given layer. */
    public Particle(float x, float y, float z, int maxAge, Layers layer)
    {
        this(x, y, z, maxAge);
        this.layer = layer;
    }

    public Particle(float x, float y, float z, int maxAge, ParticleIcon icon)
    {
        this.x = this.prevX = x;
        this.y = this.prevY = y;
        this.z = this.prevZ = z;
        this.maxAge = maxAge;
        this.icon = icon;
    }

    /**
     * One tick: keeps the last position, counts the age, runs the update hooks, then moves by the
     * motion (gravity pulling it down, friction slowing it), turns by the spin, and expires at the
     * age limit.
     */
    public void tickParticle()
    {
        prevX = x;
        prevY = y;
        prevZ = z;
        age++;
        update();
        onUpdate();
        tick();
        onFrame();
        updateAnimation();
        updateShape();
        x += motionX;
        y += motionY;
        z += motionZ;
        motionY -= gravity;
        motionX *= friction;
        motionY *= friction;
        motionZ *= friction;
        yaw += yawSpeed;
        pitch += pitchSpeed;
        roll += rollSpeed;
        if (age >= maxAge)
            expired = true;
    }

    // The update hooks the effects override; update() above is the first.
    public void onUpdate() {}
    public void updateShape() {}
    public void tick() {}
    public void onFrame() {}
    public void updateAnimation() {}

    /**
     * What the effects call at the end of their update: the animated icon shows the frame of the
     * age, and a particle faded out to nothing expires.
     */
    protected void finishUpdate()
    {
        if (icon instanceof AnimatedParticleIcon)
            frame = ((AnimatedParticleIcon) icon).getFrame(age);
        if (alpha <= 0.0F)
            expired = true;
    }

    public void updateFade() { finishUpdate(); }
    public void fadeOut() { finishUpdate(); }
    public void updateAlpha() { finishUpdate(); }
    public void checkDead() { finishUpdate(); }
    public void onRemove() { finishUpdate(); }
    public void refresh() { finishUpdate(); }
    public void applyChanges() { finishUpdate(); }
    public void updateTexture() { finishUpdate(); }
    public void updateMotion() { finishUpdate(); }
    public void applyMotion() { finishUpdate(); }
    public void onUpdateEnd() { finishUpdate(); }
    public void maxDistance() { finishUpdate(); }
    public void updateBounds() { finishUpdate(); }
    public void updateState() { finishUpdate(); }
    public void resetTimer() { finishUpdate(); }
    public void advanceAngle() { finishUpdate(); }
    public void checkTopBound() { finishUpdate(); }
    public void finish() { finishUpdate(); }
    public void finishShape() { finishUpdate(); }
    public void refreshTransform() { finishUpdate(); }

    /** Brings the particle back to its start; the effects that restart override it. */
    public void reset()
    {
        age = 0;
        expired = false;
    }

    // Position
    public float getX() { return x; }
    public float getY() { return y; }
    public float getZ() { return z; }
    public void setX(float x) { this.x = x; }
    public void setY(float y) { this.y = y; }
    public void setZ(float z) { this.z = z; }
    public float getPosX() { return x; }
    public float getPosY() { return y; }
    public float getPosZ() { return z; }
    public void setPosX(float x) { this.x = x; }
    public void setPosY(float y) { this.y = y; }
    public void setPosZ(float z) { this.z = z; }
    public void moveX(float x) { this.x = x; }
    public void moveY(float y) { this.y = y; }
    public void moveZ(float z) { this.z = z; }
    public void setPos(float y) { this.y = y; }

    public void setPosition(float x, float y, float z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void setOrigin(float x, float y, float z) { setPosition(x, y, z); }

    public void setPreviousPosition(float x, float y, float z)
    {
        prevX = x;
        prevY = y;
        prevZ = z;
    }

    public void setPreviousOrigin(float x, float y, float z) { setPreviousPosition(x, y, z); }
    public void setPreviousHeight(float y) { prevY = y; }
    public float getPrevX() { return prevX; }
    public float getPrevY() { return prevY; }
    public float getPrevZ() { return prevZ; }

    /** Moves the particle by the given distances at once. */
    public void move(float dx, float dy, float dz)
    {
        x += dx;
        y += dy;
        z += dz;
    }

    public void translate(float dx, float dy, float dz) { move(dx, dy, dz); }
    public void applyOffset(float dx, float dy, float dz) { move(dx, dy, dz); }

    // Motion, moved by once a tick
    public void setMotion(float x, float y, float z)
    {
        motionX = x;
        motionY = y;
        motionZ = z;
    }

    public void setVelocity(float x, float y, float z) { setMotion(x, y, z); }
    public void applyVelocity(float x, float y, float z) { setMotion(x, y, z); }

    public void applyForce(float x, float y, float z)
    {
        motionX += x;
        motionY += y;
        motionZ += z;
    }

    public float getMotionX() { return motionX; }
    public float getMotionY() { return motionY; }
    public float getMotionZ() { return motionZ; }
    public void setMotionX(float x) { motionX = x; }
    public void setMotionY(float y) { motionY = y; }
    public void setMotionZ(float z) { motionZ = z; }
    public void setSpeedX(float x) { motionX = x; }
    public void setGravity(float gravity) { this.gravity = gravity; }
    public void setFriction(float friction) { this.friction = friction; }

    // Size of the sprite, under every name the effects give it
    public void setSize(float width, float height)
    {
        sizeX = width;
        sizeY = height;
    }

    public void setSize(float width, float height, float depth, float scale)
    {
        setSize(width, height);
        this.depth = depth;
        this.scale = scale;
    }

    public void setScale(float width, float height) { setSize(width, height); }
    public void scale(float width, float height) { setSize(width, height); }
    public void setSpread(float width, float height) { setSize(width, height); }
    public void setVelocity(float width, float height) { setSize(width, height); }
    public void setSpeed(float width, float height) { setSize(width, height); }
    public void setDrag(float width, float height) { setSize(width, height); }
    public void setLimits(float width, float height) { setSize(width, height); }
    public void setPosition(float width, float height) { setSize(width, height); }
    public void setPosition2d(float width, float height) { setSize(width, height); }
    public void setOffsets(float width, float height) { setSize(width, height); }
    public void setValue(float width, float height) { setSize(width, height); }
    public float getSizeX() { return sizeX; }
    public float getSizeY() { return sizeY; }
    public void setDepth(float depth) { this.depth = depth; }
    public float getWidth() { return width; }
    public void setWidth(float width) { this.width = width; }
    public float getHeight() { return height; }
    public void setHeight(float height) { this.height = height; }

    public float getScale() { return scale; }
    public float getMass() { return scale; }
    public void setScale(float scale) { this.scale = scale; }
    public float getAlpha() { return alpha; }
    public void setAlpha(float alpha) { this.alpha = alpha; }
    public void setOpacity(float alpha) { this.alpha = alpha; }
    public void setBrightness(float brightness) { this.brightness = brightness; }
    public float getBrightness() { return brightness; }
    public void setRadius(float radius) { this.radius = radius; }
    public float getRadius() { return radius; }
    public void setDistance(float distance) { this.distance = distance; }
    public float getDistance() { return distance; }

    // Rotation of the sprite, and the spin added to it each tick
    public float getRotation() { return roll; }
    public void setRotation(float roll) { this.roll = roll; }
    public void setRoll(float roll) { this.roll = roll; }
    public void setAngle(float roll) { this.roll = roll; }
    public void setStartAngle(float roll) { this.roll = roll; }
    public void setYaw(float yaw) { this.yaw = yaw; }
    public void setPitch(float pitch) { this.pitch = pitch; }
    public float getYaw() { return yaw; }
    public float getPitch() { return pitch; }

    public void setRotation(float yawSpeed, float pitchSpeed, float rollSpeed)
    {
        this.yawSpeed = yawSpeed;
        this.pitchSpeed = pitchSpeed;
        this.rollSpeed = rollSpeed;
    }

    public void setSpin(float yawSpeed, float pitchSpeed, float rollSpeed) { setRotation(yawSpeed, pitchSpeed, rollSpeed); }
    public void setTilt(float yawSpeed, float pitchSpeed, float rollSpeed) { setRotation(yawSpeed, pitchSpeed, rollSpeed); }
    public void setRotationSpeed(float rollSpeed) { this.rollSpeed = rollSpeed; }

    // Offset of the sprite from the position
    public void setOffset(float x, float y, float z)
    {
        offsetX = x;
        offsetY = y;
        offsetZ = z;
    }

    public void setOffset(float offset) { setOffset(offset, offset, offset); }
    public void setOffsetSpeed(float offsetSpeed) { this.offsetSpeed = offsetSpeed; }
    public float getOffsetY() { return offsetY; }

    // The icon's corner coordinates on the particle texture
    public void setUvs(float minU, float maxU, float minV, float maxV)
    {
        this.minU = minU;
        this.maxU = maxU;
        this.minV = minV;
        this.maxV = maxV;
    }

    public ParticleIcon getIcon() { return icon; }
    public int getFrame() { return frame; }

    // Age
    public int getAge() { return age; }
    public void setMaxAge(int maxAge) { this.maxAge = maxAge; }
    public int getMaxAge() { return maxAge; }
    public int getLifetime() { return maxAge; }
    public void setMaxAge(float maxAge) { this.maxAge = (int) maxAge; }

    /** The share of the lifetime gone, 0 at the start and 1 at the age limit. */
    public float getProgress() { return maxAge <= 0 ? 1.0F : Math.min(age / (float) maxAge, 1.0F); }
    public float getLifeRatio() { return getProgress(); }
    public float getAgeRatio() { return getProgress(); }
    public float getPartialProgress() { return getProgress(); }
    public float getDelta() { return getProgress(); }
    public float getLength() { return getProgress(); }

    public boolean isExpired() { return expired; }
    public void setExpired(boolean expired) { this.expired = expired; }
    public void setDead(boolean dead) { this.expired = dead; }

    public float randomFloat() { return RANDOM.nextFloat(); }
    public float nextFloat() { return RANDOM.nextFloat(); }

    public Layers getLayer() { return layer; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }
    /** An active particle is shown; an effect holds its parts active while it runs. */
    public void setActive(boolean active) { this.visible = active; }
    public void start() { this.visible = true; }
    /** Gives the particle back: it expires, and its system drops it. */
    public void release() { this.expired = true; }

    /**
     * Draws the particle, while it is shown and alive, as a square of its size and scale at its
     * position, turned in its plane by its rotation (radians), in the colour of its brightness and
     * alpha, with its icon's texture coordinates.
     */
    public void render()
    {
        if (!visible || expired)
            return;
        float half = Math.max(sizeX, sizeY) * scale * 0.5F;
        float cos = (float) Math.cos(roll) * half, sin = (float) Math.sin(roll) * half;
        net.minecraft.client.renderer.Tessellator tessellator = net.minecraft.client.renderer.Tessellator.instance;
        tessellator.startDrawingQuads();
        tessellator.setColorRGBA_F(brightness, brightness, brightness, alpha);
        tessellator.addVertexWithUV(x - cos + sin, y - sin - cos, z, minU, maxV);
        tessellator.addVertexWithUV(x - cos - sin, y - sin + cos, z, minU, minV);
        tessellator.addVertexWithUV(x + cos - sin, y + sin + cos, z, maxU, minV);
        tessellator.addVertexWithUV(x + cos + sin, y + sin - cos, z, maxU, maxV);
        tessellator.draw();
    }
}
