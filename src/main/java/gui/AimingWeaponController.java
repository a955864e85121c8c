package gui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import lombok.Generated;
import org.joml.Matrix4f;
import fgm.PlayerController;

public class AimingWeaponController implements WeaponController {
    private final AimContext aimSettings;
    private final AimContext aimCamera;
    private final AimContext aimTarget;
    private final AimContext aimWeapon;

    private AimFilter aimFilter;

    private float pivotX = 0.0f;

    private float pivotY = 0.0f;

    private float pivotZ = 0.0f;

    private float lastX = 0.0f;

    private float speed  = 0.0f;

    private float blend  = 0.0f;

    private float targetBlend   = 0.0f;

    private float  weightA = 0.0f;

    private float    weightB = 0.0f;

    private float lineSway    = 0.0f;

    private float   offsetA = 0.0f;

    private float  offsetB = 0.0f;

    private float offsetC = 0.0f;

    private float   limitA = 0.0f;

    private float   limitB = 0.0f;

    private boolean isAiming;

    private static final float AIM_SPEED_MULTIPLIER = 1.6f;

    // Adds up how far the recoil angle moves while not aiming; past 25 degrees the settings get a kick and the sum restarts.
    private void updateRecoil() {
        final float signal = this.aimFilter.recoilAngle;
        // limitA holds the previous reading, so this is the change since the last call; the first
        // call measures from 0.
        final float recoilDelta = this.smoothAngle(signal - this.limitA);
        if (!this.isAiming) {
            this.limitB += recoilDelta;
            // The absolute value lets turning in either direction trip the kick, so a sum of +30
            // or -30 both trigger it.
            if (Math.abs(this.limitB) > 25.0f) {
                this.aimSettings.kick();
                this.limitB = 0.0f;
            }
        } else {
            // Aiming discards the running sum, so only motion while not aiming counts toward the
            // kick.
            this.limitB = 0.0f;
        }
        // Stored only after the delta is taken, so the next call measures from this reading.
        this.limitA = signal;
    }

    // Eases each blend factor toward 1 or 0 depending on the current state.
    private void updateAim() {
        this.speed = Smoothing.lerp(this.speed, this.isFiring ? 1.0f : 0.0f, 3.0f);
        // Inverted: pivotX eases to 1 while not aiming.
        this.pivotX = Smoothing.lerp(this.pivotX, this.isAiming ? 0.0f : 1.0f, 3.0f);
        this.lastX = Smoothing.lerp(this.lastX, this.isSprinting ? 1.0f : 0.0f, 3.0f);
        this.pivotY = Smoothing.lerp(this.pivotY, this.isReloading ? 1.0f : 0.0f, 3.0f);
        this.pivotZ = Smoothing.lerp(this.pivotZ, this.aimSettings.isReady() ? 1.0f : 0.0f, 3.0f);
        this.blend = Smoothing.lerp(this.blend, (!this.isAimed && !this.isMoving) ? 1.0f : 0.0f, 3.0f);
        this.weightA = Smoothing.lerp(this.weightA, (!this.isMoving && !this.isCrouching) ? 0.0f : 1.0f, 3.0f);
        this.targetBlend = Smoothing.lerp(this.targetBlend, (this.aimCamera.isReady()
                && this.aimCamera.getHeight() < this.aimCamera.getSpeed().getMaximum() * 0.8999999761581421) ? 1.0f : 0.0f, 10.0f);
        this.weightB = Smoothing.lerp(this.weightB, (this.clampedOffset != null
                && this.clampedOffset.getHeight() < this.clampedOffset.getSpeed().getMaximum() * 0.25) ? 1.0f : 0.0f, 3.0f);
        this.lineSway = Smoothing.lerp(this.lineSway, this.isGrounded ? 1.0f : 0.0f, 3.0f);
        this.offsetA = Smoothing.lerp(this.offsetA, this.aimWeapon.isReady() ? 1.0f : 0.0f, 3.0f);
        // Reads offsetA as already updated on the line above, so it must stay after it. The test
        // is exact equality, so offsetC rises only once offsetA equals exactly 1.
        this.offsetC = Smoothing.lerp(this.offsetC, this.offsetA == 1.0f ? 1.0f : 0.0f, 3.0f);
        this.offsetB = Smoothing.lerp(this.offsetB, this.aimTarget.isReady() ? 1.0f : 0.0f, 3.0f);
    }

    private final WeaponAction weaponState;
    private final WeaponAction aimCurve;
    private final WeaponAction aimOrigin;
    private final WeaponAction aimDirection;
    private final WeaponAction aimHit;
    private final List<WeaponAction> weaponSlots;
    private final EntityNode entityRoot;
    private final List<SceneEntity> entityList;
    private WeaponHolder heldEntity;
    private float aimProgress = 0;
    public boolean aiming = true;
    private float aimOffset = 0;
    private boolean aimRequested;
    private boolean lowered;
    private Random random = new Random();
    private AimHandler aimHandler;
    private static final float AIM_SCALE = 1.6F;
    /** What the holder is doing, as the controller eases toward it. */
    private boolean isFiring, isSprinting, isReloading, isAimed, isMoving, isCrouching, isGrounded;
    /** The settle of a shot fired while aimed; null before the first. */
    private AimContext clampedOffset;
    private WeaponAction currentShot;
    private final WeaponAction equipAction = new WeaponAction(0.5), holsterAction = new WeaponAction(0.5),
            reloadAction = new WeaponAction(2.0), inspectAction = new WeaponAction(3.0), idleAction = new WeaponAction(2.0),
            walkAction = new WeaponAction(1.0), sprintAction = new WeaponAction(0.8), jumpAction = new WeaponAction(0.4),
            landAction = new WeaponAction(0.3);
    /** The holder this controller follows, and what the weapon view reads of it. */
    public PlayerController player;
    public boolean jumping;
    public boolean firing;
    private boolean prone;

