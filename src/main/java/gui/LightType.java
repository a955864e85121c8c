package gui;

public enum LightType {

    /**
     * Sky defaults to light value 15 and Block to 0.
     */
    Sky(15), Block(0);

    /**
     * Default light value for this light type.
     */
    public final int defaultLightValue;
    private static final String __OBFID = "CL_00000151";

    LightType(int defaultLightValue) {
        this.defaultLightValue = defaultLightValue;
    }

}
