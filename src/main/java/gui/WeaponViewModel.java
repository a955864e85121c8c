/*
 * Drives a first-person weapon built from two animated models, an arm rig and a gun rig, each with
 * seven animation clips. setModel is the per-frame entry point: it stores the player, advances
 * every clip and eases the blend weights toward targets taken from the player's movement,
 * sprinting, reload, fire, take and aim state. getTransform and getPrevTransform then layer the
 * arm and gun clips with those weights into one pose each. The render methods apply those poses to
 * the stored skeletons and bone lists. resetArms, tick and setAiming start clips or move weights
 * between frames.
 */
package gui;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

import org.joml.Matrix4f;
import org.joml.Vector2f;
import net.minecraft.entity.player.EntityPlayer;

/**
 * A weapon view model made of two models: one for the arms and one for the gun.
 *
 * It plays the arm and gun animation clips side by side, blends them into
 * poses depending on the player's state and renders those poses.
 */
@Getter
@Setter
public class WeaponViewModel implements ViewModelRenderable {
  
  private final String weaponName;
  
  private final TransformNode skeleton;
  /**
   * An ArrayList copy of the model's bone list, so later changes to the model's own list are not
   * seen here.
   */
  private final List<EntityState> armBones;
  
  private final AnimationState armInit;
  private final AnimationState armRun;
  private final AnimationState armFire;
  private final AnimationState armIdle;
  private final AnimationState armTake;
  private final AnimationState armWalk;
  private final AnimationState armReload;
  
  private final TransformNode gunSkeleton;
  
  private final AnimationState gunInit;
  private final AnimationState gunRun;
  private final AnimationState gunFire;
  private final AnimationState gunIdle;
  private final AnimationState gunTake;
  private final AnimationState gunWalk;
  private final AnimationState gunReload;
  /**
   * Lombok generates no getter for this field; the gun bones are reached through
   * getThirdPersonBones instead.
   */
  @Getter(AccessLevel.NONE)
  private final List<EntityState> gunBones;
  
  private EntityPlayer player;
  
  // Animation blend state.
  private float idleBlend = 0.0f;
  private float runBlend = 0.0f;
  private float fireBlend = 0.0f;
  private float takeBlend = 0.0f;
  private float reloadBlend = 0.0f;
  private float aimBlend = 0.0f;
  
  /**
   * Clips are looked up by fixed keys, arm_* in the arm model and gun_* in the gun model, and only
   * the two take clips are started here.
   */
  public WeaponViewModel(SceneNode gunModel, SceneNode armModel, String name) {
    weaponName = name;
    
    Map<String, Animation> armClips = armModel.getAnimations();
    skeleton = armModel.getParent();
    // Keep a copy of the bones.
    armBones = new ArrayList<>(armModel.getEntityStates());
    
    // Instantiate animations.
    armInit     = new AnimationState(armClips.get("arm_init"),    false);
    armRun      = new AnimationState(armClips.get("arm_run"),     false);
    armFire     = new AnimationState(armClips.get("arm_fire"),    false);
    armIdle     = new AnimationState(armClips.get("arm_idle"),    false);
    armTake     = new AnimationState(armClips.get("arm_take"),    false);
    armWalk     = new AnimationState(armClips.get("arm_walk"),    false);
    armReload   = new AnimationState(armClips.get("arm_reload"),  false);
    // Repeat for gun.
    final Map<String, Animation> gunClips = gunModel.getAnimations();
    gunSkeleton = gunModel.getParent();
    gunBones    = new ArrayList<>(gunModel.getEntityStates());
    gunInit     = new AnimationState(gunClips.get("gun_init"),     false);
    gunRun      = new AnimationState(gunClips.get("gun_run"),      false);
    gunFire     = new AnimationState(gunClips.get("gun_fire"),     false);
    gunIdle     = new AnimationState(gunClips.get("gun_idle"),     false);
    gunTake     = new AnimationState(gunClips.get("gun_take"),     false);
    gunWalk     = new AnimationState(gunClips.get("gun_walk"),     false);
    gunReload   = new AnimationState(gunClips.get("gun_reload"),   false);
    
    // The weapon starts fully in its take animation.
    takeBlend = 1.0f;
    
    gunTake.start();
    armTake.start();
  }
  
  /* Updates the referenced player & handles animation. */
  public void setModel(EntityPlayer player, double delta) {
    this.player = player;
    updateAnimation(delta);
  }
  
