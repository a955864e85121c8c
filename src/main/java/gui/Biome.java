package gui;

/** The biomes the expressions name (BiomeRegistry); no line names one. */
public enum Biome implements Expression {
    ;

    public String getName() {
        return name();
    }
}
