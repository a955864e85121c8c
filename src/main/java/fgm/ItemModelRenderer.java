package fgm;

import org.joml.Matrix4f;
import org.joml.Vector3i;
import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL30;
import gui.BoundingBox;

public class ItemModelRenderer {
  public static void render(float partialTick, BoundingBox bounds) {
    AppContext context = AppContext.getContext();

    // Each pass runs only if its model is registered; a missing model skips just that pass, not
    // the others.
    Model parachute = ModelRegistry.getModel(PARACHUTE_ID);
    if (parachute != null) {
      // Culling is off for the whole parachute pass so both sides of its faces are drawn; it is
      // switched back on unconditionally after the pass.
      GL11.glDisable(GL11.GL_CULL_FACE);

      ShaderProgram.MODEL.use((shader) -> {
        shader.setUniform("projection", RenderStats.projection);
        shader.setUniform("view", RenderStats.view);
        // Sampler uniforms name texture units: 0 for the model texture, 1 for the lightmap.
        shader.setUniform("samplerTexture", 0);
        shader.setUniform("lightMap", 1);

        for (var toDraw : Cargo.drops.values()) {
          Vector3i block = toDraw.pos();
          shader.setUniform("dither", toDraw.getDither());
          // The parachute is only drawn while the drop is still in the air
          if (context.world.isVisible(block.x, block.y, block.z) || (toDraw.getYOffset() == 0))
            continue;

          // Light is read from the block above the drop position, not from the drop's own block.
          int x = MathUtil.floor((double) block.x());
          int y = MathUtil.floor((double) block.y());
          int z = MathUtil.floor((double) block.z());

          // Block light sits in bits 4-7, sky light in bits 20-23
          int packedLight = context.lighting.getLight(x, y + 1, z, 0);
          // Each channel maps level 0-15 to 0.1 + level/15, capped at 1; e.g. level 15 gives 1.1,
          // clamped to 1, and level 0 gives 0.1.
          float blockLight = Math.min(1, (0.1f + (packedLight >> 4 & 15) / 15.0f));
          float skyLight = Math.min(1, (0.1f + (packedLight >> 20 & 15) / 15.0f));

          // A second cap at 0.9 keeps both lightmap coordinates within 0.1 to 0.9.
          shader.setFloats("a_light_uv", new float[] { Math.min(blockLight, 0.9f), Math.min(skyLight, 0.9f) });

          Matrix4f model = new Matrix4f();
          model.translate(block.x(), (float) (block.y() + toDraw.getYOffset()), block.z());
          // The parachute is drawn at half size and lifted by the drop's vertical offset.
          model.scale(0.5f);

          for (var part : parachute.getBuffers()) {
            part.draw(() -> {
              ModelPart JSONpart = (ModelPart) parachute.getParts().get(part.getKey());
              // Buffers with no matching model part are skipped and are not counted as draw calls.
              if (JSONpart == null)
                return;

              JSONpart.bind();

              shader.setMatrix("model", model.get(new float[16]));

              GL30.glBindVertexArray(part.getVao());

              GL11.glDrawElements(GL11.GL_TRIANGLES, part.getIndices().length, GL11.GL_UNSIGNED_INT, 0L);

              // Unbinding the VAO keeps later buffer or attribute calls from altering this part's
              // vertex array.
              GL30.glBindVertexArray(0);

              RenderStats.drawCalls++;
            });
          }
        }
      });

      GL11.glEnable(GL11.GL_CULL_FACE);
    }

    Model chest = ModelRegistry.getModel(PERC_CHEST_ID);
    if (chest != null) {
      ShaderProgram.MODEL.use((shader) -> {
        shader.setUniform("projection", RenderStats.projection);
        shader.setUniform("view", RenderStats.view);
        shader.setUniform("samplerTexture", 0);
        shader.setUniform("lightMap", 1);

        for (var toDraw : Cargo.drops.values()) {
          if (toDraw.isSpecial())
            shader.setUniform("dither", toDraw.getDitherSpecial());
          Vector3i block = toDraw.pos();
          if (context.world.isVisible(block.x, block.y, block.z))
            continue;

          int x = MathUtil.floor((double) block.x());
          int y = MathUtil.floor((double) block.y());
          int z = MathUtil.floor((double) block.z());

          // Block light sits in bits 4-7, sky light in bits 20-23
          int packedLight = context.lighting.getLight(x, y + 1, z, 0);
          float blockLight = Math.min(1, (0.1f + (packedLight >> 4 & 15) / 15.0f));
          float skyLight = Math.min(1, (0.1f + (packedLight >> 20 & 15) / 15.0f));

          shader.setFloats("a_light_uv", new float[] { Math.min(blockLight, 0.9f), Math.min(skyLight, 0.9f) });

          Matrix4f model = new Matrix4f();
          // The chest follows the same offset, sunk 0.05 below it, and is drawn at full size.
          model.translate(block.x(), (float) (block.y() + toDraw.getYOffset() - 0.05f), block.z());

          for (var part : chest.getBuffers()) {
            part.draw(() -> {
              ModelPart JSONpart = (ModelPart) chest.getParts().get(part.getKey());
              if (JSONpart == null)
                return;

              JSONpart.bind();

              shader.setMatrix("model", model.get(new float[16]));

              GL30.glBindVertexArray(part.getVao());

              GL11.glDrawElements(GL11.GL_TRIANGLES, part.getIndices().length, GL11.GL_UNSIGNED_INT, 0L);

              GL30.glBindVertexArray(0);

              RenderStats.drawCalls++;
            });
          }
        }
      });
    }

    Model flare = ModelRegistry.getModel(PROP_FLARE_ID);
    if (flare != null) {
      ShaderProgram.MODEL.use((shader) -> {
        shader.setUniform("projection", RenderStats.projection);
        shader.setUniform("view", RenderStats.view);
        shader.setUniform("samplerTexture", 0);
        shader.setUniform("lightMap", 1);

        for (var toDraw : Cargo.drops.values()) {
          if (toDraw.isSpecial())
            shader.setUniform("dither", toDraw.getDitherSpecial());
          Vector3i block = toDraw.pos();
          if (context.world.isVisible(block.x, block.y, block.z))
            continue;

          int x = MathUtil.floor((double) block.x());
          int y = MathUtil.floor((double) block.y());
          int z = MathUtil.floor((double) block.z());

          // Block light sits in bits 4-7, sky light in bits 20-23
          int packedLight = context.lighting.getLight(x, y + 1, z, 0);
          float blockLight = Math.min(1, (0.1f + (packedLight >> 4 & 15) / 15.0f));
          float skyLight = Math.min(1, (0.1f + (packedLight >> 20 & 15) / 15.0f));

          shader.setFloats("a_light_uv", new float[] { Math.min(blockLight, 0.9f), Math.min(skyLight, 0.9f) });

          Matrix4f model = new Matrix4f();
          // The flare stays at the block position and ignores the drop's vertical offset.
          model.translate(block.x(), block.y(), block.z());

          for (var part : flare.getBuffers()) {
            part.draw(() -> {
              ModelPart JSONpart = (ModelPart) flare.getParts().get(part.getKey());
              if (JSONpart == null)
                return;

              JSONpart.bind();

              shader.setMatrix("model", model.get(new float[16]));

              GL30.glBindVertexArray(part.getVao());

              GL11.glDrawElements(GL11.GL_TRIANGLES, part.getIndices().length, GL11.GL_UNSIGNED_INT, 0L);

              GL30.glBindVertexArray(0);

              RenderStats.drawCalls++;
            });
          }
        }
      });
    }
  }

  public static final String PARACHUTE_ID = "parachute";
  public static final String PERC_CHEST_ID = "perc_chest_3";
  public static final String PROP_FLARE_ID = "prop_flare";
}
