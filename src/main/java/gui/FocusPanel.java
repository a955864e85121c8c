package gui;

public class FocusPanel extends BasePanel
{
    private static final String CLASS_ID = "CL_00000184";

    public FocusPanel(int id)
    {
        super(id);
        // Clears the shared keyframe state and every holder value so each new panel starts with no
        // selection or motion.
        KeyframeAnimation.clear();
        currentIndex = DefaultEntries.DEFAULT_VALUE;
        defaultIndex = DefaultEntries.DEFAULT_VALUE;
        holder.selectedIndex = -999;
        holder.startValue = 0;
        holder.currentValue = 0;
        holder.targetValue = 0;
    }
}
