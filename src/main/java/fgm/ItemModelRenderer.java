/*
 * Draws three models, a parachute, a chest and a flare, for every drop in Cargo.drops, in three
 * separate passes that each use the STATIC shader. Each pass loads its model by id from
 * ModelRegistry and skips the whole pass when the load returns null. Per drop, a pass skips drops
 * whose block is not air, samples the packed light one block above, turns it into a clamped light
 * UV and builds a model matrix at the drop's coordinate. It then draws every mesh buffer that has
 * a material, counting each draw in RenderStats.drawCount.
 */
package fgm;

import org.joml.Matrix4f;
import org.joml.Vector3i;
import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL30;
import gui.BoundingBox;
import gui.CameraMatrices;
import gui.Cargo;
import gui.MaterialRef;
import gui.MeshBuffers;
import gui.ModelRegistry;
import gui.SceneNode;
import gui.ShaderProgram;
import net.minecraft.client.Minecraft;
import net.minecraft.util.MathHelper;

public class ItemModelRenderer {
  public static void render(float partialTick, BoundingBox bounds) {
    Minecraft mc = Minecraft.getMinecraft();

    SceneNode parachute = ModelRegistry.loadModel(PARACHUTE_ID);
    if (parachute != null) {
      // Face culling stays off for the whole parachute pass, so back faces are drawn too; it is
      // switched back on once the shader pass ends.
      GL11.glDisable(GL11.GL_CULL_FACE);

      ShaderProgram.STATIC.use((shader) -> {
        shader.setUniform("projection", CameraMatrices.projection);
        shader.setUniform("view", CameraMatrices.view);
        // Texture unit 0 feeds the model texture and unit 1 feeds the light map.
        shader.setUniform("samplerTexture", 0);
        shader.setUniform("lightMap", 1);

        for (Cargo toDraw : Cargo.drops.values()) {
          Vector3i block = toDraw.getCoordinate();
          // Dither is set before the skip test, so a skipped drop's value is simply overwritten by
          // the next drawn drop.
          shader.setUniform("dither", toDraw.getFallRemaining());
          // The parachute is only drawn while the drop is still in the air
          if (!mc.theWorld.isAirBlock(block.x, block.y, block.z) || (toDraw.getFallOffset() == 0))
            continue;

          // Flooring an integer coordinate returns it unchanged, so x, y and z equal the block
          // coordinate.
          int x = MathHelper.floor_double((double) block.x());
          int y = MathHelper.floor_double((double) block.y());
          int z = MathHelper.floor_double((double) block.z());

          // Block light sits in bits 4-7, sky light in bits 20-23
          int packedLight = mc.theWorld.getLightBrightnessForSkyBlocks(x, y + 1, z, 0);
          // Each 4-bit level maps to 0.1 plus level/15, capped at 1: level 0 gives 0.1, level 6
          // gives 0.5 and level 15 gives 1.1, which is capped to 1.
          float blockLight = Math.min(1, (0.1f + (packedLight >> 4 & 15) / 15.0f));
          float skyLight = Math.min(1, (0.1f + (packedLight >> 20 & 15) / 15.0f));

          // The extra 0.9 cap keeps both light coordinates within 0.1 to 0.9, so full light (1.0)
          // is sent as 0.9.
          shader.setUniform2f("a_light_uv", new float[] { Math.min(blockLight, 0.9f), Math.min(skyLight, 0.9f) });

          Matrix4f model = new Matrix4f();
          // Raises the model by the remaining fall offset above the block, then halves its size.
          model.translate(block.x(), block.y() + toDraw.getFallOffset(), block.z());
          model.scale(0.5f);

          for (MeshBuffers part : parachute.getMeshBuffers()) {
            part.runSafely(() -> {
              // Parts with no material are neither drawn nor counted.
              MaterialRef JSONpart = parachute.getMaterials().get(part.getId());
              if (JSONpart == null)
                return;

              JSONpart.bind();

              shader.setUniformMatrix4("model", model.get(new float[16]));

              GL30.glBindVertexArray(part.getVaoId());

              // The index count comes from the part's index array, read as unsigned ints from
              // offset 0 of the element buffer in the bound VAO.
              GL11.glDrawElements(GL11.GL_TRIANGLES, part.getIndices().length, GL11.GL_UNSIGNED_INT, 0L);

              // Unbinding after each part keeps later GL calls from changing this part's VAO.
              GL30.glBindVertexArray(0);

              RenderStats.drawCount++;
            });
          }
        }
      });

      GL11.glEnable(GL11.GL_CULL_FACE);
    }

    SceneNode chest = ModelRegistry.loadModel(PERC_CHEST_ID);
    if (chest != null) {
      ShaderProgram.STATIC.use((shader) -> {
        shader.setUniform("projection", CameraMatrices.projection);
        shader.setUniform("view", CameraMatrices.view);
        shader.setUniform("samplerTexture", 0);
        shader.setUniform("lightMap", 1);

        for (Cargo toDraw : Cargo.drops.values()) {
          // Dying drops fade by their remaining die value; all others are drawn fully opaque with
          // 1.0.
          if (toDraw.isDie())
            shader.setUniform("dither", toDraw.getDieRemaining());
          else
            shader.setUniform("dither", 1.0f);
          Vector3i block = toDraw.getCoordinate();
          // Unlike the parachute pass, there is no fall-offset test here, so the chest is drawn
          // even when its fall offset is 0.
          if (!mc.theWorld.isAirBlock(block.x, block.y, block.z))
            continue;

          int x = MathHelper.floor_double((double) block.x());
          int y = MathHelper.floor_double((double) block.y());
          int z = MathHelper.floor_double((double) block.z());

          // Block light sits in bits 4-7, sky light in bits 20-23
          int packedLight = mc.theWorld.getLightBrightnessForSkyBlocks(x, y + 1, z, 0);
          float blockLight = Math.min(1, (0.1f + (packedLight >> 4 & 15) / 15.0f));
          float skyLight = Math.min(1, (0.1f + (packedLight >> 20 & 15) / 15.0f));

          shader.setUniform2f("a_light_uv", new float[] { Math.min(blockLight, 0.9f), Math.min(skyLight, 0.9f) });

          Matrix4f model = new Matrix4f();
          // Sits 0.05 lower than the parachute's origin and keeps full scale, with no halving.
          model.translate(block.x(), block.y() + toDraw.getFallOffset() - 0.05f, block.z());

          for (MeshBuffers part : chest.getMeshBuffers()) {
            part.runSafely(() -> {
              MaterialRef JSONpart = chest.getMaterials().get(part.getId());
              if (JSONpart == null)
                return;

              JSONpart.bind();

              shader.setUniformMatrix4("model", model.get(new float[16]));

              GL30.glBindVertexArray(part.getVaoId());

              GL11.glDrawElements(GL11.GL_TRIANGLES, part.getIndices().length, GL11.GL_UNSIGNED_INT, 0L);

              GL30.glBindVertexArray(0);

              RenderStats.drawCount++;
            });
          }
        }
      });
    }

    SceneNode flare = ModelRegistry.loadModel(PROP_FLARE_ID);
    if (flare != null) {
      ShaderProgram.STATIC.use((shader) -> {
        shader.setUniform("projection", CameraMatrices.projection);
        shader.setUniform("view", CameraMatrices.view);
        shader.setUniform("samplerTexture", 0);
        shader.setUniform("lightMap", 1);

        for (Cargo toDraw : Cargo.drops.values()) {
          if (toDraw.isDie())
            shader.setUniform("dither", toDraw.getDieRemaining());
          else
            shader.setUniform("dither", 1.0f);
          Vector3i block = toDraw.getCoordinate();
          if (!mc.theWorld.isAirBlock(block.x, block.y, block.z))
            continue;

          int x = MathHelper.floor_double((double) block.x());
          int y = MathHelper.floor_double((double) block.y());
          int z = MathHelper.floor_double((double) block.z());

          // Block light sits in bits 4-7, sky light in bits 20-23
          int packedLight = mc.theWorld.getLightBrightnessForSkyBlocks(x, y + 1, z, 0);
          float blockLight = Math.min(1, (0.1f + (packedLight >> 4 & 15) / 15.0f));
          float skyLight = Math.min(1, (0.1f + (packedLight >> 20 & 15) / 15.0f));

          shader.setUniform2f("a_light_uv", new float[] { Math.min(blockLight, 0.9f), Math.min(skyLight, 0.9f) });

          Matrix4f model = new Matrix4f();
          // The flare ignores the fall offset and stays at the drop's block coordinate, unscaled.
          model.translate(block.x(), block.y(), block.z());

          for (MeshBuffers part : flare.getMeshBuffers()) {
            part.runSafely(() -> {
              MaterialRef JSONpart = flare.getMaterials().get(part.getId());
              if (JSONpart == null)
                return;

              JSONpart.bind();

              shader.setUniformMatrix4("model", model.get(new float[16]));

              GL30.glBindVertexArray(part.getVaoId());

              GL11.glDrawElements(GL11.GL_TRIANGLES, part.getIndices().length, GL11.GL_UNSIGNED_INT, 0L);

              GL30.glBindVertexArray(0);

              RenderStats.drawCount++;
            });
          }
        }
      });
    }
  }

  /**
   * Keys passed to ModelRegistry.loadModel, one per render pass.
   */
  public static final String PARACHUTE_ID = "parachute";
  public static final String PERC_CHEST_ID = "perc_chest_3";
  public static final String PROP_FLARE_ID = "prop_flare";
}
