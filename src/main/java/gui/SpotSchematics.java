/*
 * Renders every registered spot either as a group of models laid out by a JSON schematic chosen by
 * the spot's type, or as a single chest model when that type has no usable schematic. renderSpots
 * runs the whole pass inside the spot shader. It sets the shared uniforms once, then for each spot
 * sets dither and a light-map coordinate sampled from the world and picks a draw path.
 * loadSchematics reads each type's file on first request only and caches the result, null
 * included, in a static map, so a missing or broken file is not retried.
 */
package gui;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedList;

import org.joml.Matrix4f;
import org.joml.Vector3i;
import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL20;
import org.lwjglx.opengl.GL30;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;

public class SpotSchematics {

	public static final String CHEST_MODEL_ID="perc_chest_3";

	public static final byte SPOT_TYPE_NONE=0;

	public static final byte SPOT_TYPE_HUMAN=1;
	public static final byte SPOT_TYPE_MUTANT=2;
	private static final String HUMAN_SCHEMATIC_PATH="game/config/schematics/spot_human_1.json";
	private static final String MUTANT_SCHEMATIC_PATH="game/config/schematics/spot_mutant_1.json";
	
	/**
	 * Keyed by spot type; a null value records that the type has no schematic, and containsKey
	 * makes that null a cached answer too.
	 */
	private static final HashMap<Byte, LinkedList<SchematicModel>> schematicCache = new HashMap<>();
	/**
	 * Returns null for SPOT_TYPE_NONE, unknown types, a missing file, JSON that parses to null, or
	 * any exception while reading or parsing, and callers then fall back to the chest.
	 */
	private static LinkedList<SchematicModel> loadSchematics(byte spotType) {
        if (schematicCache.containsKey(spotType)) {
            return schematicCache.get(spotType);
        }
        
        String schematicPath = null;
        
        switch(spotType) {
            case SPOT_TYPE_HUMAN:
                schematicPath = HUMAN_SCHEMATIC_PATH;
                break;
            case SPOT_TYPE_MUTANT:
                schematicPath = MUTANT_SCHEMATIC_PATH;
                break;
            case SPOT_TYPE_NONE:
            default:
                schematicCache.put(spotType, null);
                return null;
        }
        
        try {
            File schematicFile = new File(schematicPath);
            if (!schematicFile.exists()) {
                System.err.println("Файл схематика не найден: " + schematicPath);
                schematicCache.put(spotType, null);
                return null;
            }
            
            String jsonContent = new String(Files.readAllBytes(schematicFile.toPath()), StandardCharsets.UTF_8);
            Gson gson = new Gson();
            // The token carries the full generic list type, which Gson needs to build
            // SchematicModel elements instead of untyped maps.
            Type listType = new SchematicListTypeToken().getType();
            LinkedList<SchematicModel> models = gson.fromJson(jsonContent, listType);
            
            if (models != null) {
                System.out.println("Загружен схематик типа " + spotType + ": " + models.size() + " моделей из " + schematicPath);
                schematicCache.put(spotType, models);
                return models;
            }
            
        } catch (Exception e) {
            System.err.println("Ошибка при загрузке схематика типа " + spotType + ":");
            e.printStackTrace();
        }
        
        schematicCache.put(spotType, null);
        return null;
    }
	public static void renderSpots(float partialTicks, BoundingBox visibleBox) {
		ModClient client=ModClient.getInstance();

		SpotShaders.spot.use((program)->{
			program.setUniform("projection", RenderState.projection);
			program.setUniform("view", RenderState.view);
			program.setUniform("samplerTexture", 0);
			program.setUniform("lightMap", 1);
			
			for(Spot spot : SpotRegistry.spots.values()) {
				
				// Uniforms keep their value between draws, so non-dithered spots reset dither to
				// 1.0 rather than inheriting the previous spot's value.
				if(spot.isDithered()) {
					program.setUniform("dither", spot.getDither());
				} else {
					program.setUniform("dither", 1.0f);
				}

				Vector3i position=spot.getPosition();
				
				// A spot whose cube contains the camera is skipped and draws nothing at all.
				if(!client.camera.isCubeInside(position.x, position.y, position.z)) {
					int posX=MathHelper.floor_float(position.x());
					int posY=MathHelper.floor_float(position.y());
					int posZ=MathHelper.floor_float(position.z());

					// Light is read from the block directly above the spot, at posY+1.
					int ambientLight=client.world.getLightBrightnessForSkyBlocks(posX, posY+1, posZ, 0);
					// unpack the two 4-bit light levels into light map coordinates
					float skyNormalizedFactor=0.1F+((ambientLight>>4)&0xF)/15.0F;
					float blockNormalizedFactor=0.1F+((ambientLight>>20)&0xF)/15.0F;

					// Each factor is capped at 0.9. For example, a sky nibble of 15 gives
					// 0.1+1.0=1.1, which becomes 0.9, while a nibble of 0 gives 0.1.
					program.setUniform2f("a_light_uv", new float[] {
							Math.min(1.0F, Math.min(skyNormalizedFactor, 0.9F)),
							Math.min(1.0F, Math.min(blockNormalizedFactor, 0.9F))
					});
					// This runs per spot per frame, but after the first call for a type it is only
					// a map lookup.
					LinkedList<SchematicModel> models = loadSchematics(spot.getType());
					
	                if (models != null && !models.isEmpty()) {
	                    drawSpotModels(program, models, position);
	                } else {
	                    drawSpot(program, position);
	                }
				}
			}
		});
		// Leaves no program bound for whatever renders after the spots.
		GL20.glUseProgram(0);
	}
	/**
	 * Each entry is placed by subtracting its coordinates from the spot position. For example, a
	 * spot at (10,64,10) and an entry at (2,0,-1) give (8,64,11). Entries whose model name is not
	 * registered are skipped.
	 */
	private static void drawSpotModels(ShaderProgram2 spot, LinkedList<SchematicModel> models, Vector3i pos) {
	    for (SchematicModel schematicModel : models) {
	        ModelInstance modelInstance = ModelRegistry.get(schematicModel.getName());
	        if (modelInstance == null) {
	            continue;
	        }

	        // The cached entry is only read. A new instance receives its name, scale, rotation and
	        // offset, plus a unit box centred on X/Z at the computed point, and its matrix is
	        // shared by all meshes of the model.
	        SchematicModel originalModel = new SchematicModel();
	        originalModel.setName(schematicModel.getName());

	        float worldX = pos.x() - schematicModel.getX();
	        float worldY = pos.y() - schematicModel.getY();
	        float worldZ = pos.z() - schematicModel.getZ();

	        originalModel.setBox(AxisAlignedBB.getBoundingBox(
	            worldX - 0.5f, worldY, worldZ - 0.5f,
	            worldX + 0.5f, worldY + 1.0f, worldZ + 0.5f
	        ));

	        originalModel.setScaleX(schematicModel.getScaleX());
	        originalModel.setScaleY(schematicModel.getScaleY());
	        originalModel.setScaleZ(schematicModel.getScaleZ());

	        originalModel.setRotationX(schematicModel.getRotationX());
	        originalModel.setRotationY(schematicModel.getRotationY());
	        originalModel.setRotationZ(schematicModel.getRotationZ());

	        originalModel.setOffsetX(schematicModel.getOffsetX());
	        originalModel.setOffsetY(schematicModel.getOffsetY());
	        originalModel.setOffsetZ(schematicModel.getOffsetZ());

	        Matrix4f matrix = originalModel.getMatrix();

	        for(MeshBuffers mesh : modelInstance.getMeshes()) {
	        	mesh.runSafely(()->{
					MaterialRef material=modelInstance.getMaterials().get(mesh.getMaterialKey());
	    			// A mesh whose material key has no entry is skipped without drawing, while the
	    			// other meshes still draw.
	    			if(material == null) {
	    				return;
	    			}
	    			
	    			material.bind();
	                spot.setUniformMatrix4("model", matrix.get(new float[16]));
	    			
	    			GL30.glBindVertexArray(mesh.getVaoId());
	    			// The finally block unbinds the VAO even if the draw throws, so later GL calls
	    			// never see this mesh's vertex state.
	    			try {
	    				// The index count comes from the mesh's index array and starts at offset 0
	    				// of the bound element buffer.
	    				GL11.glDrawElements(GL11.GL_TRIANGLES, mesh.getIndices().length, GL11.GL_UNSIGNED_INT, 0);
						RenderState.drawCalls++;
	    			}finally {
	    				GL30.glBindVertexArray(0);
	    			}
				});
	        }
	    }
	}
	/**
	 * For the chest fallback, the matrix is a translation to the spot position only, with no scale
	 * or rotation, and nothing is drawn if the chest model is not registered.
	 */
	private static void drawSpot(ShaderProgram2 spot, Vector3i pos) {
		ModelInstance modelInstance=ModelRegistry.get(CHEST_MODEL_ID);
		if(modelInstance==null) {
			return;
		}
		Matrix4f matrix=new Matrix4f();
		matrix.translate(pos.x(), pos.y(), pos.z());
		
		for(MeshBuffers mesh : modelInstance.getMeshes()) {
			mesh.runSafely(()->{
				MaterialRef material=modelInstance.getMaterials().get(mesh.getMaterialKey());
    			if(material == null) {
    				return;
    			}
    			
    			material.bind();
                spot.setUniformMatrix4("model", matrix.get(new float[16]));
    			
    			GL30.glBindVertexArray(mesh.getVaoId());
    			try {
    				GL11.glDrawElements(GL11.GL_TRIANGLES, mesh.getIndices().length, GL11.GL_UNSIGNED_INT, 0);
					RenderState.drawCalls++;
    			}finally {
    				GL30.glBindVertexArray(0);
    			}
			});
		}
	}

}
