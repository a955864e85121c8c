/*
 * Builds a player's animation set from the "part_player" model at construction: each named clip in
 * the model's animation map is wrapped in its own AnimationState, and the model's parent node plus
 * a copy of its children are kept alongside. All fields are final and set only in the constructor.
 */
package fgm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import gui.Animation;
import gui.AnimationState;
import gui.ModelRegistry;
import gui.SceneNode;
import gui.TransformNode;

public class PlayerAnimations implements Animatable {
	private final AnimationState idleAnim, walkAnim, walkBackAnim, strafeAnim, runAnim, turnAnim, jumpAnim, crouchAnim,
			crawlingAnim, crawlingIdleAnim, crawlingBackAnim, fallingAnim, landingAnim, ladderAnim,
			layStartAnim;
	private final AnimationState layEndAnim, gunIdleAnim, gunTakeAnim, gunReloadAnim, gunRunAnim, gunScopeAnim;
	/**
	 * backflipAnims holds one state, hitAnims four, and emptyAnims starts with none; the first two
	 * are fixed-size lists from Arrays.asList, while emptyAnims is a growable ArrayList.
	 */
	private final List<AnimationState> backflipAnims, emptyAnims, hitAnims;
	/**
	 * Part names are matched as exact strings; "Body" and "Chest" sit in both headParts and
	 * armParts.
	 */
	private final Set<String> headParts, armParts, legParts;
	/** The model's root node and its children. */
	private final TransformNode playerStatus;
	private final List<TransformNode> childNodes;

	public PlayerAnimations() {
		SceneNode node = ModelRegistry.loadModel("part_player");
		Map<String, Animation> map = node.getAnimations();
		// Stores the loaded node's parent, not the node itself, while childNodes copies the loaded
		// node's own children into a separate list.
		this.playerStatus = node.getParent();
		childNodes = new ArrayList<>(node.getChildren());
		// A name absent from the map yields null from get, which is passed straight to
		// AnimationState.
		idleAnim = new AnimationState(map.get("idle"), false);
		walkAnim = new AnimationState(map.get("walk"), false);
		// The "walk" clip is reused here with the second argument true; crawlingBackAnim does the
		// same with "crawling".
		walkBackAnim = new AnimationState(map.get("walk"), true);
		strafeAnim = new AnimationState(map.get("strafe"), false);
		runAnim = new AnimationState(map.get("run"), false);
		turnAnim = new AnimationState(map.get("turn"), false);
		jumpAnim = new AnimationState(map.get("jump"), false);
		crouchAnim = new AnimationState(map.get("crouch"), false);
		crawlingAnim = new AnimationState(map.get("crawling"), false);
		crawlingIdleAnim = new AnimationState(map.get("crawling_idle"), false);
		crawlingBackAnim = new AnimationState(map.get("crawling"), true);
		fallingAnim = new AnimationState(map.get("falling"), false);
		landingAnim = new AnimationState(map.get("landing"), false);
		ladderAnim = new AnimationState(map.get("ladder"), false);
		layStartAnim = new AnimationState(map.get("lay_start"), false);
		layEndAnim = new AnimationState(map.get("lay_end"), false);
		gunIdleAnim = new AnimationState(map.get("gun_idle"), false);
		gunTakeAnim = new AnimationState(map.get("gun_take"), false);
		gunReloadAnim = new AnimationState(map.get("gun_reload"), false);
		gunRunAnim = new AnimationState(map.get("gun_run"), false);
		gunScopeAnim = new AnimationState(map.get("gun_scope"), false);
		backflipAnims = Arrays.asList(new AnimationState(map.get("backflip"), false));
		emptyAnims = new ArrayList<>();
		hitAnims = Arrays.asList(new AnimationState(map.get("hit_01"), false), new AnimationState(map.get("hit_02"), false),
				new AnimationState(map.get("hit_03"), false), new AnimationState(map.get("hit_04"), false));
		headParts = new HashSet<>(Arrays.asList("Head", "Body", "Chest"));
		armParts = new HashSet<>(Arrays.asList("Arm", "Body", "Chest"));
		legParts = new HashSet<>(Arrays.asList("Leg", "MAIN", "center"));
	}
}
