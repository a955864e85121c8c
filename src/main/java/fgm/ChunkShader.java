package fgm;

import gui.ShaderProgram2;
import gui.ShaderSource;

/** The shader programs the chunk meshes are drawn with, one a pass (made on first use). */
public final class ChunkShader {
    private static final ShaderSource VERTEX = new ShaderSource("shaders/chunk.vert");
    private static final ShaderSource FRAGMENT = new ShaderSource("shaders/chunk.frag");
    private static final ShaderProgram2[] programs = new ShaderProgram2[2];

    private ChunkShader() {
    }

    public static void use(int pass) {
        program(pass).bind();
    }

    public static int getUniformLocation(String name, int pass) {
        return program(pass).getUniformLocation(name);
    }

    private static ShaderProgram2 program(int pass) {
        if (programs[pass] == null) {
            programs[pass] = new ShaderProgram2(VERTEX, FRAGMENT) {
                @Override
                protected void bindAttributes() {
                    bindAttribLocation(0, "a_position");
                    bindAttribLocation(1, "a_uv");
                    bindAttribLocation(2, "a_color");
                    bindAttribLocation(3, "a_normal");
                    bindAttribLocation(4, "a_light");
                    bindAttribLocation(5, "a_entity");
                    bindAttribLocation(6, "a_midTexCoord");
                    bindAttribLocation(7, "a_tangent");
                    bindAttribLocation(8, "a_extra");
                }
            };
        }
        return programs[pass];
    }
}
