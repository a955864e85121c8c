package gui;

import org.lwjglx.opengl.GL20;

/**
 * One named uniform of a shader program: its location is looked up when the program is attached
 * (-1 while it has none), and the subclass's cached value is cleared then, so the next set uploads.
 */
public abstract class Uniform {

    private final String name;
    private int program;
    private int location = -1;

    public Uniform(String name) {
        this.name = name;
    }

    /** Clears the cached value. */
    protected abstract void reset();

    public void attach(int program) {
        this.program = program;
        this.location = GL20.glGetUniformLocation(program, name);
        reset();
    }

    public String getName() {
        return name;
    }

    public int getLocation() {
        return location;
    }

    public int getProgram() {
        return program;
    }
}
