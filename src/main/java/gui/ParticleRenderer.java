/*
 * Base class for OpenGL particle layers. On the first render or update, it builds shaders, buffers
 * and a vertex array through the subclass hooks. After that, render sets blend and depth state,
 * uploads uniforms, grows the buffers when needed and binds the vertex array and texture. Finish
 * unbinds everything and restores fixed GL settings.
 */
package gui;

import java.nio.FloatBuffer;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.lwjglx.BufferUtils;
import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL13;
import org.lwjglx.opengl.GL14;
import org.lwjglx.opengl.GL15;
import org.lwjglx.opengl.GL20;
import org.lwjglx.util.glu.GLU;
import org.lwjglx.util.vector.Matrix4f;

public abstract class ParticleRenderer implements ParticleDrawable {
    private RenderContext renderer;
    /**
     * Set once initialize has run; building is put off until the first render or update, when GL
     * calls are already being made.
     */
    protected boolean initialized = false;
    
    protected ShaderProgram shader;
    protected VertexArrayObject vao;
    protected ParticleBuffer[] buffers;
    
    protected int frameCount;
    protected Matrix4f
        modelMatrix, viewMatrix, projectionMatrix;
    
    protected FloatBuffer matrixBuffer =
        BufferUtils.createFloatBuffer(16);
    
    public ParticleRenderer() {
        modelMatrix = new Matrix4f();
        viewMatrix = new Matrix4f();
        projectionMatrix = new Matrix4f();
        
        frameCount = 0;
    }
    
    /** How the layer draws: its texture map and blending (fgm.ClientProxy sets it on each layer). */
    protected fgm.ParticleRendererState state;

    public void setState(fgm.ParticleRendererState state) {
        this.state = state;
    }

    @Override
    public RenderContext getRenderer() {
        return this.renderer;
    }
    
    @Override
    public void setRenderer(RenderContext renderer) {
        this.renderer = renderer;
    }

    @Override
    public void render(List<Particle> particles, float dt) {
        // initialize on first use
        if (!initialized)
            initialize();
        
        // set up GL for rendering particles
        GL11.glDepthMask(false);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        // Depth writes are turned off just above, so particles are still hidden by nearer geometry
        // but never hide one another.
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        GL11.glEnable(GL11.GL_BLEND);
        GL14.glBlendEquation(GL14.GL_FUNC_ADD);
        // The source colour is added without scaling, so this blend expects colours that are
        // already multiplied by their alpha.
        GL11.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE_MINUS_SRC_ALPHA);
        
        // activate shader program
        GL20.glUseProgram(this.shader.getProgramId());
        
        applyUniforms(dt);
        
        // determine if more buffer space is required
        int particleCount = particles.size();
        // Compares the size of buffer 1, so at least two buffers must exist, with four times the
        // particle count, worked out as a long so that a very large count cannot overflow int; for
        // example, 1000 particles give 4000, and a size at or below that causes a reallocation.
        if (buffers[1].getData().getSize() <= (particleCount * 4L)) {
            ensureCapacity(particles);
        }
        
        renderBuffers(particles, dt);
        
        VertexArrayObject.bind(this.vao);
        GL15.glBindBuffer(GL15.GL_ARRAY_BUFFER, 0);
        
        GL13.glActiveTexture(GL13.GL_TEXTURE0);
        // The shader, vertex array and texture stay bound on return, so batches can be drawn
        // before finish unbinds them.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, renderer.getTextureId());
    }
    
    @Override
    public abstract void drawBatches(List<Particle> particles, float dt);
    
    @Override
    public void finish(List<Particle> particles, float dt) {
        VertexArrayObject.unbind();
        
        for (ParticleBuffer buffer:buffers) {
            buffer.flush();
            buffer.release();
        }
        
        GL20.glUseProgram(0);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, 0);
        
        // Sets fixed values instead of the state that was active before render.
        GL11.glEnable(GL11.GL_CULL_FACE);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDepthMask(true);
    }
    
    @Override
    public void update(List<Particle> particles) {        
        if (!initialized)
            initialize();
        
        this.frameCount++;
        // Reallocates every buffer on each update, not only when render finds them too small.
        ensureCapacity(particles);
    }
    
    /**
     * The order matters: createBuffers must fill buffers before setupVertexArray walks through it.
     */
    protected void initialize() {
        createPrograms();
        createBuffers();
        setupVertexArray();
        
        this.initialized = true;
    }
    
    protected void setupVertexArray() {
        vao = VertexArrayObject.create();
        // Each buffer is attached while the vertex array is bound, so its attribute layout is
        // recorded in that array.
        VertexArrayObject.bind(vao);
        
        for (ParticleBuffer buffer:buffers) {
            buffer.setup();
            buffer.prepare();
            buffer.attach();
        }
        
        VertexArrayObject.unbind();
        GL15.glBindBuffer(GL15.GL_ARRAY_BUFFER, 0);
        
        for (ParticleBuffer buffer:buffers) {
            buffer.flush();
            buffer.release();
        }
    }
    
    protected void ensureCapacity(List<Particle> particles) {
        // Each buffer gets at least 2500 slots: 100 particles allocate 2500, and 4000 particles
        // allocate 4000.
        int count = Math.max(particles.size(), 2500);
        for (ParticleBuffer buffer:buffers) {
            buffer.allocate(count);
        }
    }
    
    protected abstract void applyUniforms(float dt);
    
    protected abstract void createPrograms();
    
    protected abstract void createBuffers();
    
    protected abstract void renderBuffers(List<Particle> particles, float dt);
    
    protected void checkGlErrors(final String message, final boolean fail) {
        int error;
        // glGetError reports one queued error per call, so this loops until GL_NO_ERROR; when fail
        // is set, the first error throws and any later ones stay queued.
        while ((error = GL11.glGetError()) != GL11.GL_NO_ERROR) {
            final String errorString = GLU.gluErrorString(error);
            String finalMessage = "" + "########## GL ERROR ##########\n";
            finalMessage += "@ particle renderer error\n";
            finalMessage += error + ": " + errorString + "\n";
            finalMessage += "Message: " + message + "\n";
            LogManager.getLogger().error(finalMessage);
            if (fail) throw new RuntimeException(finalMessage);
        }
    }
}
