/*
 * Defines a boar mob that uses the mut_boar model, has a 1.4 by 1.4 size and shifts its render
 * transform along z. initAnimations builds one MobAnimator from named clips in the model set,
 * combining idle, run, walk and critical-hit states with two standing attacks and an upper-body
 * bone set.
 */
package gui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import org.joml.Matrix4f;
import net.minecraft.world.World;

public class BoarEntity extends BaseMob {

	public BoarEntity(World world)
	{
		super(world);
		// Width and height are both 1.4.
		this.setSize(1.4f, 1.4f);
	}

	@Override
	public String getModelName()
	{
		return "mut_boar";
	}

	@Override
	public Matrix4f getTransform(float partialTicks)
	{
		Matrix4f transform = super.getTransform(partialTicks);
		// JOML's translate post-multiplies, so the -0.7 z shift applies in the base transform's
		// local frame.
		transform.translate(0.0f, 0.0f, -0.7f);
		return transform;
	}

	@Override
	public void initAnimations(SceneNode modelSet)
	{
		// Builds the animator only once; later calls keep the existing one.
		if (this.animator != null)
		{
			return;
		}
		// Clips are looked up by name, and a name missing from the map yields null.
		HashMap animations = modelSet.getAnimations();
		Animation idle = (Animation)animations.get("idle");
		Animation run = (Animation)animations.get("run");
		Animation walk = (Animation)animations.get("walk");
		Animation criticalHit = (Animation)animations.get("critical_hit");
		Animation standAttack0 = (Animation)animations.get("stand_attack_0");
		Animation standAttack1 = (Animation)animations.get("stand_attack_1");
		ArrayList attacks = new ArrayList();
		attacks.add(new AnimationState(standAttack0, false));
		attacks.add(new AnimationState(standAttack1, false));

		// bones driven by the upper body
		HashSet upperBody = new HashSet(Arrays.asList("spine", "neck", "head", "ponytail", "clavicle", "upperarm", "forearm", "hand", "finger"));

		// The entity states are copied into a new list that the animator receives.
		this.animator = new MobAnimator(modelSet.getParent(), new ArrayList(modelSet.getEntityStates()), new AnimationState(idle, false), new AnimationState(run, false), new AnimationState(walk, false), new AnimationState(criticalHit, false), attacks, upperBody);
	}
}
