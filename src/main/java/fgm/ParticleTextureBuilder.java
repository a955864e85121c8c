package fgm;

import java.util.List;

import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL20;

import gui.Particle;
import gui.ParticleBuffer;
import gui.ParticleRenderer;
import gui.Shader;
import gui.ShaderProgram;
import net.minecraft.util.ResourceLocation;

/**
 * A particle layer that draws each particle as a textured square facing the camera: its corners,
 * texture coordinates and colour go into three vertex buffers, drawn with the particle shader
 * from the texture of the layer's state (fgm.ClientProxy builds the two layers).
 */
public class ParticleTextureBuilder extends ParticleRenderer {
    private static final float[][] CORNERS = {{-0.5F, -0.5F}, {0.5F, -0.5F}, {0.5F, 0.5F}, {-0.5F, 0.5F}};
    @Override
    protected void createPrograms() {
        shader = ShaderProgram.create(
                Shader.load(GL20.GL_VERTEX_SHADER, new ResourceLocation("somber_anomaly", "shaders/particle.vsh")),
                Shader.load(GL20.GL_FRAGMENT_SHADER, new ResourceLocation("somber_anomaly", "shaders/particle.fsh")));
        shader.setUniformNames("projection", "view", "model");
    }

    @Override
    protected void createBuffers() {
        buffers = new ParticleBuffer[] {new ParticleBuffer(0, 3), new ParticleBuffer(1, 2), new ParticleBuffer(2, 4)};
    }

    @Override
    protected void applyUniforms(float dt) {
        matrixBuffer.clear();
        projectionMatrix.store(matrixBuffer);
        matrixBuffer.flip();
        GL20.glUniformMatrix4(shader.getUniformLocation("projection"), false, matrixBuffer);
        matrixBuffer.clear();
        viewMatrix.store(matrixBuffer);
        matrixBuffer.flip();
        GL20.glUniformMatrix4(shader.getUniformLocation("view"), false, matrixBuffer);
        matrixBuffer.clear();
        modelMatrix.store(matrixBuffer);
        matrixBuffer.flip();
        GL20.glUniformMatrix4(shader.getUniformLocation("model"), false, matrixBuffer);
        if (state != null && state.getTextureMap() != null && getRenderer() != null) {
            getRenderer().setTextureId(state.getTextureMap().getTextureId());
        }
    }

    @Override
    protected void renderBuffers(List<Particle> particles, float dt) {
        for (Particle particle : particles) {
            float size = particle.getScale();
            for (float[] corner : CORNERS) {
                buffers[0].getData().getBuffer().put(particle.getX() + corner[0] * size)
                        .put(particle.getY() + corner[1] * size).put(particle.getZ());
                buffers[1].getData().getBuffer().put(corner[0] + 0.5F).put(corner[1] + 0.5F);
                buffers[2].getData().getBuffer().put(1.0F).put(1.0F).put(1.0F).put(particle.getAlpha());
            }
        }
        for (ParticleBuffer buffer : buffers) {
            buffer.flush();
        }
    }

    @Override
    public void drawBatches(List<Particle> particles, float dt) {
        if (state != null) {
            state.apply();
        }
        GL11.glDrawArrays(GL11.GL_QUADS, 0, particles.size() * 4);
    }
}
