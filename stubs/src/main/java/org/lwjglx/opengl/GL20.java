package org.lwjglx.opengl;

import java.nio.FloatBuffer;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for LWJGL 2's GL20, the renderer's shader calls: shaders compile and programs link as
 * given (no GLSL is checked), ids and uniform locations are handed out, and the current program is
 * kept for glGetInteger. Constants are the OpenGL specification's values.
 */
public final class GL20 {
    public static final int GL_FRAGMENT_SHADER = 0x8B30, GL_VERTEX_SHADER = 0x8B31, GL_COMPILE_STATUS = 0x8B81,
            GL_LINK_STATUS = 0x8B82, GL_VALIDATE_STATUS = 0x8B83, GL_INFO_LOG_LENGTH = 0x8B84, GL_CURRENT_PROGRAM = 0x8B8D;

    private static final Set<Integer> compiled = new HashSet<>(), linked = new HashSet<>(), validated = new HashSet<>();
    private static final Map<Integer, Map<String, Integer>> uniforms = new HashMap<>();

    private GL20() {
    }

    public static int glCreateShader(int type) { return GL11.genId(1); }
    public static void glShaderSource(int shader, CharSequence source) {}
    public static void glCompileShader(int shader) { compiled.add(shader); }
    public static int glGetShaderi(int shader, int pname) { return pname == GL_COMPILE_STATUS && compiled.contains(shader) ? 1 : 0; }
    public static String glGetShaderInfoLog(int shader, int maxLength) { return ""; }
    public static void glDeleteShader(int shader) { compiled.remove(shader); }
    public static int glCreateProgram() { return GL11.genId(1); }
    public static void glAttachShader(int program, int shader) {}
    public static void glDetachShader(int program, int shader) {}
    public static void glBindAttribLocation(int program, int index, CharSequence name) {}
    public static void glLinkProgram(int program) { linked.add(program); }
    public static void glValidateProgram(int program) { if (linked.contains(program)) validated.add(program); }
    public static String glGetProgramInfoLog(int program, int maxLength) { return ""; }

    public static int glGetProgrami(int program, int pname) {
        if (pname == GL_LINK_STATUS) return linked.contains(program) ? 1 : 0;
        if (pname == GL_VALIDATE_STATUS) return validated.contains(program) ? 1 : 0;
        return 0;
    }

    public static void glDeleteProgram(int program) {
        linked.remove(program);
        validated.remove(program);
        uniforms.remove(program);
    }

    public static void glUseProgram(int program) { GL11.setInteger(GL_CURRENT_PROGRAM, program); }

    public static int glGetUniformLocation(int program, CharSequence name) {
        Map<String, Integer> locations = uniforms.computeIfAbsent(program, p -> new HashMap<>());
        return locations.computeIfAbsent(name.toString(), n -> locations.size());
    }

    public static void glUniform1f(int location, float v0) {}
    public static void glUniform2f(int location, float v0, float v1) {}
    public static void glUniform3f(int location, float v0, float v1, float v2) {}
    public static void glUniform4f(int location, float v0, float v1, float v2, float v3) {}
    public static void glUniform1i(int location, int v0) {}
    public static void glUniformMatrix4(int location, boolean transpose, FloatBuffer matrices) {}
    public static void glEnableVertexAttribArray(int index) {}
    public static void glDisableVertexAttribArray(int index) {}
    public static void glVertexAttribPointer(int index, int size, int type, boolean normalized, int stride, long offset) {}
}