  /**
   * Handles transitioning between different animations.
   */
  private void updateAnimation(double delta) {
    gunInit   .update(delta);
    gunRun    .update(delta);
    gunFire   .update(delta);
    gunIdle   .update(delta);
    // The clip speeds differ: with delta 0.05, take receives 0.02, while walk and reload receive
    // 0.075.
    gunTake   .update(delta * 0.4F);
    gunWalk   .update(delta * 1.5);
    gunReload .update(delta * 1.5);
    armInit   .update(delta);
    armRun    .update(delta);
    armFire   .update(delta);
    armIdle   .update(delta);
    armTake   .update(delta * 0.4F);
    armWalk   .update(delta * 1.5);
    armReload .update(delta * 1.5);
    
    // Whether the player moved since the last update.
    MovementState movement = MovementState.of(player);
    // Only horizontal displacement counts: a step of dx 0.008 and dz 0.006 gives 0.0001, which is
    // not above the threshold, so the player counts as still.
    boolean moving = (new Vector2f(
      (float) (player.posX - player.prevPosX),
      (float) (player.posZ - player.prevPosZ)
    )).lengthSquared() > 0.0001f;
    
    // Transition out of the take animation.
    if (takeBlend > 0.0f) {
      // The very small factor makes the take weight fade over many frames.
      takeBlend = MathUtil.lerp(takeBlend, 0.0f, 0.001f);
    }
    
    // Idle & run.
    if (takeBlend < 0.75) {
      idleBlend = MathUtil.lerp(idleBlend, moving ? 0.0f : 1.0f, 0.025F);
      // A factor of 0.05 when leaving a sprint, against 0.025 when entering one, makes the view
      // leave the run pose faster than it enters it.
      runBlend = MathUtil.lerp(runBlend,
                               movement.sprinting ? 1.0f : 0.0f,
                               movement.sprinting ? 0.025F : 0.05F);
    }

    // Reloading counts only while both the gun and arm reload clips run; resetArms starts them
    // together.
    boolean reloading = gunReload.isRunning() && armReload.isRunning();
    
    // Lerp into reloading.
    reloadBlend = MathUtil.lerp(reloadBlend, reloading ? 1.0f : 0.0f, 0.01F);
    
    boolean firing = gunFire.isRunning() && armFire.isRunning();
    
    // Transition into firing.
    fireBlend = MathUtil.lerp(fireBlend, firing ? 1.0f : 0.0f, 0.1F);
  }
  
  /** Blended pose of the arms. */
  public Keyframe getTransform() {
    if (player == null) {
      return armIdle.getState();
    }
    // Walk and run are mixed by runBlend, then idle is mixed in by idleBlend. Fire, reload, take
    // and aim are layered on in that order, so a later layer is blended over the result of the
    // earlier ones.
    Keyframe base = PoseInterpolator.blend(
      PoseInterpolator.blend(armWalk.getState(), armRun.getState(), runBlend),
      armIdle.getState(),
      idleBlend
    );
    
    if (fireBlend > 0.0f) {
      base = PoseInterpolator.blend(base, armFire.getState(), fireBlend);
    }
    
    if (reloadBlend > 0.0f) {
      base = PoseInterpolator.blend(base, armReload.getState(), reloadBlend);
    }
    
    // The take layer is dropped as soon as the clip stops, even if takeBlend is still above zero.
    if (takeBlend > 0.0f && armTake.isRunning()) {
      base = PoseInterpolator.blend(base, armTake.getState(), takeBlend);
    }
    
    if (aimBlend > 0.0f) {
      // At aimBlend 1 the init pose is blended in with weight 0.85.
      base = PoseInterpolator.blend(base, armInit.getState(), aimBlend * 0.85f);
    }
    
    return base;
  }

  /** Blended pose of the gun. */
  public Keyframe getPrevTransform() {
    if (player == null) {
      return gunIdle.getState();
    }
    // Mirrors getTransform step for step with the gun clips and the same weights, so gun and arms
    // stay in sync.
    Keyframe base = PoseInterpolator.blend(
      PoseInterpolator.blend(gunWalk.getState(), gunRun.getState(), runBlend),
      gunIdle.getState(),
      idleBlend
    );
    
    if (fireBlend > 0.0f) {
      base = PoseInterpolator.blend(base, gunFire.getState(), fireBlend);
    }
    
    if (reloadBlend > 0.0f) {
      base = PoseInterpolator.blend(base, gunReload.getState(), reloadBlend);
    }
    
    if (takeBlend > 0.0f && gunTake.isRunning()) {
      base = PoseInterpolator.blend(base, gunTake.getState(), takeBlend);
    }
    
    if (aimBlend > 0.0f) {
      base = PoseInterpolator.blend(base, gunInit.getState(), aimBlend * 0.85f);
    }
    
    return base;
  }

  /* Nothing is drawn here. */
  @Override public void drawSkin(EntityState bone, Matrix4f o, Matrix4f p, Matrix4f ptw, Matrix4f ra, Matrix4f jKa, float dt) {}
  @Override public void drawOutline(EntityState bone, Matrix4f o, Matrix4f p, Matrix4f rl, Matrix4f ra, Matrix4f jkl, float dt) {}
  
  @Override
  public void renderFirstPerson(float dt) {
    Keyframe armPose = getTransform();
    if (armPose != null) {
      // A new JOML Matrix4f is the identity, so the arm pose is applied with no extra parent
      // transform.
      armPose.applyTransforms(skeleton, new Matrix4f(), armBones);
    }
  }
  
  @Override
  public void renderThirdPerson(float dt) {
    Keyframe gunPose = getPrevTransform();
    if (gunPose != null) {
      // The gun pose is applied the same way, with an identity root matrix.
      gunPose.applyTransforms(gunSkeleton, new Matrix4f(), gunBones);
    }
  }

  @Override public List<EntityState> getFirstPersonBones() { return armBones; }
  @Override public List<EntityState> getThirdPersonBones() { return gunBones; }
  
  /** Starts the reload animations. */
  public void resetArms() {
    gunReload.start();
    armReload.start();
  }
  
  public void tick() {
    // Restart the fire animations once the current shot has progressed far enough.
    if ((gunFire.getTime() > 0.065) || !gunFire.isRunning()) {
      gunFire.restart();
      armFire.restart();
    }
  }

  public void setAiming(boolean isAiming) {
    // Each call moves aimBlend only part of the way, so it must be called repeatedly to ease fully
    // in or out of aiming.
    aimBlend = MathUtil.lerp(aimBlend, isAiming ? 1.0f : 0.0f, 0.01f);
  }
  
  /** How far the view sways with a sprint (0 to 1): the run animation's blend. */
  public float getSwayAmount() {
    return runBlend;
  }

}
