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
public class WeaponViewModel implements Renderable {
  
  private final String buttonId;
  
  private final Skeleton skeleton;
  private final List<Bone> armBones;
  
  private final Animation armInit;
  private final Animation armRun;
  private final Animation armFire;
  private final Animation armIdle;
  private final Animation armTake;
  private final Animation armWalk;
  private final Animation armReload;
  
  private final Skeleton gunSkeleton;
  
  private final Animation gunInit;
  private final Animation gunRun;
  private final Animation gunFire;
  private final Animation gunIdle;
  private final Animation gunTake;
  private final Animation gunWalk;
  private final Animation gunReload;
  /**
   * Gun bones are exposed through getThirdPersonBones instead.
   */
  @Getter(AccessLevel.NONE)
  private final List<Bone> gunBones;
  
  private EntityPlayer skeletonRef;
  
  // Animation blend state.
  private float idleBlend = 0.0f;
  private float runBlend = 0.0f;
  private float fireBlend = 0.0f;
  private float takeBlend = 0.0f;
  private float reloadBlend = 0.0f;
  private float aimBlend = 0.0f;
  
  public WeaponViewModel(Model gunModel, Model armModel, String b) {
    buttonId = b;
    
    Map<String, AnimationClip> armClips = armModel.getClips();
    skeleton = armModel.getSkeleton();
    // Keep a copy of the bones.
    armBones = new ArrayList<>(armModel.getBones());
    
    // Instantiate animations.
    armInit     = new Animation(armClips.get("arm_init"),    false);
    armRun      = new Animation(armClips.get("arm_run"),     false);
    armFire     = new Animation(armClips.get("arm_fire"),    false);
    armIdle     = new Animation(armClips.get("arm_idle"),    false);
    armTake     = new Animation(armClips.get("arm_take"),    false);
    armWalk     = new Animation(armClips.get("arm_walk"),    false);
    armReload   = new Animation(armClips.get("arm_reload"),  false);
    // Repeat for gun.
    final Map<String, AnimationClip> gunClips = gunModel.getClips();
    gunSkeleton = gunModel.getSkeleton();
    gunBones    = new ArrayList<>(gunModel.getBones());
    gunInit     = new Animation(gunClips.get("gun_init"),     false);
    gunRun      = new Animation(gunClips.get("gun_run"),      false);
    gunFire     = new Animation(gunClips.get("gun_fire"),     false);
    gunIdle     = new Animation(gunClips.get("gun_idle"),     false);
    gunTake     = new Animation(gunClips.get("gun_take"),     false);
    gunWalk     = new Animation(gunClips.get("gun_walk"),     false);
    gunReload   = new Animation(gunClips.get("gun_reload"),   false);
    
    // The weapon starts fully in its take animation.
    takeBlend = 1.0f;
    
    gunTake.start();
    armTake.start();
  }
  
  /* Updates the referenced player & handles animation. */
  public void setModel(EntityPlayer player, double delta) {
    skeletonRef = player;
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
    // Each arm clip uses the same speed factor as its gun clip, so the two stay in step.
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
    MovementState movement = skeletonRef.getMovementState();
    // Only horizontal movement counts; a squared length of 0.0001 means a step of more than 0.01
    // units.
    boolean moving = (new Vector2f(
      (float) (skeletonRef.posX - skeletonRef.prevPosX),
      (float) (skeletonRef.posZ - skeletonRef.prevPosZ)
    )).lengthSquared() > 0.0001f;
    
    // Transition out of the take animation.
    if (takeBlend > 0.0f) {
      // The lerp factors here are fixed per call and ignore delta, so how fast blends settle
      // depends on how often this runs.
      takeBlend = MathUtil.lerp(takeBlend, 0.0f, 0.001f);
    }
    
    // Idle & run.
    if (takeBlend < 0.75) {
      idleBlend = MathUtil.lerp(idleBlend, moving ? 0.0f : 1.0f, 0.025F);
      runBlend = MathUtil.lerp(runBlend,
                               movement.sprinting ? 1.0f : 0.0f,
                               movement.sprinting ? 0.025F : 0.05F);
    }

    // Both tracks must still be playing; once either finishes, the reload blend starts easing back
    // to zero.
    boolean reloading = gunReload.isPlaying() && armReload.isPlaying();
    
    // Lerp into reloading.
    reloadBlend = MathUtil.lerp(reloadBlend, reloading ? 1.0f : 0.0f, 0.01F);
    
    // Same rule as reloading: fire stays blended in only while both the gun and arm fire clips
    // play.
    boolean firing = gunFire.isPlaying() && armFire.isPlaying();
    
    // Transition into firing.
    fireBlend = MathUtil.lerp(fireBlend, firing ? 1.0f : 0.0f, 0.1F);
  }
  
