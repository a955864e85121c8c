package gui;

/** Finds the expression a biome name stands for (null for an unknown name). */
public interface BiomeLookup {
    Expression getBiome(String name);
}
