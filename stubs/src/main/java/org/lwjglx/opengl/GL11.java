package org.lwjglx.opengl;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.joml.Matrix4f;

/**
 * Stand-in for LWJGL 2's GL11, the renderer: nothing is drawn. Ids are handed out, and the state
 * that the code reads back (enabled caps, depth func, scissor box, current program, bound 2D texture, the matrix
 * stacks) is kept. The constants are the values of the OpenGL specification.
 */
public final class GL11 {
    public static final int GL_NO_ERROR = 0, GL_ZERO = 0, GL_ONE = 1, GL_LINES = 1, GL_LINE_LOOP = 2, GL_LINE_STRIP = 3,
            GL_TRIANGLES = 4, GL_TRIANGLE_STRIP = 5, GL_TRIANGLE_FAN = 6, GL_QUADS = 7, GL_QUAD_STRIP = 8, GL_POLYGON = 9;
    public static final int GL_DEPTH_BUFFER_BIT = 0x100, GL_STENCIL_BUFFER_BIT = 0x400, GL_COLOR_BUFFER_BIT = 0x4000, GL_ENABLE_BIT = 0x2000,
            GL_ALL_ATTRIB_BITS = 0xFFFFF;
    public static final int GL_LESS = 0x201, GL_EQUAL = 0x202, GL_LEQUAL = 0x203, GL_GREATER = 0x204, GL_ALWAYS = 0x207;
    public static final int GL_SRC_ALPHA = 0x302, GL_ONE_MINUS_SRC_ALPHA = 0x303, GL_FRONT = 0x404, GL_BACK = 0x405;
    public static final int GL_LINE_SMOOTH = 0xB20, GL_CULL_FACE = 0xB44, GL_LIGHTING = 0xB50, GL_COLOR_MATERIAL = 0xB57,
            GL_FOG = 0xB60, GL_DEPTH_TEST = 0xB71, GL_DEPTH_FUNC = 0xB74, GL_STENCIL_TEST = 0xB90, GL_NORMALIZE = 0xBA1,
            GL_MODELVIEW_MATRIX = 0xBA6, GL_PROJECTION_MATRIX = 0xBA7, GL_ALPHA_TEST = 0xBC0, GL_BLEND = 0xBE2,
            GL_SCISSOR_BOX = 0xC10, GL_SCISSOR_TEST = 0xC11, GL_LINE_SMOOTH_HINT = 0xC52, GL_TEXTURE_2D = 0xDE1;
    public static final int GL_NICEST = 0x1102, GL_COMPILE = 0x1300, GL_BYTE = 0x1400, GL_SHORT = 0x1402, GL_UNSIGNED_BYTE = 0x1401,
            GL_INT = 0x1404, GL_UNSIGNED_INT = 0x1405, GL_FLOAT = 0x1406, GL_MODELVIEW = 0x1700, GL_PROJECTION = 0x1701,
            GL_RGBA = 0x1908, GL_FLAT = 0x1D00, GL_SMOOTH = 0x1D01, GL_KEEP = 0x1E00, GL_REPLACE = 0x1E01,
            GL_INCR = 0x1E02, GL_DECR = 0x1E03;
    public static final int GL_FRONT_AND_BACK = 0x408, GL_LIGHT_MODEL_AMBIENT = 0xB53, GL_UNPACK_ALIGNMENT = 0xCF5, GL_RGB = 0x1907,
            GL_AMBIENT = 0x1200, GL_DIFFUSE = 0x1201, GL_SPECULAR = 0x1202, GL_POSITION = 0x1203,
            GL_AMBIENT_AND_DIFFUSE = 0x1602, GL_LIGHT0 = 0x4000, GL_LIGHT1 = 0x4001;
    public static final int GL_NEAREST = 0x2600, GL_LINEAR = 0x2601, GL_LINEAR_MIPMAP_LINEAR = 0x2703, GL_TEXTURE_MAG_FILTER = 0x2800,
            GL_TEXTURE_MIN_FILTER = 0x2801, GL_TEXTURE_WRAP_S = 0x2802, GL_TEXTURE_WRAP_T = 0x2803, GL_REPEAT = 0x2901,
            GL_POLYGON_OFFSET_LINE = 0x2A02, GL_POLYGON_OFFSET_FILL = 0x8037, GL_RGBA8 = 0x8058,
            GL_VERTEX_ARRAY = 0x8074, GL_NORMAL_ARRAY = 0x8075, GL_COLOR_ARRAY = 0x8076, GL_TEXTURE_COORD_ARRAY = 0x8078,
            GL_TEXTURE_BINDING_2D = 0x8069;

