package gui;

/** The state of a powered block: whether it runs, and the power level it last sent out. */
public class MachineState {
    public boolean enabled = true;
    public int power;
    public int x, y, z;
}
