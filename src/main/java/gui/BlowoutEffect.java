package gui;

import net.minecraft.entity.player.EntityPlayer;

/**
 * One picture of a blowout (its start, a pulse, a wave, its end) shown where the player is, for
 * five seconds, through the client's particle system.
 */
public class BlowoutEffect extends Particle {
	public static final int LIFETIME = 100;
	private final TextureResource texture;

	public BlowoutEffect(EntityPlayer viewer, TextureResource texture) {
		super((float) viewer.posX, (float) viewer.posY, (float) viewer.posZ, LIFETIME);
		this.texture = texture;
	}

	public void setPosition(double x, double y, double z) {
		setPosition((float) x, (float) y, (float) z);
	}

	public void spawn() {
		ParticleSystem.getInstance().getEngine().add(this);
	}
}
