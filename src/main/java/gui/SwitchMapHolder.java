/*
 * Maps each ActivationState ordinal to a case number: Default 1, Active 2, Sleep 3.
 */
package gui;

class SwitchMapHolder {
    /**
     * Constants not set below keep the value 0.
     */
    static final int[] $SwitchMap$fgm$ActivationState = new int[ActivationState.values().length];

    static {
        // A constant missing at runtime throws NoSuchFieldError, which is skipped while the other
        // entries are still filled.
        try {
            $SwitchMap$fgm$ActivationState[ActivationState.Default.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}

        try {
            $SwitchMap$fgm$ActivationState[ActivationState.Active.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}

        try {
            $SwitchMap$fgm$ActivationState[ActivationState.Sleep.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
    }
}
