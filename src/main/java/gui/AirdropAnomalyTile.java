/*
 * Drives an airdrop anomaly tile and its rendered effect through a three-phase activation cycle.
 * onSpawn builds the effect, tick starts it while enabled, and onDespawn and onLoad stop it, so
 * onSpawn must run before those. onStateChanged maps an incoming ordinal to one of three shared
 * static PhaseTiming objects, which the static block chains into a loop.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import org.joml.Vector3f;

public class AirdropAnomalyTile extends BaseTile
{
    /**
     * FML strips this field outside the client, so only client code may touch it; it stays null
     * until onSpawn assigns it.
     */
    @SideOnly(Side.CLIENT)
    private AnomalyEffect airdropEffect;

    public AirdropAnomalyTile(int instanceId, float x, float y, float z)
    {
        super(instanceId, x, y, z, new Vector3f(x, y, z));
        // Sizes are multiples of 16: 100 * 16 gives a height of 1600, and 121 * 16 gives a width
        // of 1936.
        setHeight(100 * 16);
        setWidth(121 * 16);
        // Static fields are set during class initialization, which finishes before any constructor
        // runs, so defaultState is already non-null here.
        setState(defaultState);
    }

    @Override
    public void onSpawn()
    {
        super.onSpawn();
        airdropEffect =
          new AnomalyEffect(Minecraft.getMinecraft().renderGlobal,
              new ResourceLocation("somber_anomaly:airdrop_idle"));
        // Adding 0.5 on x and z centres the effect on the block; y stays at the base.
        airdropEffect.setPosition(getX() + 0.5, getY(), getZ() + 0.5);
        airdropEffect.setVisible(true);
    }

    @Override
    public void onDespawn()
    {
        super.onDespawn();
        airdropEffect.stop();
    }

    @Override
    protected boolean isSolid()
    {
        super.isSolid();
        attachEffect(airdropEffect);
        // Each query attaches the effect and reports the tile as non-solid, ignoring the super
        // result.
        return false;
    }

    @Override
    protected boolean canActivate()
    {
        super.canActivate();
        // The super result is discarded, so activation is allowed only when the tile is already
        // activated.
        return isActivated();
    }

    @Override
    protected boolean isCallbackTriggered()
    {
        super.isCallbackTriggered();
        return isActivated();
    }

    @Override
    public void tick()
    {
        super.tick();
        if (isEnabled())
        {
            // This runs on every enabled tick, so start is requested repeatedly rather than once.
            airdropEffect.start();
        }
    }

    @Override
    protected void onLoad()
    {
        super.onLoad();
        airdropEffect.stop();
    }

    @Override
    protected void onUnload()
    {
        super.onUnload();
    }

    @Override
    protected void onRemoved()
    {
        super.onRemoved();
    }

    @Override
    protected void onDataChanged()
    {
        super.onDataChanged();
    }

    @Override
    protected void onSync()
    {
        super.onSync();
    }

    @Override
    public void onStateChanged(int newstate, int oldstate)
    {
        PhaseTiming state;
        // newstate must be a valid ActivationState ordinal, or this throws an
        // ArrayIndexOutOfBoundsException.
        ActivationState state_enum = ActivationState.values()[newstate];
        // For example, the ordinal of Active selects activeState, built with 128, while the
        // ordinal of Default selects defaultState.
        switch (state_enum)
        {
        case Active:
            state = activeState;
            break;
        case Sleep:
            state = sleepState;
            break;
        case Default:
        default:
            state = defaultState;
            break;
        }

        refreshState();
        setState(state);
        applyState();
    }

    private static final PhaseTiming defaultState =
      new PhaseTiming(ActivationState.Default, -1);
    private static final PhaseTiming activeState =
      new PhaseTiming(ActivationState.Active, 128);
    private static final PhaseTiming sleepState =
      new PhaseTiming(ActivationState.Sleep, 100);

    static
    {
        // link the states in a cycle: Default -> Active -> Sleep -> Default
        defaultState.setNext(activeState);
        activeState.setNext(sleepState);
        sleepState.setNext(defaultState);
    }
}
