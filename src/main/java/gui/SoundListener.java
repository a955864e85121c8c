/*
 * Extends Listener with abstract setters for position, motion, envelope, filtering and display
 * values, plus an apply for a SoundEvent and an int id setter.
 */
package gui;

/**
 * With no default bodies, any implementing class must supply every method below.
 */
public interface SoundListener extends Listener {

	void setPosition(float x, float y, float z);

	void setVelocity(float dx, float dy, float dz);

	void setPitch(float value);

	void setVolume(float value);

	void setReverb(float value);

	void setOcclusion(float value);

	void setSpread(float value);

	void setDistance(float value);

	void setOrientation(float fx, float fy, float fz);

	void setDirection(float dx, float dy, float dz);

	void setRange(float min, float max);

	void setCone(float angle, float slope);

	void setDoppler(float value);

	void setFade(float value);

	void setDelay(float value);

	void setDecay(float value);

	/**
	 * Unlike setDistance, these two take a factor alongside the value.
	 */
	void setMinDistance(float value, float factor);

	void setMaxDistance(float value, float factor);

	void setMix(float low, float mid, float high);

	void setFilter(float type, float q, float frequency);

	void setTone(float value);

	void setBalance(float value);

	void setSustain(float value);

	void setRelease(float value);

	void setAttack(float value);

	void setHold(float value);

	void setLoop(float start, float end, float count);

	/**
	 * setStart and setEnd share the same value, mode and offset shape.
	 */
	void setStart(float value, float mode, float offset);

	void setEnd(float value, float mode, float offset);

	void setScale(float x, float y, float z);

	void setShift(float value);

	void setWidth(float value);

	void setHeight(float value);

	void setDepth(float value);

	void setAlpha(float value);

	void setTint(float value);

	/**
	 * The only setter here that takes four components.
	 */
	void setRotation(float x, float y, float z, float w);

	void setGlow(float value);

	void setShade(float value);

	void setFog(float value);

	void setSpeed(float value);

	void setDensity(float value);

	void setLevel(float value);

	/**
	 * The only method taking an event object rather than numbers.
	 */
	void apply(SoundEvent event);

	/**
	 * The only setter taking an int rather than floats.
	 */
	void setId(int value);
}