    /** A controller with its aim parts, its actions and an empty scene (three shots to pick from). */
    public AimingWeaponController() {
        aimSettings = new AimContext(0.5);
        aimCamera = new AimContext(0.3);
        aimTarget = new AimContext(0.3);
        aimWeapon = new AimContext(0.4);
        aimFilter = new AimFilter();
        weaponState = new WeaponAction(1.0);
        aimCurve = new WeaponAction(0.3);
        aimOrigin = new WeaponAction(0.3);
        aimDirection = new WeaponAction(0.3);
        aimHit = new WeaponAction(0.2);
        weaponSlots = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            weaponSlots.add(new WeaponAction(0.15));
        }
        entityRoot = new EntityNode("root");
        entityList = new ArrayList<>();
        aimHandler = new AimHandler();
    }

    /** A turn between two readings, brought into -180..180 degrees. */
    private float smoothAngle(float delta) {
        return normalizeAngle(delta);
    }

    /** The aiming pose of what is held now; null when it has none. */
    private AimingTarget getAimingTarget() {
        return aimHandler == null ? null : aimHandler.getTarget(getHoldType());
    }

    public boolean isSprinting() {
        return isSprinting;
    }

    public boolean isCrouching() {
        return isCrouching;
    }

    public boolean isProne() {
        return prone;
    }

    private void updateAimState()
    {
        // The aiming state only changes once the transition has finished
        if (aimProgress == 0.0F || aimProgress == 1.0F)
        {
            aiming = aimRequested;
        }
        if (!aimRequested)
        {
            aimOffset = lowered ? 3.0F : 0.0F;
        }
    }

    private HoldType getHoldType()
    {
        if (heldEntity != null && heldEntity.getHeldStack() != null)
        {
            if (heldEntity.getHeldStack().getItem() instanceof GunItem)
            {
                return HoldType.GUN;
            }
            return HoldType.NONE;
        }
        return HoldType.NONE;
    }

    @Override
    public void update(float deltaTime)
    {
        AimingTarget current = getAimingTarget();
        if (current != null)
        {
            current.onUpdate(this,
                    entityRoot, new Matrix4f(), new Matrix4f(),
                    new Matrix4f(), entityList, deltaTime);
        }
    }

    private float normalizeAngle(float angle)
    {
        angle = angle % 360;

        if (angle > 180)
        {
            angle -= 360;
        }
        if (angle < -180)
        {
            angle += 360;
        }

        return angle;
    }

    public void reset()
    {
        aimDirection.start();
    }

    public void shoot()
    {
        WeaponAction next = weaponSlots.get(random.nextInt(weaponSlots.size()));

        if (currentShot != null)
        {
            // A new shot is ignored until the current one is halfway through
            if (currentShot.getCooldown() < currentShot.getTiming().getDelay() * 0.5)
            {
                return;
            }
            else
            {
                currentShot.setCooldown(0.0);
            }
        }

        currentShot = next;
        currentShot.start();
    }

    public List<SceneEntity> getEntities()
    {
        AimingTarget aimTarget = getAimingTarget();
        if (aimTarget != null)
        {
            List<SceneEntity> entities = new ArrayList<>(entityList);
            aimTarget.collect(entityRoot, new Matrix4f(), entities);
            return entities;
        }

        return Collections.emptyList();
    }

    @Override
    public List<SceneEntity> getSlots()
    {
        return entityList;
    }

    @Generated
    public WeaponAction getWeaponState()
    {
        return weaponState;
    }

    @Generated
    public WeaponAction getAimCurve()
    {
        return aimCurve;
    }

    @Generated
    public WeaponAction getAimTarget()
    {
        return aimTarget;
    }

    @Generated
    public WeaponAction getAimOrigin()
    {
        return aimOrigin;
    }

    @Generated
    public WeaponAction getEquipAction()
    {
        return equipAction;
    }

    @Generated
    public WeaponAction getHolsterAction()
    {
        return holsterAction;
    }

    @Generated
    public WeaponAction getReloadAction()
    {
        return reloadAction;
    }

    @Generated
    public WeaponAction getInspectAction()
    {
        return inspectAction;
    }

    @Generated
    public WeaponAction getIdleAction()
    {
        return idleAction;
    }

    @Generated
    public WeaponAction getWalkAction()
    {
        return walkAction;
    }

    @Generated
    public WeaponAction getSprintAction()
    {
        return sprintAction;
    }

    @Generated
    public WeaponAction getJumpAction()
    {
        return jumpAction;
    }

    @Generated
    public WeaponAction getLandAction()
    {
        return landAction;
    }
}
