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
		this.setSize(1.4f, 1.4f);
	}

	@Override
	public String getName()
	{
		return "mut_boar";
	}

	@Override
	public Matrix4f getTransform(float partialTicks)
	{
		Matrix4f transform = super.getTransform(partialTicks);
		// Shifts the model 0.7 back along Z, which equals half the 1.4 size set in the
		// constructor.
		transform.translate(0.0f, 0.0f, -0.7f);
		return transform;
	}

	@Override
	public void registerAnimations(ModelSet modelSet)
	{
		// Animations are built only once; later calls keep the first Animation, even when given a
		// different ModelSet.
		if (this.animation != null)
		{
			return;
		}
		HashMap animations = modelSet.getAnimationMap();
		AnimationClip idle = (AnimationClip)animations.get("idle");
		AnimationClip run = (AnimationClip)animations.get("run");
		AnimationClip walk = (AnimationClip)animations.get("walk");
		AnimationClip criticalHit = (AnimationClip)animations.get("critical_hit");
		AnimationClip standAttack0 = (AnimationClip)animations.get("stand_attack_0");
		AnimationClip standAttack1 = (AnimationClip)animations.get("stand_attack_1");
		// Attack order is fixed: index 0 plays stand_attack_0 and index 1 plays stand_attack_1.
		ArrayList attacks = new ArrayList();
		attacks.add(new AnimationState(standAttack0, false));
		attacks.add(new AnimationState(standAttack1, false));

		// bones driven by the upper body
		HashSet upperBody = new HashSet(Arrays.asList("spine", "neck", "head", "ponytail", "clavicle", "upperarm", "forearm", "hand", "finger"));

		// The bone list is copied, so later changes to the ModelSet's collection do not reach this
		// Animation.
		this.animation = new Animation(modelSet.getRootBone(), new ArrayList(modelSet.getBones()), new AnimationState(idle, false), new AnimationState(run, false), new AnimationState(walk, false), new AnimationState(criticalHit, false), attacks, upperBody);
	}
}