    private static int lastId;
    private static Set<Integer> enabled = new HashSet<>();
    private static Map<Integer, int[]> values = new HashMap<>();
    private static final Deque<Object[]> attribStack = new ArrayDeque<>();
    private static final Map<Integer, Deque<Matrix4f>> matrices = new HashMap<>();
    private static int matrixMode = GL_MODELVIEW;

    static {
        values.put(GL_DEPTH_FUNC, new int[] {GL_LESS});
    }

    private GL11() {
    }

    static synchronized int genId(int count) {
        int first = lastId + 1;
        lastId += count;
        return first;
    }

    static void setInteger(int pname, int... value) {
        values.put(pname, value);
    }

    private static Deque<Matrix4f> stack(int mode) {
        return matrices.computeIfAbsent(mode, m -> new ArrayDeque<>(Collections.singleton(new Matrix4f())));
    }

    private static Matrix4f matrix() {
        return stack(matrixMode).peek();
    }

    public static int glGetError() { return GL_NO_ERROR; }
    public static int glGenTextures() { return genId(1); }
    public static int glGenLists(int range) { return genId(range); }
    public static boolean glIsEnabled(int cap) { return enabled.contains(cap); }
    public static final int GL_VENDOR = 0x1F00, GL_RENDERER = 0x1F01;

    /** The driver's strings: this stand-in names itself, as there is no graphics card. */
    public static String glGetString(int name) { return name == GL_VENDOR ? "stand-in" : name == GL_RENDERER ? "no GPU" : ""; }
    public static void glEnable(int cap) { enabled.add(cap); }
    public static void glDisable(int cap) { enabled.remove(cap); }
    public static void glDepthFunc(int func) { setInteger(GL_DEPTH_FUNC, func); }
    public static void glScissor(int x, int y, int width, int height) { setInteger(GL_SCISSOR_BOX, x, y, width, height); }
    public static void glPixelStorei(int pname, int param) { setInteger(pname, param); }

    public static int glGetInteger(int pname) {
        int[] v = values.get(pname);
        return v == null ? 0 : v[0];
    }

    public static void glGetInteger(int pname, IntBuffer params) {
        int[] v = values.getOrDefault(pname, new int[0]);
        for (int i = 0; i < v.length; i++) params.put(params.position() + i, v[i]);
    }

    public static float glGetFloat(int pname) { return glGetInteger(pname); }

    /** Reads back a matrix at the buffer's position (a FloatBuffer, typed Buffer for callers passing position(n)). */
    public static void glGetFloat(int pname, Buffer params) {
        stack(pname == GL_PROJECTION_MATRIX ? GL_PROJECTION : GL_MODELVIEW).peek().get((FloatBuffer) params);
    }

    public static void glPushAttrib(int mask) {
        attribStack.push(new Object[] {new HashSet<>(enabled), new HashMap<>(values)});
    }

    @SuppressWarnings("unchecked")
    public static void glPopAttrib() {
        Object[] saved = attribStack.pop();
        enabled = (Set<Integer>) saved[0];
        values = (Map<Integer, int[]>) saved[1];
    }

    public static void glMatrixMode(int mode) { matrixMode = mode; }
    public static void glPushMatrix() { stack(matrixMode).push(new Matrix4f(matrix())); }
    public static void glPopMatrix() { if (stack(matrixMode).size() > 1) stack(matrixMode).pop(); }
    public static void glLoadIdentity() { matrix().identity(); }
    public static void glLoadMatrix(Buffer m) { matrix().set((FloatBuffer) m); }
    public static void glMultMatrix(FloatBuffer m) { matrix().mul(new Matrix4f(m)); }
    public static void glTranslatef(float x, float y, float z) { matrix().translate(x, y, z); }
    public static void glTranslated(double x, double y, double z) { glTranslatef((float) x, (float) y, (float) z); }
    public static void glScalef(float x, float y, float z) { matrix().scale(x, y, z); }
    public static void glScaled(double x, double y, double z) { glScalef((float) x, (float) y, (float) z); }
    public static void glRotated(double angle, double x, double y, double z) { glRotatef((float) angle, (float) x, (float) y, (float) z); }

