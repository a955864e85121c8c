/*
 * Draws a player as a skinned mesh, then a slot-2 armor mesh, a held gun's ammo model fixed to the
 * right lower arm, and a back container model on the body joint. It first records every part value
 * of the player's render state, zeroes them all, draws, and then writes them back. The float
 * snapshots go back through the scalar setters at the end of the try block. The finally block
 * restores the double values read from the part objects even if drawing throws. The skinned pass
 * uses one shader with per-joint matrices, while the container pass multiplies onto the
 * fixed-function matrix stack and uses a separately created shader.
 */
package gui;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.List;

import org.joml.Matrix4f;
import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL13;
import org.lwjglx.opengl.GL30;

import modules.ru.amaz1ng.core.client.models.shaders.ShaderUtil;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;

public class PlayerModelRenderer {

	/**
	 * Direct, native-order buffer sized for one 4x4 float matrix (16 floats times 4 bytes), reused
	 * for the back container matrix so glMultMatrix gets a direct buffer without a new allocation;
	 * being static, it is shared by all calls.
	 */
	private static final FloatBuffer matrixBuffer = ByteBuffer.allocateDirect(16 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();

	public static void renderPlayer(EntityPlayer player, Matrix4f modelMatrix, Matrix4f armMatrix, float[] lightUV, float partialTicks) {
	    // Returns before anything is zeroed when no "part_player" model is registered or the
	    // player has no render state, so those cases leave the state untouched.
	    ModelPart model = ModelRegistry.lookup("part_player");
	    if (model == null) return;

	    PartModel state = player.renderer;
	    if (state == null) return;
	    
	    // Reads all nineteen part objects as doubles; the finally block writes exactly these back,
	    // so their restoration does not depend on the try block reaching its end.
	    double px = state.getPartX().getValue(); double py = state.getPartY().getValue(); double pz = state.getPartZ().getValue();
	    double prx = state.getPartRotX().getValue(); double pry = state.getPartRotY().getValue(); double prz = state.getPartRotZ().getValue();
	    double psx = state.getPartScaleX().getValue(); double psy = state.getPartScaleY().getValue(); double psz = state.getPartScaleZ().getValue();
	    double pa = state.getPartAlpha().getValue(); double ps = state.getPartShadow().getValue(); double pg = state.getPartGlow().getValue(); double pt = state.getPartTint().getValue();
	    double ppx = state.getPartPivotX().getValue(); double ppy = state.getPartPivotY().getValue(); double ppz = state.getPartPivotZ().getValue();
	    double pf = state.getPartFade().getValue(); double pl = state.getPartLift().getValue(); double psw = state.getPartSway().getValue();

	    // These snapshots are taken before the part values below are set to 0. The setters
	    // after them are reset to 0 and are given these snapshots again at the end.
	    float playerX = state.getPartXValue();
	    float playerY = state.getPartYValue();
	    float playerZ = state.getPartZValue();
	    float playerRotX = state.getPartRotXValue();
	    float playerRotY = state.getPartRotYValue();
	    float playerRotZ = state.getPartRotZValue();
	    float playerScaleX = state.getPartScaleXValue();
	    float playerScaleY = state.getPartScaleYValue();
	    float playerScaleZ = state.getPartScaleZValue();
	    float playerAlpha = state.getPartAlphaValue();
	    float playerShadow = state.getPartShadowValue();

	    try {
	        // The part objects and the eleven scalar setters are all held at 0 during drawing; the
	        // scalar ones get their snapshots back only if no exception occurs before the end of
	        // the try block.
	        state.getPartX().setValue(0);
	        state.getPartY().setValue(0);
	        state.getPartZ().setValue(0);
	        state.getPartRotX().setValue(0);
	        state.getPartRotY().setValue(0);
	        state.getPartRotZ().setValue(0);
	        state.getPartScaleX().setValue(0);
	        state.getPartScaleY().setValue(0);
	        state.getPartScaleZ().setValue(0);
	        state.getPartAlpha().setValue(0);
	        state.getPartShadow().setValue(0);
	        state.getPartGlow().setValue(0);
	        state.getPartTint().setValue(0);
	        state.getPartPivotX().setValue(0);
	        state.getPartPivotY().setValue(0);
	        state.getPartPivotZ().setValue(0);
	        state.getPartFade().setValue(0);
	        state.getPartLift().setValue(0);
	        state.getPartSway().setValue(0);

	        state.setPartBase(0);
	        state.setPartOffset(0);
	        state.setPartDepth(0);
	        state.setPartWidth(0);
	        state.setPartHeight(0);
	        state.setPartLength(0);
	        state.setPartFade(0);
	        state.setPartLift(0);
	        state.setPartSway(0);
	        state.setPartBend(0);
	        state.setPartTwist(0);
	        
	        // Everything in this callback runs with the skinned shader in use; samplerTexture
	        // reads texture unit 0 and lightMap reads unit 1.
	        Shaders.skinnedShader.useProgram(shader -> {
	            shader.setUniform("projection", RenderMatrices.matrixProjection);
	            shader.setUniform("view", RenderMatrices.matrixView);
	            shader.setUniform("samplerTexture", 0);
	            shader.setUniform("lightMap", 1);

	            shader.setUniform("fogStart", 9999.0f);
	            shader.setUniformArray("a_light_uv", lightUV);

	            state.setPartAlpha(0f);

	            // A non-null item in slot 2 changes the limb matrices below, and later decides
	            // whether an armor mesh is drawn.
	            boolean hasArmor = player.getSlot(2) != null;

	            List<Joint> cachedJoints = state.getJoints();
	            // The array is sized by joint count but filled by each joint's getIndex(), so
	            // every index must be below the list size or the store throws
	            // ArrayIndexOutOfBoundsException; entries with no joint stay null.
	            org.joml.Matrix4f[] jointMatrices = new org.joml.Matrix4f[cachedJoints.size()];
	            
	            for (Joint joint : cachedJoints) {
	                // With slot 2 filled, joints whose names contain "Leg" or "Arm" are scaled in
	                // X and Z before the inverse matrix is applied: a name containing "Upper" or
	                // "Leg" gets factor 0, flattening onto the Y axis, while a lower arm keeps 95%
	                // of its width.
	                if (hasArmor && (joint.getName().contains("Leg") || joint.getName().contains("Arm"))) {
	                    float shrink = (joint.getName().contains("Upper") || joint.getName().contains("Leg")) ? 0f : 0.95f;
	                    jointMatrices[joint.getIndex()] = new org.joml.Matrix4f(joint.getBindMatrix()).scale(shrink, 1f, shrink).mul(joint.getInverseMatrix());
	                } else {
	                    jointMatrices[joint.getIndex()] = new org.joml.Matrix4f(joint.getBindMatrix()).mul(joint.getInverseMatrix());
	                }
	            }
	            shader.setUniform("u_joints", jointMatrices);

	            // For each mesh, its buffers are bound when the model's buffer map has its key,
	            // modelMatrix is uploaded as "model", and one indexed triangle draw covers all its
	            // indices from offset 0 of the element buffer before the VAO is unbound.
	            for (JointMesh mesh : model.getMeshes()) {
	                mesh.runDraw(() -> {
	                    MeshBuffers buffers = model.getBuffers().get(mesh.getVaoKey());
	                    if (buffers != null) {
	                        buffers.bind();
	                    }
	                    float[] identity = new float[16];
	                    shader.setUniformMatrix("model", modelMatrix.get(identity));
	                    GL30.glBindVertexArray(mesh.getVaoId());
	                    GL11.glDrawElements(GL11.GL_TRIANGLES, mesh.getIndices().length, GL11.GL_UNSIGNED_INT, 0L);
	                    GL30.glBindVertexArray(0);
	                });
	            }
	            
	            // Armor is drawn only when the slot-2 item is an ArmorItemBase whose texture id
	            // resolves to a registered model and whose texture name is non-null.
	            if (hasArmor && player.getSlot(2).getItem() instanceof ArmorItemBase) {
	            	ArmorItemBase armorItem = (ArmorItemBase) player.getSlot(2).getItem();
	            	if (armorItem != null) {
	            		ModelPart armor = ModelRegistry.lookup(armorItem.getTextureId());
	            		String textureName = armorItem.getTextureName();
	            		
	            		if (armor != null && textureName != null) {
	            			// The 2D texture binding is cleared before the armor texture is bound
	            			// into the item's textureSlot.
	            			GL11.glBindTexture(GL11.GL_TEXTURE_2D, 0);
	            			TextureManager.bindTexture(textureName, armorItem.textureSlot);
	            			List<Joint> armorJoints = state.getJoints();
	            			org.joml.Matrix4f[] armorMatrices = new org.joml.Matrix4f[armorJoints.size()];
	            			for (Joint joint : armorJoints) {
	            				// Each joint keeps the player's bind matrix but takes the inverse
	            				// matrix of the armor model's joint with the same name, so every
	            				// such name needs a binding there; with headVisible false, joints
	            				// whose name contains "Head" are scaled by 0 and that part of the
	            				// armor collapses to a point.
	            				if (armorItem.headVisible || !joint.getName().contains("Head")) {
	            					Joint binding = armor.getBinding(joint.getName());
	            					armorMatrices[joint.getIndex()] = new org.joml.Matrix4f(joint.getBindMatrix()).mul(binding.getInverseMatrix());
	            				} else {
	            					armorMatrices[joint.getIndex()] = new org.joml.Matrix4f(joint.getBindMatrix()).scale(0f).mul(joint.getInverseMatrix());
	            				}
	            			}
	            			// Overwrites the u_joints uniform set for the body, so armor meshes
	            			// are skinned with these matrices; no buffer bind is done per armor
	            			// mesh here.
	            			shader.setUniform("u_joints", armorMatrices);
	            			for (JointMesh mesh : armor.getMeshes()) {
	            				mesh.runDraw(() -> {
	            					float[] identity = new float[16];
	            					shader.setUniformMatrix("model", modelMatrix.get(identity));
	            					GL30.glBindVertexArray(mesh.getVaoId());
	            					GL11.glDrawElements(GL11.GL_TRIANGLES, mesh.getIndices().length, GL11.GL_UNSIGNED_INT, 0L);
	            					GL30.glBindVertexArray(0);
	            				});
	            			}
	            		}
	            	}
	            }
	        });
                
                // The ammo model is drawn only when the held item is a GunItem2 and its ammo name
                // has an entry in ItemRegistry.configsByName.
                ItemState heldItem = state.getHeldItem();
                boolean flag = heldItem != null && heldItem.getItem() instanceof GunItem2;
                if(flag) {
                	String ammo = (((GunItem2)heldItem.getItem()).getAmmoName());
                    ItemEntry record = ItemRegistry.configsByName.get(ammo);
                    if(record != null) {
                        Matrix4f item = null;
                        for(Joint j : state.getJoints()) {
                            // Only a joint whose name contains all of "Arm", "Right" and
                            // "Lower_end" is used, and the first match ends the loop.
                            if(!j.getName().contains("Arm") || !j.getName().contains("Right") || !j.getName().contains("Lower_end")) continue;
                            // armMatrix times that joint's bind matrix, turned -90 degrees about
                            // X, moved by (0.03, 0.1, -0.75), then by the record's offset, pivot
                            // and scale used as x, y and z of a second move, and scaled per axis;
                            // with no matching joint, renderAt receives null.
                            item = new Matrix4f(armMatrix).mul(j.getBindMatrix()).rotateX((float)Math.toRadians(-90));
                            item = new Matrix4f(item)
                            .translate(0.03f, 0.1F, -0.75F)
                            .translate(record.transform.getOffset(), record.transform.getPivot(), record.transform.getScale())
                         .scale(record.transform.getScaleX(), record.transform.getScaleY(), record.transform.getScaleZ());
                        	break;
                       	}
                 	record.renderAt(player, heldItem, item, null);
                    }
               	}

                // A back container is drawn only for an ItemHolder in inventory slot 17 whose id
                // is found in ContainerRegistry.defs.
                ItemState backstack = player.inventory.getSlotItem(17);
                if (backstack != null && backstack.getItem() instanceof ItemHolder) {
                    ContainerDef cDef = ContainerRegistry.defs.getOrDefault(((ItemHolder)backstack.getItem()).id, null);
                    if (cDef != null) {
                        Matrix4f backModelMatrix = null;
                        for (Joint j : state.getJoints()) {
                            // The first joint whose name contains "Body" anchors the container at
                            // 80% size; a customName containing "1", such as "Bag 1", moves it to
                            // (0.5, -0.05, -0.05) and turns it 25 degrees about Z and 180 about Y,
                            // otherwise it moves to (0, -0.15, -0.25) and turns -90 degrees about
                            // Y.
                            if (j.getName().contains("Body")) {
                                backModelMatrix = new Matrix4f(modelMatrix).mul(j.getBindMatrix());
                                backModelMatrix.scale(0.8f);
                                if(backstack.getNbt().getString("customName").contains("1")) {
                                	backModelMatrix.translate(0.5f, -0.05f, -0.05f);
                                	backModelMatrix.rotateZ((float) Math.toRadians(25));
                                	backModelMatrix.rotateY((float) Math.toRadians(180f));
                                } else {
                                	backModelMatrix.translate(0f, -0.15f, -0.25f);
                                	backModelMatrix.rotateY((float) Math.toRadians(-90f));
                                }
                                break;
                            }
                        }
                        
                        if (backModelMatrix != null) {
	                        // clear() resets the position, and flip() then limits the buffer to
	                        // the 16 floats written; the push before the multiply and the pop
	                        // after drawing keep the container transform out of later
	                        // fixed-function drawing.
	                        matrixBuffer.clear();
	                        matrixBuffer.position(0);
	                        matrixBuffer.put(backModelMatrix.get(new float[16]));
	                        matrixBuffer.flip();
	                        GL11.glPushMatrix();
	                        GL11.glMultMatrix(matrixBuffer);	
	                        // A new shader program is created on each call; normal, specular and
	                        // gloss maps load into it only when the definition flags them, and it
	                        // is bound only when ShaderConfig.enabled is set, though drawModel
	                        // receives it either way.
	                        ShaderProgram shaderPBR = ShaderUtil.create(false);
	                		String fis = "obj/containers/"+cDef.getFolder()+"/"+cDef.getName();
	                		TextureManager.loadModel(fis);
	        				if(cDef.hasNormal()) {
	        					TextureManager.loadNormalMap("containers/"+cDef.getFolder()+"/"+cDef.getBaseName()+"_normal", shaderPBR);
	        				}
	        				if(cDef.hasSpecular()) {
	        					TextureManager.loadSpecularMap("containers/"+cDef.getFolder()+"/"+cDef.getBaseName()+"_specular", shaderPBR);
	        				}
	        				if(cDef.hasGloss()) {
	        					TextureManager.loadGlossMap("containers/"+cDef.getFolder()+"/"+cDef.getBaseName()+"_gloss", shaderPBR);
	        				}
	        				if(ShaderConfig.enabled) {
	        					TextureManager.bindShader(shaderPBR);
	        				}
	        				
	        				ObjRenderer.drawModel(cDef.getFolder(), "obj/containers/"+cDef.getFolder(),shaderPBR);
	        			    // Texture unit 0 is made active again and the shader unbound before
	        			    // the pop, so later draws start from unit 0.
	        			    GL13.glActiveTexture(GL13.GL_TEXTURE0);
	        				ShaderUtil.unbind();
	        				GL11.glPopMatrix();
                        }
                    }
                }

	        // The snapshots go back through the same setters paired with their getters: position
	        // to base, offset and depth, rotations to width, height and length, scales to fade,
	        // lift and sway, alpha to bend and shadow to twist.
	        state.setPartBase(playerX);
	        state.setPartOffset(playerY);
	        state.setPartDepth(playerZ);
	        state.setPartWidth(playerRotX);
	        state.setPartHeight(playerRotY);
	        state.setPartLength(playerRotZ);
	        state.setPartFade(playerScaleX);
	        state.setPartLift(playerScaleY);
	        state.setPartSway(playerScaleZ);
	        state.setPartBend(playerAlpha);
	        state.setPartTwist(playerShadow);
	    } finally {
	        // Runs whether or not drawing threw, writing each double read at the start back to the
	        // part object it came from.
	        state.getPartX().setValue(px); state.getPartY().setValue(py); state.getPartZ().setValue(pz);
	        state.getPartRotX().setValue(prx); state.getPartRotY().setValue(pry); state.getPartRotZ().setValue(prz);
	        state.getPartScaleX().setValue(psx); state.getPartScaleY().setValue(psy); state.getPartScaleZ().setValue(psz);
	        state.getPartAlpha().setValue(pa); state.getPartShadow().setValue(ps); state.getPartGlow().setValue(pg); state.getPartTint().setValue(pt);
	        state.getPartPivotX().setValue(ppx); state.getPartPivotY().setValue(ppy); state.getPartPivotZ().setValue(ppz);
	        state.getPartFade().setValue(pf); state.getPartLift().setValue(pl); state.getPartSway().setValue(psw);
	    }
	}

}
