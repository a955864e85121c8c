/*
 * Plays weapon animation clips by name and blends them, moving each clip's weight toward a target
 * over time. play, stop, stopAll and crossFade move ClipState entries between the active map and
 * the fading map. update advances each entry's time and weight once per frame. getPose samples
 * every weighted clip for one bone and blends the samples into a weighted average, caching the
 * result per bone until elapsed moves. setElapsed and applyTimeScale change clip times directly
 * and then clear that cache.
 */
package fgm;

import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

import org.lwjglx.util.vector.Vector3f;
import gui.AnimationClip;
import gui.BoneKeyframe;
import gui.WeaponAnimationData;

public class AnimationController {

	private WeaponAnimationData animationData;

	/**
	 * Set by play only when the target weight is at least 0.9, and read by setElapsed to scrub or
	 * re-add that clip.
	 */
	public String currentClipName;
	public AnimationClip currentClip;
	private float elapsed;
	public boolean playing;
	public boolean paused;
	public Map<String, ClipState> clips;
	/**
	 * Clips taken out of clips by stop; they still count in blending while their weight falls, and
	 * are dropped once it reaches 0.001 or less.
	 */
	public Map<String, ClipState> fadingClips;
	public float speed = 1.0F;
	private float defaultFadeTime = 0.25F;
	/**
	 * Maps a bone name to the BoneKeyframe getPose returned, so callers get that same object until
	 * the cache is cleared.
	 */
	private Map<String, BoneKeyframe> blendCache;
	/**
	 * The value -1 makes the next update see a jump in elapsed and clear the cache, even when
	 * elapsed is 0.
	 */
	public float lastElapsed = -1.0F;
	/** How the pose editor's preview shows the weapon: with its overlay, mirrored. */
	public boolean overlayVisible;
	public boolean mirrored;

	public AnimationController(WeaponAnimationData animationData) {
		this.animationData = animationData;
		this.clips = new HashMap<>();
		this.fadingClips = new HashMap<>();
		this.blendCache = new HashMap<>();
		this.elapsed = 0.0F;
		this.playing = false;
		this.paused = false;
	}

	public void update(float deltaTime) {
		if (!playing || paused) {
			return;
		}

		// Clip times scale with speed, but weights use the raw deltaTime, so fades take the same
		// wall time at any speed.
		elapsed += deltaTime * speed;

		advanceClips(deltaTime);
		advanceFading(deltaTime);

		// The cache is cleared only when elapsed has moved more than 0.001 since the last clear.
		if (Math.abs(elapsed - lastElapsed) > 0.001F) {
			blendCache.clear();
			lastElapsed = elapsed;
		}
	}

	public void play(String name) {
		play(name, defaultFadeTime, 1.0F);
	}

	public void play(String name, float fadeTime, float targetWeight) {
		AnimationClip clip = animationData.getClip(name);
		if (clip == null) {
			System.err.println("Animation clip not found: " + name);
			return;
		}

		// Replaying a clip that is already active only retargets its weight and fade; its time and
		// the current clip stay as they are.
		ClipState existing = clips.get(name);
		if (existing != null) {
			existing.targetWeight = targetWeight;
			existing.fadeTime = fadeTime;
			return;
		}

		// A new state starts at weight 0 and fades in. A same-named state still in fadingClips
		// keeps fading out beside it.
		ClipState state = new ClipState();
		state.clip = clip;
		state.time = 0.0F;
		state.weight = 0.0F;
		state.targetWeight = targetWeight;
		state.fadeTime = fadeTime;
		state.active = true;

		clips.put(name, state);

		// play(name) passes 1.0, so the clip becomes current and elapsed resets; a layer played at
		// 0.5 does neither.
		if (targetWeight >= 0.9F) {
			currentClipName = name;
			currentClip = clip;
			elapsed = 0.0F;
		}

		playing = true;
	}

	public void stop(String name) {
		stop(name, defaultFadeTime);
	}

	public void stop(String name, float fadeTime) {
		// Unknown names are ignored.
		ClipState state = clips.remove(name);
		if (state != null) {
			state.targetWeight = 0.0F;
			state.fadeTime = fadeTime;
			fadingClips.put(name, state);
		}
	}

