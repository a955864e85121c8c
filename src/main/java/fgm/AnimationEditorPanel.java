/*
 * Edits the named clips of a WeaponAnimationData and the keyframes of one channel in the current
 * clip. Clip operations keep selectedNodeName, renameBuf and clipName naming the same clip, so all
 * three change together. Keyframe operations work on the channel named weaponNodeName at keyTime,
 * then refresh the clip's duration and widen baseline, which never shrinks. createDefaultKeyframe
 * snapshots the selected keyframe into fresh vectors.
 */
package fgm;
import imgui.type.ImFloat;
import imgui.type.ImString;
import org.lwjglx.util.vector.Vector3f;
import gui.WeaponAnimationData;
import gui.BoneKeyframe;
import gui.AnimationClip;
import gui.BoneChannel;

public class AnimationEditorPanel extends BaseEditor {

	private WeaponAnimationData animationData;

	private NameField clipName;

	private String selectedNodeName = "idle";
	private String weaponNodeName = "weapon";

	private float keyTime = 0f;

	private BoneKeyframe selectedKeyframe = null;

	private float baseline = 5.0f;

	private ImString renameBuf = new ImString(256);
	private ImFloat durationBuf = new ImFloat();
	private ImFloat gizmoSnap = new ImFloat();
	private ImFloat valueBuf = new ImFloat();
	private ImFloat stepBuf = new ImFloat();
	private ImFloat weightBuf = new ImFloat();

	private final float[] tintColor = {1.0f, 1.0f, 1.0f};

	private float dragSpeed = 0.003f;
	private float timeStep = 0.25f;

	// Copy of the selected keyframe
	private BoneKeyframe defaultKeyframe = null;

	private void removeCurrentClip() {
		if (selectedNodeName == null) return;
		// Always keep at least one clip
		if (animationData.animationClips.size() <= 1) return;
		animationData.animationClips.remove(selectedNodeName);
		// The size check leaves at least one clip, so the next selection is the first key in the
		// map's iteration order.
		selectedNodeName = animationData.animationClips.keySet().iterator().next();
		renameBuf.set(selectedNodeName);
		clipName.setName(selectedNodeName);
	}

	private void duplicateClip() {
		AnimationClip src = currentClip();
		if (src == null) return;
		String base = selectedNodeName + "_copy";
		String copyName = base;
		int idx = 1;
		// Suffixes count up from 1: copying "idle" while "idle_copy" exists yields "idle_copy1",
		// then "idle_copy2".
		while (animationData.animationClips.containsKey(copyName)) {
			copyName = base + idx++;
		}
		AnimationClip clone = src.copy();
		clone.name = copyName;
		animationData.animationClips.put(copyName, clone);
		selectedNodeName = copyName;
		renameBuf.set(copyName);
		clipName.setName(copyName);
	}

	private void addWeaponNode() {
		AnimationClip clip = currentClip();
		if (clip == null || weaponNodeName == null) return;
		BoneChannel ch = clip.getOrCreateTrack(weaponNodeName);
		BoneKeyframe k = new BoneKeyframe(keyTime, new Vector3f(0f, 0f, 0f),
				new Vector3f(0f, 0f, 0f), new Vector3f(1f, 1f, 1f));
		ch.addKeyframe(k);
		selectedKeyframe = k;
		refreshSelectedKeyframe();
		clip.updateDuration();
		// baseline is at least 1 and only grows: with baseline 5, a duration of 2.5 keeps 5 and a
		// duration of 8 gives 8.
		baseline = Math.max(baseline, Math.max(1.0f, clip.duration));
		clipName.sync();
	}

	private void removeWeaponNode() {
		if (selectedKeyframe == null || weaponNodeName == null) return;
		AnimationClip clip = currentClip();
		if (clip == null) return;
		BoneChannel ch = clip.getTrack(weaponNodeName);
		if (ch != null) {
			int idx = ch.keyframes.indexOf(selectedKeyframe);
			// If the keyframe is not found, nothing changes and the selection stays.
			if (idx >= 0) {
				ch.removeKeyframe(idx);
				selectedKeyframe = null;
				clip.updateDuration();
				baseline = Math.max(baseline, Math.max(1.0f, clip.duration));
				clipName.sync();
			}
		}
	}

	private void createDefaultKeyframe() {
		if (selectedKeyframe == null) return;
		// New Vector3f instances keep later edits to the selected keyframe out of this snapshot.
		defaultKeyframe = new BoneKeyframe(
				selectedKeyframe.time,
				new Vector3f(selectedKeyframe.position),
				new Vector3f(selectedKeyframe.rotation),
				new Vector3f(selectedKeyframe.scale));
		defaultKeyframe.interpolation = selectedKeyframe.interpolation;
	}

	/** The clip of the selected name, or null when the data has none. */
	private AnimationClip currentClip() {
		return animationData == null || selectedNodeName == null ? null : animationData.getClip(selectedNodeName);
	}

	/** Puts the edit time at the selected keyframe. */
	private void refreshSelectedKeyframe() {
		if (selectedKeyframe != null) {
			keyTime = selectedKeyframe.time;
		}
	}

}
