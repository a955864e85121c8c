/*
 * Draws an ImGui editor for animation clips: a selectable list of animationSet's clips beside
 * controls to create, delete, duplicate, rename, resize and set looping on the selected clip. The
 * list and the settings pane share the selection state (selectedClipName, clipNameInput,
 * playbackTime, scrollOffset), and clipState is switched to whichever clip is picked.
 * applySelectedClipState separately finds the AnimationState keyed by the held GunItem2's
 * getAmmoName(), starts its player on "idle" or another clip, copies the target's transform into
 * it, then clears the static instance.
 */
package fgm;

import imgui.ImGui;
import imgui.type.ImFloat;
import imgui.type.ImString;
import net.minecraft.client.Minecraft;
import gui.EditorScreen;
import gui.WeaponAnimationData;
import net.minecraft.item.ItemStack;
import gui.AnimationClip;
import gui.WeaponItem;

public class ClipEditorPanel extends EditorScreen {
   // Animation state
   private WeaponAnimationData animationSet;
   private AnimationController clipState;
   private String selectedClipName = "idle";
   private float playbackTime = 0f;
   private float baseline = 5f;
   private float scrollOffset = 0f;
   
   // UI state
   private ImString clipNameInput = new ImString(256);
   private ImFloat timeInput = new ImFloat();
   private ImFloat speedInput = new ImFloat();
   private ImFloat weightInput = new ImFloat();
   private ImFloat durationInput = new ImFloat();
   private final float[] whiteColor = {1f, 1f, 1f};
   
   private float idleSpeed = 0.25f;
   
   public static ClipEditorPanel instance;
   
   private void applySelectedClipState() {
		// Any exception is printed and swallowed, so if one is thrown before instance is cleared,
		// instance stays set.
		try {
			ItemStack stack = Minecraft.getMinecraft().thePlayer.getHeldItem();
			if (stack != null && stack.getItem() instanceof WeaponItem) {
				WeaponItem tool = (WeaponItem) stack.getItem();
				String mdl = tool.getAmmoName();
				if (AnimationRegistry.states != null) {
					WeaponAnimationState state = AnimationRegistry.states.get(mdl);
					if (state != null) {
						state.active = true;
						// A player is only created lazily when the state has a pose to drive it.
						if (state.clip == null) {
							if (state.pose != null) {
								state.clip = new AnimationController(state.pose);
							}
						}
						if (state.clip != null) {
							state.clip.playing = false;
							state.clip.paused = false;
							if (state.pose != null && state.pose.animationClips.containsKey("idle")) {
								state.clip.play("idle");
							} else if (state.pose != null && state.pose.animationClips.size() > 0)
								// in-case they don't have a idle animation in them then just find the first animation they have :b
							{
								// The fallback clip is whichever key the clips map yields first,
								// so the choice follows that map's iteration order.
								String clip = state.pose.animationClips.keySet().iterator().next();
								state.clip.play(clip);
							}
						}
						if (state.position != null && state.target != null) {
							state.position.set(state.target.transform.x, state.target.transform.y, state.target.transform.z);
						}
						if (state.rotation != null && state.target != null) {
							state.rotation.set(state.target.transform.rotationX, state.target.transform.rotationY, state.target.transform.rotationZ);
						}
						// Stamped in milliseconds.
						state.lastUpdate = System.currentTimeMillis();
					}
				}
			}
			// Cleared on every run that reaches this point, even when no GunItem2 is held.
			instance = null;
		} catch (Exception error) {
			error.printStackTrace();
		}
	}
	