	public void stopAll() {
		stopAll(defaultFadeTime);
	}

	public void stopAll(float fadeTime) {
		// Iterates a copy because stop removes entries from clips. Setting playing to false makes
		// update return early, so fading clips hold their weight until play runs again.
		for (String name : new HashMap<>(clips).keySet()) {
			stop(name, fadeTime);
		}
		playing = false;
	}

	public void crossFade(String toClip, float fadeTime) {
		// If toClip is already active it keeps its time and only retargets to full weight.
		for (String name : new HashMap<>(clips).keySet()) {
			if (!name.equals(toClip)) {
				stop(name, fadeTime);
			}
		}

		play(toClip, fadeTime, 1.0F);
	}

	public BoneKeyframe getPose(String boneName) {

		if (blendCache.containsKey(boneName)) {
			return blendCache.get(boneName);
		}

		BoneKeyframe pose = new BoneKeyframe();
		float accumulatedWeight = 0.0F;

		// Active clips are blended before fading ones; if nothing has weight above 0.001, a fresh
		// BoneKeyframe is cached and returned.
		for (ClipState state : clips.values()) {
			if (state.weight > 0.001F) {
				BoneKeyframe sampled = state.clip.sampleOne(boneName, state.time);
				// The running total is passed before this weight is added, so blendInto knows
				// whether this is the first contribution.
				blendInto(pose, sampled, state.weight, accumulatedWeight);
				accumulatedWeight += state.weight;
			}
		}

		for (ClipState state : fadingClips.values()) {
			if (state.weight > 0.001F) {
				BoneKeyframe sampled = state.clip.sampleOne(boneName, state.time);
				blendInto(pose, sampled, state.weight, accumulatedWeight);
				accumulatedWeight += state.weight;
			}
		}

		blendCache.put(boneName, pose);
		return pose;
	}

	public Map<String, BoneKeyframe> getAllPoses() {
		Map<String, BoneKeyframe> map = new HashMap<>();

		for (ClipState state : clips.values()) {
			// Takes the union of bone names over all clips, so each bone is blended once even when
			// several clips animate it.
			for (String boneName : state.clip.tracks.keySet()) {
				if (!map.containsKey(boneName)) {
					map.put(boneName, getPose(boneName));
				}
			}
		}

		for (ClipState state : fadingClips.values()) {
			for (String boneName : state.clip.tracks.keySet()) {
				if (!map.containsKey(boneName)) {
					map.put(boneName, getPose(boneName));
				}
			}
		}

		return map;
	}

	private void advanceClips(float deltaTime) {
		for (ClipState state : clips.values()) {
			if (!state.active) {
				continue;
			}

			state.time += deltaTime * speed * state.clip.speed;

			// For example, a looping clip of duration 2 at time 2.3 wraps to 0.3. A non-looping
			// clip stops at its last frame but stays in clips with its weight.
			if (state.clip.looping && state.time >= state.clip.duration) {
				state.time = state.time % state.clip.duration;
			} else if (!state.clip.looping && state.time >= state.clip.duration) {
				state.time = state.clip.duration;
				state.active = false;
			}

			approachWeight(state, deltaTime);
		}
	}

	private void advanceFading(float deltaTime) {
		for (String name : new HashMap<>(fadingClips).keySet()) {
			ClipState state = fadingClips.get(name);
			// An inactive fading clip no longer advances in time, but its weight still falls.
			if (state.active) {
				state.time += deltaTime * speed * state.clip.speed;

				if (state.clip.looping && state.time >= state.clip.duration) {
					state.time = state.time % state.clip.duration;
				} else if (!state.clip.looping && state.time >= state.clip.duration) {
					state.time = state.clip.duration;
					state.active = false;
				}
			}
			approachWeight(state, deltaTime);

			if (state.weight <= 0.001F) {
				fadingClips.remove(name);
			}
		}
	}

	private void approachWeight(ClipState state, float deltaTime) {
		if (Math.abs(state.weight - state.targetWeight) <= 0.001F) {
			return;
		}

		// Weight moves linearly at 1 per fadeTime seconds. With fadeTime 0.25 and deltaTime 0.05
		// the step is 0.2, so going from 0 to 1 takes five frames. A fadeTime of 0 is clamped to
		// 0.001, which makes the change almost instant.
		float step = 1.0F / Math.max(state.fadeTime, 0.001F) * deltaTime;

		if (state.weight < state.targetWeight) {
			state.weight = Math.min(state.weight + step, state.targetWeight);
		} else {
			state.weight = Math.max(state.weight - step, state.targetWeight);
		}
	}

