package gui;

/** A row of a priced list (ChildListPanel, NpcFractionScreen): its price is its max value. */
public class Row {
    private int maxValue;

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }
}
