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
import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import org.joml.Vector3f;

public class AirdropEntity extends BaseTile {

    /**
     * These are static, so every airdrop shares the same three state objects and the same cycle.
     */
    private static final PhaseTiming DEFAULT_STATE;
    private static final PhaseTiming ACTIVE_STATE;
    private static final PhaseTiming SLEEP_STATE;

    /**
     * Starts at 0.01, grows in shouldFall and is reset to 0.01 in onLoad.
     */
    private float height;
    @SideOnly(Side.CLIENT)
    private AnomalyEffect idleAnimation;

    static {
        DEFAULT_STATE = new PhaseTiming(ActivationState.Default, -1);
        ACTIVE_STATE = new PhaseTiming(ActivationState .Active, 128);
        SLEEP_STATE = new PhaseTiming(ActivationState .Sleep, 100);

        // Link the states into a cycle: default -> active -> sleep -> default
        DEFAULT_STATE.setNext(ACTIVE_STATE);
        ACTIVE_STATE.setNext(SLEEP_STATE);
        SLEEP_STATE.setNext(DEFAULT_STATE);

    }

    public AirdropEntity(int id, float x, float y, float z) {
        super(id, x, y, z, new Vector3f(x, y, z));
        this.setState(DEFAULT_STATE);
        this.setHeight(1600.0f);
        this.setWidth(1936.0f);
        this.height = 0.01f;
    }

    @Override
    public void onSpawn() {
        super.onSpawn();

        this.idleAnimation = new AnomalyEffect(
                Minecraft.getMinecraft().renderGlobal,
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
    public void onDespawn() {
        super.onDespawn();
        this.idleAnimation.start();
    }

    @Override
    protected boolean isSolid() {
        super.isSolid();
        this.attachEffect(this.idleAnimation);
        // Always reports no collision, whatever the super call decides, after applying the idle
        // animation.
        return false;
    }

    @Override
    protected boolean canActivate() {
        // Grows 2.5% per call while below 0.5, e.g. 0.01 becomes 0.01025. The last step can end
        // slightly above 0.5, after which it stays fixed.
        if (this.height < 0.5F)
            this.height *= 1.025F;
        super.canActivate();
        return this.isActivated();
    }

    @Override
    protected boolean isCallbackTriggered() {
        super.isCallbackTriggered();
        return this.isActivated();
    }

    @Override
    public void tick() {
        super.tick();

        if (this.isEnabled())
            this.idleAnimation.stop();

    }

    @Override
    protected void onLoad() {
        super.onLoad();
        this.idleAnimation.start();
    }

    @Override
    protected void onUnload() {
        super.onUnload();
    }

    @Override
    protected void onRemoved() {
        super.onRemoved();
        // Restores the starting value so the growth in shouldFall begins again after loading.
        this.height = 0.01F;
    }

    @Override
    protected void onDataChanged() {
        super.onDataChanged();

    }

    @Override
    protected void onSync() {
        super.onSync();

    }

    @Override
    public void onStateChanged(int stateIndex, int extra) {
        // stateIndex must be a valid AirdropState ordinal, or the array lookup throws.
        ActivationState airdropState = ActivationState .values()[stateIndex];
        PhaseTiming state;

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

        this.refreshState();
        this.setState(state);
        this.applyState();
    }

}
