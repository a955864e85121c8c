/*
 * Adds no behaviour; all four arguments pass unchanged to BaseGenerator's constructor.
 */
package gui;

import java.util.Random;

public class SeededGenerator extends BaseGenerator {
    public SeededGenerator(GeneratorConfig config, Random random,
            int first, int second) {
        super(config, random, first, second);
    }
}
