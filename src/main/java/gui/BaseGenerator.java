package gui;

import java.util.Random;

/**
 * The base of a seeded generator: keeps the config, random and the two numbers it is given.
 */
public class BaseGenerator {
    protected final GeneratorConfig config;
    protected final Random random;
    protected final int first;
    protected final int second;

    public BaseGenerator(GeneratorConfig config, Random random, int first, int second) {
        this.config = config;
        this.random = random;
        this.first = first;
        this.second = second;
    }
}
