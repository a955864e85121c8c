/*
 * Models an airdrop object that starts in the default state and can be moved among three linked
 * states shared by all instances. It also keeps an idle animation, created in init, placed half a
 * unit in on x and z, and made visible. update and onSpawn start that animation, and tick stops it
 * on the client side. setState turns a numeric index into one of the shared state values and
 * re-adds the entity with it.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.util.ResourceLocation;

public class AirdropEntity extends FParticleObject {

    /**
     * These are static, so every airdrop shares the same three state objects and the same cycle.
     */
    private static final StateValue DEFAULT_STATE;
    private static final StateValue ACTIVE_STATE;
    private static final StateValue SLEEP_STATE;

    /**
     * Starts at 0.01, grows in shouldFall and is reset to 0.01 in onLoad.
     */
    private float height;
    @SideOnly(Side.CLIENT)
    private AnimationState idleAnimation;

    static {
        DEFAULT_STATE = new StateValue(ActivationState.Default, -1);
        ACTIVE_STATE = new StateValue(ActivationState .Active, 128);
        SLEEP_STATE = new StateValue(ActivationState .Sleep, 100);

        // Link the states into a cycle: default -> active -> sleep -> default
        DEFAULT_STATE.setNextState(ACTIVE_STATE);
        ACTIVE_STATE.setNextState(SLEEP_STATE);
        SLEEP_STATE.setNextState(DEFAULT_STATE);

    }

    public AirdropEntity(int id, float x, float y, float z) {
        super(id, x, y, z, new ColliderBox(x, y, z));
        this.addToWorld(DEFAULT_STATE);
        this.setMaxHealth(1600.0f);
        this.setRenderDistance(1936.0f);
        this.height = 0.01f;
    }

    @Override
    public void init() {
        super.init();

        this.idleAnimation = new AnimationState(
                ModClient.getInstance().Renderer,
                new ResourceLocation("somber_anomaly:airdrop_idle")
        );
        this.idleAnimation.setPosition(
                this.getX() + 0.5D,
                this.getY(),
                this.getZ() + 0.5D
        );
        this.idleAnimation.setVisible(true);
    }

    @Override
    public void update() {
        super.update();
        this.idleAnimation.playAnimation();
    }

    @Override
    protected boolean canCollide() {
        super.canCollide();
        this.applyAnimation(this.idleAnimation);
        // Always reports no collision, whatever the super call decides, after applying the idle
        // animation.
        return false;
    }

    @Override
    protected boolean shouldFall() {
        // Grows 2.5% per call while below 0.5, e.g. 0.01 becomes 0.01025. The last step can end
        // slightly above 0.5, after which it stays fixed.
        if (this.height < 0.5F)
            this.height *= 1.025F;
        super.shouldFall();
        return this.shouldContinue();
    }

    @Override
    protected boolean isOnGround() {
        super.isOnGround();
        return this.shouldContinue();
    }

    @Override
    public void tick() {
        super.tick();

        if (this.isClientSide())
            this.idleAnimation.stopAnimation();

    }

    @Override
    protected void onSpawn() {
        super.onSpawn();
        this.idleAnimation.playAnimation();
    }

    @Override
    protected void onRemove() {
        super.onRemove();
    }

    @Override
    protected void onLoad() {
        super.onLoad();
        // Restores the starting value so the growth in shouldFall begins again after loading.
        this.height = 0.01F;
    }

    @Override
    protected void onAdd() {
        super.onAdd();

    }

    @Override
    protected void onRender() {
        super.onRender();

    }

    @Override
    public void setState(int stateIndex, int extra) {
        // stateIndex must be a valid AirdropState ordinal, or the array lookup throws.
        ActivationState airdropState = ActivationState .values()[stateIndex];
        StateValue state;

        switch (airdropState) {
            case Active:
                state = ACTIVE_STATE;
                break;
            case Sleep:
                state = SLEEP_STATE;
                break;
            case Default:
            // Any constant not matched above falls back to the default state.
            default:
                state = DEFAULT_STATE;
        }

        this.refresh();
        this.addToWorld(state);
        this.markDirty();
    }

}