  /** Blended pose of the arms. */
  public Pose getTransform() {
    // Until setModel has been called, there are no blend weights to apply yet.
    if (skeletonRef == null) {
      return armIdle.getPose();
    }
    // Layers are applied in order, with walk, run and idle as the base, then fire, reload, take
    // and aim; each later layer overrides the earlier ones by its own weight.
    Pose base = MathUtil.blend(
      MathUtil.blend(armWalk.getPose(), armRun.getPose(), runBlend),
      armIdle.getPose(),
      idleBlend
    );
    
    if (fireBlend > 0.0f) {
      base = MathUtil.blend(base, armFire.getPose(), fireBlend);
    }
    
    if (reloadBlend > 0.0f) {
      base = MathUtil.blend(base, armReload.getPose(), reloadBlend);
    }
    
    // Take is applied only while its clip still plays, even if takeBlend is above zero.
    if (takeBlend > 0.0f && armTake.isPlaying()) {
      base = MathUtil.blend(base, armTake.getPose(), takeBlend);
    }
    
    if (aimBlend > 0.0f) {
      // Aiming is capped at 85% weight.
      base = MathUtil.blend(base, armInit.getPose(), aimBlend * 0.85f);
    }
    
    return base;
  }

  /** Blended pose of the gun. */
  public Pose getPrevTransform() {
    if (skeletonRef == null) {
      return gunIdle.getPose();
    }
    Pose base = MathUtil.blend(
      MathUtil.blend(gunWalk.getPose(), gunRun.getPose(), runBlend),
      gunIdle.getPose(),
      idleBlend
    );
    
    if (fireBlend > 0.0f) {
      base = MathUtil.blend(base, gunFire.getPose(), fireBlend);
    }
    
    if (reloadBlend > 0.0f) {
      base = MathUtil.blend(base, gunReload.getPose(), reloadBlend);
    }
    
    if (takeBlend > 0.0f && gunTake.isPlaying()) {
      base = MathUtil.blend(base, gunTake.getPose(), takeBlend);
    }
    
    if (aimBlend > 0.0f) {
      base = MathUtil.blend(base, gunInit.getPose(), aimBlend * 0.85f);
    }
    
    return base;
  }

  /* Nothing is drawn here. */
  @Override public void drawSkin(Bone bone, Matrix4f o, Matrix4f p, Matrix4f ptw, Matrix4f ra, Matrix4f jKa, float dt) {}
  @Override public void drawOutline(Bone bone, Matrix4f o, Matrix4f p, Matrix4f rl, Matrix4f ra, Matrix4f jkl, float dt) {}
  
  @Override
  public void renderFirstPerson(float dt) {
    Pose armPose = getTransform();
    if (armPose != null) {
      armPose.render(skeleton, new Matrix4f(), armBones);
    }
  }
  
  @Override
  public void renderThirdPerson(float dt) {
    Pose gunPose = getPrevTransform();
    if (gunPose != null) {
      gunPose.render(gunSkeleton, new Matrix4f(), gunBones);
    }
  }

  @Override public List<Bone> getFirstPersonBones() { return armBones; }
  @Override public List<Bone> getThirdPersonBones() { return gunBones; }
  
  /** Starts the reload animations. */
  public void resetArms() {
    gunReload.start();
    armReload.start();
  }
  
  public void tick() {
    // Restart the fire animations once the current shot has progressed far enough.
    if ((gunFire.getProgress() > 0.065) || !gunFire.isPlaying()) {
      gunFire.restart();
      armFire.restart();
    }
  }

  /**
   * Each call moves the aim weight only 1% toward its target, so this must be called every frame.
   */
  public void setAiming(boolean isAiming) {
    aimBlend = MathUtil.lerp(aimBlend, isAiming ? 1.0f : 0.0f, 0.01f);
  }
  
}
