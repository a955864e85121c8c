package gui;

/** The mod's own biomes the expressions name (BiomeRegistry); no line names one. */
public enum ExtraBiome implements Expression {
    ;

    public String getName() {
        return name();
    }
}