	// Weighted running average: the first contribution is copied, later ones are mixed in by their share of the total weight
	private void blendInto(BoneKeyframe pose, BoneKeyframe pose2, float alpha, float accumulatedAlpha) {

		if (accumulatedAlpha < 0.001F) {
			// Copies into new vectors so the pose does not share objects with the sampled
			// keyframe.
			pose.position = new Vector3f(pose2.position);
			pose.rotation = new Vector3f(pose2.rotation);
			pose.scale = new Vector3f(pose2.scale);

		} else {

			// For example, weights 0.6 then 0.2 give blendFactor 0.2/0.8 = 0.25, which matches
			// shares of 0.75 and 0.25. The result is normalised, so a lone clip at weight 0.1
			// still shows its full pose.
			float blendFactor = alpha / (accumulatedAlpha + alpha);
			pose.position.x = pose.position.x * (1.0F - blendFactor) + pose2.position.x * blendFactor;
			pose.position.y = pose.position.y * (1.0F - blendFactor) + pose2.position.y * blendFactor;
			pose.position.z = pose.position.z * (1.0F - blendFactor) + pose2.position.z * blendFactor;

			pose.rotation.x = pose.rotation.x * (1.0F - blendFactor) + pose2.rotation.x * blendFactor;
			pose.rotation.y = pose.rotation.y * (1.0F - blendFactor) + pose2.rotation.y * blendFactor;
			pose.rotation.z = pose.rotation.z * (1.0F - blendFactor) + pose2.rotation.z * blendFactor;

			pose.scale.x = pose.scale.x * (1.0F - blendFactor) + pose2.scale.x * blendFactor;
			pose.scale.y = pose.scale.y * (1.0F - blendFactor) + pose2.scale.y * blendFactor;
			pose.scale.z = pose.scale.z * (1.0F - blendFactor) + pose2.scale.z * blendFactor;
		}
	}

	public boolean isPlaying() {
		return playing;
	}

	public boolean isPaused() {
		return paused;
	}

	public void setPaused(boolean paused) {
		this.paused = paused;
	}

	public float getElapsed() {
		return elapsed;
	}

	/**
	 * For scrubbing: sets the current clip's time and forces its weight to 1. If the clip was
	 * stopped, it is added back with no fade. Other clips are left unchanged.
	 */
	public void setElapsed(float elapsed) {
		this.elapsed = elapsed;

		if (currentClipName == null || currentClip == null) {
			return;
		}

		if (!clips.containsKey(currentClipName)) {
			ClipState state = new ClipState();
			state.clip = currentClip;
			state.time = elapsed;
			state.weight = 1.0F;
			state.targetWeight = 1.0F;
			state.fadeTime = 0.0F;
			state.active = true;
			clips.put(currentClipName, state);
		} else {

			ClipState state = clips.get(currentClipName);
			state.time = elapsed;
			state.weight = 1.0F;
		}

		clearCache();
	}

	public float getSpeed() {
		return speed;
	}

	public void setSpeed(float speed) {
		this.speed = speed;
	}

	public String getCurrentClipName() {
		return currentClipName;
	}

	public AnimationClip getCurrentClip() {
		return currentClip;
	}

	public void clearCache() {
		blendCache.clear();
		lastElapsed = -1.0F;
	}

	public void applyTimeScale(float factor) {
		// Compares clips by identity, so a clip object shared by several states is scaled only
		// once, while the time of every state is still multiplied by factor.
		Set<AnimationClip> scaled = Collections.newSetFromMap(new IdentityHashMap<>());
		for (ClipState state : clips.values()) {
			if (scaled.add(state.clip)) state.clip.scaleTime(factor);
			state.time *= factor;
		}
		for (ClipState state : fadingClips.values()) {
			if (scaled.add(state.clip)) state.clip.scaleTime(factor);
			state.time *= factor;
		}
		clearCache();
	}

}
