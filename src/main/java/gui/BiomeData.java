package gui;

/**
 * Simple data holder with a name and a list of values.
 */
public class BiomeData {
    public String name;
    /**
     * The caller's array is kept as is, so later changes to it show here.
     */
    public float[] values;

    public BiomeData(String name, float[] values) {
        this.name = name;
        this.values = values;
    }
}