	private void drawClipsPanel() {
		ImGui.text("Animation Clips");
		ImGui.separator();
		
		// Clip list
		if (ImGui.beginChild("ClipsList", 300, 200, true)) {
			for (String name: animationSet.animationClips.keySet()) {
				boolean selected = name.equals(selectedClipName);
				// Picking a clip resets playbackTime and scrollOffset to zero, so the newly
				// selected clip starts from its beginning.
				if (ImGui.selectable(name, selected)) {
					selectedClipName = name;
					clipState.play(name);
					clipNameInput.set(name);
					playbackTime = 0;
					scrollOffset = 0;
				}
				
				if (selected) {
					ImGui.setItemDefaultFocus();
				}
				
				AnimationClip clip = animationSet.getClip(name);
				ImGui.sameLine();
				// Each row shows duration to two decimals and the key count, e.g. "(1.50s, 12
				// keys)".
				ImGui.textDisabled(String.format("(%.2fs, %d keys)", clip.duration, clip.countKeyframes()));
			}
		}
		// ImGui needs endChild after every beginChild, whatever beginChild returned.
		ImGui.endChild();
		
		ImGui.sameLine();
		
		// Clip controls
		if (ImGui.beginChild("ClipControls", 0, 200, true)) {
			if (ImGui.button("New Clip")) {
				createClip();
			}
			
			if (ImGui.button("Delete Clip")) {
				deleteClip();
			}
			
			if (ImGui.button("Duplicate")) {
				duplicateClip();
			}
			
			ImGui.separator();
			
			AnimationClip clip = findSelectedClip();
			if (clip != null) {
				ImGui.text("Clip Settings:");
				
				ImGui.text("Name:");
				if (ImGui.inputText("##ClipName", clipNameInput)) {
					String newName = clipNameInput.get();
					// Renames only to a non-empty, unused name, so no other clip is overwritten;
					// the same clip object is re-keyed under the new name.
					if (!newName.isEmpty() && !animationSet.animationClips.containsKey(newName)) {
						animationSet.animationClips.remove(selectedClipName);
						clip.name = newName;
						animationSet.animationClips.put(newName, clip);
						selectedClipName = newName;
					}
				}
				
				ImGui.text("Duration:");
				// The field is reloaded from the clip every frame, and edits are clamped to at
				// least 0.1, so entering 0 stores 0.1.
				durationInput.set(clip.duration);
				if (ImGui.inputFloat("##Duration", durationInput)) {
					clip.duration = Math.max(0.1f, durationInput.get());
				}
				
				// With a plain boolean, checkbox only reports a click, so the field is flipped
				// here by hand.
				if (ImGui.checkbox("Looping", clip.looping)) {
					clip.looping = !clip.looping;
				}
			}
		}
		ImGui.endChild();
	}

	/** The clip of the selected name, or null. */
	private AnimationClip findSelectedClip() {
		return animationSet == null ? null : animationSet.getClip(selectedClipName);
	}

	/** Adds an empty clip under the first free name NewClip, NewClip1... and selects it. */
	private void createClip() {
		if (animationSet == null) return;
		String name = "NewClip";
		for (int i = 1; animationSet.animationClips.containsKey(name); i++) {
			name = "NewClip" + i;
		}
		animationSet.animationClips.put(name, new AnimationClip(name));
		select(name);
	}

	/** Removes the selected clip, keeping at least one, and selects the first left. */
	private void deleteClip() {
		if (animationSet == null || animationSet.animationClips.size() <= 1) return;
		animationSet.animationClips.remove(selectedClipName);
		select(animationSet.animationClips.keySet().iterator().next());
	}

	/** Adds a copy of the selected clip under the first free name <name>_copy, <name>_copy1... */
	private void duplicateClip() {
		AnimationClip clip = findSelectedClip();
		if (clip == null) return;
		String base = selectedClipName + "_copy";
		String name = base;
		for (int i = 1; animationSet.animationClips.containsKey(name); i++) {
			name = base + i;
		}
		AnimationClip copy = clip.copy();
		copy.name = name;
		animationSet.animationClips.put(name, copy);
		select(name);
	}

	private void select(String name) {
		selectedClipName = name;
		clipNameInput.set(name);
		playbackTime = 0;
		scrollOffset = 0;
		if (clipState != null) clipState.play(name);
	}
}
