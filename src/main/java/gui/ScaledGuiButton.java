package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.util.MovementInput;
import net.minecraft.client.settings.GameSettings;

/**
 * Reads movement from the given key bindings each time updatePlayerMoveState runs, filling the
 * fields inherited from MovementInput.
 */
@SideOnly(Side.CLIENT)
public class ScaledGuiButton extends MovementInput
{
	/**
	 * Key bindings polled on every update, assigned only in the constructor.
	 */
	private GameSettings map;
    private static final String __OBFID = "CL_00000937";

    public ScaledGuiButton(GameSettings map)
    {
        super();
    	this.map = map;
    }

    @Override
    public void updatePlayerMoveState()
    {
        // Reset on each call so that opposing keys cancel: forward and back held together give 1 -
        // 1 = 0.
        moveStrafe = 0.0f;
        moveForward = 0.0f;

        if(map.keyBindForward.isKeyDown())
        {
            moveForward++;
        }

        if(map.keyBindBack.isKeyDown())
        {
            moveForward--;
        }

        if(map.keyBindLeft.isKeyDown())
        {
            // Left adds and right subtracts, so left alone yields moveStrafe 1.0 and right alone
            // -1.0.
            moveStrafe++;
        }

        if(map.keyBindRight.isKeyDown())
        {
            moveStrafe--;
        }

        // Jump and sneak copy the current key state, with no latching between calls.
        jump = map.keyBindJump.isKeyDown();
        sneak = map.keyBindSneak.isKeyDown();

        // While enabled, both offsets are scaled down
        if(sneak)
        {
            // With only up held, moveForward goes from 1.0 to 0.3.
            moveStrafe *= 0.3;
            moveForward *= 0.3;
        }
    }
}
