package gui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import lombok.Generated;

import org.joml.Matrix4f;

public class AimingWeaponController implements WeaponController
{
    private final WeaponAction weaponState;
    private final WeaponAction aimCurve;
    private final WeaponAction aimTarget;
    private final WeaponAction aimOrigin;
    private final WeaponAction aimDirection;
    private final WeaponAction aimHit;
    private final List<WeaponAction> weaponSlots;
    private final EntityNode entityRoot;
    private final List<SceneEntity> entityList;
    private WeaponHolder heldEntity;
    private float aimProgress = 0;
    private boolean aiming = true;
    private float aimOffset = 0;
    private boolean aimRequested;
    private boolean lowered;
    private Random random = new Random();
    private AimHandler aimHandler;
    private static final float AIM_SCALE = 1.6F;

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
        WeaponAction next = weaponSlots.get(random.nextInt(weaponSlots.size() - 1));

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
