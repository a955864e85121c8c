package gui;

/** A value of the generators' expressions that a name stands for (a biome, by BiomeRegistry). */
public interface Expression {
}
