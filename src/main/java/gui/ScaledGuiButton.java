package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ScaledGuiButton extends InputState
{
	private InputSettings map;
    private static final String __OBFID = "CL_00000937";

    public ScaledGuiButton(InputSettings map)
    {
        super();
    	this.map = map;
    }

    @Override
    public void update()
    {
        // Reset every update so offsets never carry over; each axis then ends at -1, 0 or 1.
        offsetX = 0.0f;
        offsetY = 0.0f;

        if(map.upKey.isPressed())
        {
            offsetY++;
        }

        // Holding up and down together cancels to zero.
        if(map.downKey.isPressed())
        {
            offsetY--;
        }

        if(map.leftKey.isPressed())
        {
            offsetX++;
        }

        if(map.rightKey.isPressed())
        {
            offsetX--;
        }

        lastValue = map.valueKey.isPressed();
        enabled = map.enableKey.isPressed();

        // While enabled, both offsets are scaled down
        if(enabled)
        {
            // With only up held, offsetY goes from 1.0 to 0.3.
            offsetX *= 0.3;
            offsetY *= 0.3;
        }
    }
}
