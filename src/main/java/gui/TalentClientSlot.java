package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class TalentClientSlot extends TalentSlotBase {
    private static final String CLASS_ID = "CL_00001014";

    protected void drawSlot(TalentView screen, float partialTicks, TalentSlotState state, int index)
    {
        super.drawSlot(screen, partialTicks, state, index);

        // Reference comparison against the shared entry; the overlay is drawn after the base slot
        // so it sits on top.
        if (state == DefaultEntries.LOCKED) {
            TalentRenderHelper.drawLockedOverlay(screen.getRenderer(), screen.x, screen.y, screen.width, partialTicks);
        }
    }

    @Override
    protected void drawSlotBackground(TalentSlotData data, float partialTicks,
            TalentSlotState slotState, int slotId) {
        // Throws ClassCastException if the data is not a TalentView.
        drawSlot((TalentView) data, partialTicks, slotState, slotId);
    }
}
