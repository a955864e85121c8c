package gui;

/**
 * A particle icon whose sprite is a strip of frames, each shown for a number of ticks before the
 * next, over and over.
 */
public class AnimatedParticleIcon extends ParticleIcon {
    private final int frames;
    private final int ticksPerFrame;

    public AnimatedParticleIcon(String name, int frames, int ticksPerFrame, boolean blur, boolean clamp) {
        super(name, blur, clamp);
        this.frames = frames;
        this.ticksPerFrame = ticksPerFrame;
    }

    public int getFrames() {
        return frames;
    }

    /** The frame shown at the given age in ticks. */
    public int getFrame(int age) {
        return (age / Math.max(1, ticksPerFrame)) % Math.max(1, frames);
    }
}
