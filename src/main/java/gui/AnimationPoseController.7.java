/*
 * Runs once per overlay frame to keep an animation preview in step with either the held weapon or
 * the editor's own selection, then draws the timeline, key editor and hand panels. While paused,
 * it copies the clip and time from the held weapon's library entry. Otherwise it pushes the
 * selected clip and stored tick into the handler. lastTick and currentTime carry time between
 * frames, and wasHandOpen marks the frame on which the hand opens.
 */
package gui;
import imgui.ImGuiIO;
import imgui.type.ImFloat;

public class AnimationPoseController extends EditorScreen {
	private String selectedNodeName;
	private PreviewModel previewModel;
	private AnimationKeyframe handler;
	private String selectedKeyframe = "idle";
	private float lastTick = 0;
	private Bone selectedBone = null;
	private float minTime = 0;
	private float maxTime = 5;
	private float currentTime = 0;
	private long startMillis = 0L;
	private boolean handOpen = false;
	private boolean wasHandOpen = false;
	private ImFloat timeInput = new ImFloat();
	private final float[] scale = {1, 1, 1};
	private float frameStep = 0.25f;
	private static final int HISTORY_SIZE = 20;
	private boolean showTimeline = true;
	private boolean showHands = true;
	public static AnimationPoseController instance;
	private boolean paused = true;
	private boolean ready = true;

	@Override
	public void drawOverlay(ImGuiIO io) {
		prepareFrame();
		handleMouseInput(io);
		try {
			AnimationEntry.previewEnabled = ready;
		} catch (Throwable t) {
		}
		// On the first frame with the hand open, the stored tick jumps to the current time.
		if ((handOpen) && (!wasHandOpen))
			lastTick = currentTime;

		if (paused) {
			// Follow the animation of the weapon that is currently held
			try {
				AnimationNode node = AnimationRegistry.getInstance().holder.getActiveNode();
				// Only weapon items are followed; any failure in this lookup is swallowed, so the
				// frame still draws.
				if ((node != null) && (node.getItem() instanceof WeaponItem)) {
					String weaponId = ((WeaponItem) node.getItem()).getAmmoName();
					AnimationEntry pose = AnimationLibrary.entries.get(weaponId);
					if ((pose != null) && (pose.keyframe != null)) {
						AnimationKeyframe keyframe = pose.keyframe;
						if (keyframe.clip != null)
							selectedKeyframe = keyframe.clip;
						currentTime = keyframe.getTime();
						lastTick = currentTime;
					}
				}
			} catch (Throwable t) {
			}
		} else {
			refreshHand();
			if (!handOpen) {
				if (selectedKeyframe != null) {
					handler.setClip(selectedKeyframe);
					handler.setTime(lastTick);
				}
			} else {
				// While the hand is open, lastTick tracks currentTime so the closed branch resumes
				// from there.
				lastTick = currentTime;
			}
		}
		updateSelection();

		if (AnimationLibrary.entries.containsKey(selectedNodeName)) {
			AnimationEntry t = AnimationLibrary.entries.get(selectedNodeName);
			t.resetTime();
		}

		if (handler != null && handOpen && (!wasHandOpen)) {
			float elapsed = (System.currentTimeMillis() - startMillis) / 1000.0f;
			WeaponAnimationData anim = getCurrentAnimation();
			if (anim != null) {
				// Wall-clock seconds wrap by clip length, e.g. 7.5 s elapsed over a 3 s clip gives
				// 1.5 s.
				elapsed %= anim.duration;
				handler.setTime(elapsed);
				currentTime = elapsed;
			}
		}

		handleKeyInput(io);

		if (showTimeline)
			drawTimelinePanel(io);

		drawKeyEditor(io);

		if (showHands)
			drawHandPanel(io);
	}

	@Override
	public void onGuiClosed() {
		dispose();
		super.onGuiClosed();
	}
}
