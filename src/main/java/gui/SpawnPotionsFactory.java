package gui;

/** Sends a powered block's update: its state takes the power level and the position it came from. */
public class SpawnPotionsFactory {
    public static void sendUpdate(MachineState state, int x, int y, int z, int power) {
        state.power = power;
        state.x = x;
        state.y = y;
        state.z = z;
    }
}