    public static void glRotatef(float angle, float x, float y, float z) {
        float length = (float) Math.sqrt(x * x + y * y + z * z);
        if (length != 0) matrix().rotate((float) Math.toRadians(angle), x / length, y / length, z / length);
    }

    public static void glOrtho(double left, double right, double bottom, double top, double zNear, double zFar) {
        matrix().ortho((float) left, (float) right, (float) bottom, (float) top, (float) zNear, (float) zFar);
    }

    public static void glAlphaFunc(int func, float ref) {}
    public static void glBegin(int mode) {}
    public static void glEnd() {}
    /** Keeps the 2D texture last bound (on any unit), read back as GL_TEXTURE_BINDING_2D. */
    public static void glBindTexture(int target, int texture) { if (target == GL_TEXTURE_2D) setInteger(GL_TEXTURE_BINDING_2D, texture); }
    public static void glBlendFunc(int sfactor, int dfactor) {}
    public static void glCallList(int list) {}
    public static void glCallLists(IntBuffer lists) {}
    public static void glNewList(int list, int mode) {}
    public static void glEndList() {}
    public static void glDeleteLists(int list, int range) {}
    public static void glDeleteTextures(int texture) {}
    public static void glClear(int mask) {}
    public static void glClearColor(float red, float green, float blue, float alpha) {}
    public static void glClearDepth(double depth) {}
    public static void glColor3f(float red, float green, float blue) {}
    public static void glColor4f(float red, float green, float blue, float alpha) {}
    public static void glColor4d(double red, double green, double blue, double alpha) {}
    public static void glColorMask(boolean red, boolean green, boolean blue, boolean alpha) {}
    public static void glColorMaterial(int face, int mode) {}
    public static void glCullFace(int mode) {}
    public static void glDepthMask(boolean flag) {}
    public static void glDepthRange(double zNear, double zFar) {}
    public static void glEnableClientState(int cap) {}
    public static void glDisableClientState(int cap) {}
    public static void glDrawArrays(int mode, int first, int count) {}
    public static void glDrawElements(int mode, int count, int type, long indicesOffset) {}
    public static void glHint(int target, int mode) {}
    public static void glLight(int light, int pname, FloatBuffer params) {}
    public static void glLightModel(int pname, FloatBuffer params) {}
    public static void glLineWidth(float width) {}
    public static void glNormal3f(float x, float y, float z) {}
    public static void glPolygonOffset(float factor, float units) {}
    public static void glShadeModel(int mode) {}
    public static void glStencilFunc(int func, int ref, int mask) {}
    public static void glStencilMask(int mask) {}
    public static void glStencilOp(int fail, int zfail, int zpass) {}
    public static void glTexCoord2f(float s, float t) {}
    public static void glTexParameterf(int target, int pname, float param) {}
    public static void glTexParameteri(int target, int pname, int param) {}
    public static void glTexSubImage2D(int target, int level, int xoffset, int yoffset, int width, int height, int format, int type, java.nio.IntBuffer pixels) {}
    public static void glTexImage2D(int target, int level, int internalformat, int width, int height, int border, int format, int type, ByteBuffer pixels) {}
    public static void glReadPixels(int x, int y, int width, int height, int format, int type, long pixelsOffset) {}
    public static void glVertex2d(double x, double y) {}
    public static void glVertex3d(double x, double y, double z) {}
    public static void glVertex3f(float x, float y, float z) {}
    public static void glViewport(int x, int y, int width, int height) {}
    public static void glVertexPointer(int size, int stride, Buffer pointer) {}
    public static void glVertexPointer(int size, int type, int stride, long pointerOffset) {}
    public static void glNormalPointer(int stride, Buffer pointer) {}
    public static void glColorPointer(int size, boolean unsigned, int stride, Buffer pointer) {}
    public static void glTexCoordPointer(int size, int stride, Buffer pointer) {}
    public static void glTexCoordPointer(int size, int type, int stride, long pointerOffset) {}
}
