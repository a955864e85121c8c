package gui;

import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * A shader program made on first use (its sources are read and compiled then, on the thread that
 * draws), then used for each draw as {@link ShaderProgram2#use} does.
 */
public class LazyShader {
    private final Supplier<? extends ShaderProgram2> factory;
    private ShaderProgram2 program;

    public LazyShader(Supplier<? extends ShaderProgram2> factory) {
        this.factory = factory;
    }

    public void use(Consumer<ShaderProgram2> draw) {
        if (program == null) {
            program = factory.get();
        }
        program.use(draw);
    }
}
