package gui;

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

}
