package gui;

import java.nio.FloatBuffer;
import java.util.List;

import modules.ru.amaz1ng.core.client.models.shaders.ShaderUtil;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL13;
import org.lwjglx.opengl.GL30;

public class PlayerModelRenderer {
    public static final String PART_NAME = "part_player";

    public static FloatBuffer matrixBuffer = BufferUtil.createFloatBuffer(16);
    public static boolean enabled = true;

    public static void renderPlayer(MovingEntity entity, Matrix4f modelMatrix, Matrix4f itemMatrix, float[] uvOffset, float partialTicks) {
        PlayerPart part = ModelRegistry.getPart(PART_NAME);
        if (part == null) {
            return;
        }

        PlayerModel playerModel = entity.model;
        if (playerModel == null) {
            return;
        }

        // All player-shader uniforms and draws happen inside this consumer, which is handed to
        // bind below.
        UniformConsumer uc = shader -> {
            shader.setUniform("projection", RenderMatrices.projectionMatrix);
            shader.setUniform("view", RenderMatrices.viewMatrix);
            shader.setUniform("samplerTexture", 0);
            shader.setUniform("lightMap", 1);
            shader.setUniform("fogStart", 9999f);
            shader.setUniformArray("a_light_uv", uvOffset);

            playerModel.setPartialTick(partialTicks);

            boolean hasLegArmor = entity.getArmorItem(2) != null;
            List<BodyPart> jointList = playerModel.getJoints();
            // Slots are filled by getJointIndex, so indices must be unique and within 0 to size -
            // 1. Otherwise a slot stays null or the write goes out of bounds.
            Matrix4f[] joints = new Matrix4f[jointList.size()];

            for (BodyPart joint : jointList) {
                if (hasLegArmor && (joint.getName().contains("Leg") || joint.getName().contains("Arm"))) {
                    // Both legs and upper arms get 0, collapsing them in X and Z while keeping Y.
                    // Other arm joints get 0.95, so they shrink slightly inside the armor.
                    float scale = (!joint.getName().contains("Upper") && !joint.getName().contains("Leg")) ? 0.95f : 0;
                    joints[joint.getJointIndex()] = new Matrix4f(joint.getBindMatrix()).scale(scale, 1f, scale).mul(joint.getLocalTransform());
                }
                else {
                    joints[joint.getJointIndex()] = new Matrix4f(joint.getBindMatrix()).mul(joint.getLocalTransform());
                }
            }
            shader.setUniform("u_joints", joints);

            for (ModelBox box : part.getBoxes()) {
                Runnable runnable = () -> {
                    ModelData runnableModelData = (ModelData) part.getModelMap().get(box.getTextureKey());
                    if (runnableModelData != null) {
                        runnableModelData.release();
                    }

                    shader.setUniformMatrix("model", modelMatrix.get(new float[16]));

                    GL30.glBindVertexArray(box.getVaoId());
                    GL11.glDrawElements(GL11.GL_TRIANGLES, box.getIndices().length, GL11.GL_UNSIGNED_INT, 0);
                    GL30.glBindVertexArray(0);
                };

                box.draw(runnable);
            }

            // The instanceof check also rejects a null item in armor slot 2.
            if (hasLegArmor && entity.getArmorItem(2).getItem() instanceof ArmorItemBase) {
                ArmorItemBase armorContainer = (ArmorItemBase) entity.getArmorItem(2).getItem();

                if (armorContainer != null) {
                    PlayerPart part2 = ModelRegistry.getPart(armorContainer.getTexture());

                    String texturePath = armorContainer.getTextureName();

                    if (part2 != null && texturePath != null) {
                        GL11.glBindTexture(GL11.GL_TEXTURE_2D, 0);
                        Sounds.playTexture(texturePath, armorContainer.textureData);
                        List<BodyPart> jointList2 = playerModel.getJoints();
                        Matrix4f[] joints2 = new Matrix4f[jointList2.size()];

                        for (BodyPart joint : jointList2) {
                            if (!armorContainer.hidden && joint.getName().contains("Head")) {
                                // Unless the armor is hidden, the head joint is scaled to zero so
                                // the armor's head geometry collapses.
                                joints2[joint.getJointIndex()] = new Matrix4f(joint.getBindMatrix()).scale(0).mul(joint.getLocalTransform());
                            }
                            else {
                                BodyPart armorJoint = part2.getJoint(joint.getName());
                                // Player bind matrices are combined with the armor part's local
                                // transform for the joint of the same name.
                                joints2[joint.getJointIndex()] = new Matrix4f(joint.getBindMatrix()).mul(armorJoint.getLocalTransform());
                            }
                        }

                        // This replaces the player's joint uniform for the armor pass, so it must
                        // come after the player boxes are drawn.
                        shader.setUniform("u_joints", joints2);

                        for (ModelBox box : part2.getBoxes()) {
                            Runnable runnable = () -> {
                                shader.setUniformMatrix("model", modelMatrix.get(new float[16]));

                                GL30.glBindVertexArray(box.getVaoId());
                                GL11.glDrawElements(GL11.GL_TRIANGLES, box.getIndices().length, GL11.GL_UNSIGNED_INT, 0);
                                GL30.glBindVertexArray(0);
                            };

                            box.draw(runnable);
                        }
                    }
                }
            }
        };

        Shader.playerShader.bind(uc);

        HeldItem item1 = playerModel.getHeldItem();

        if (item1 != null && item1.getItem() instanceof GunItem2 gunItem) {
            String ammoModel = gunItem.getAmmoName();
            ItemStackEntry2 ammoParts = HeldItemRenderers.renderers.get(ammoModel);
            if (ammoParts != null) {
                Matrix4f rightHand = null;
                Matrix4f gunMatrix = null;
                Matrix4f leftHandTarget = null;

                // Right hand holds the gun
                for (BodyPart joint : playerModel.getJoints()) {
                    // Only a joint whose name has all of "Arm", "Right" and "Lower_end" is used,
                    // and only the first such joint.
                    if (!joint.getName().contains("Arm") || !joint.getName().contains("Right") || !joint.getName().contains("Lower_end")) {
                        continue;
                    }
                    rightHand = new Matrix4f(itemMatrix).mul(joint.getBindMatrix())
                            .rotateX((float) Math.toRadians(-90.0))
                            .rotateY((float) Math.toRadians(playerModel.getHoldAngle() * 20.0f));
                    // Sway is applied only when aim progress is exactly zero. For example, sway 1
                    // with damping 0.5 gives 7.5 degrees on Z and 20 degrees on X.
                    if (playerModel.getAimProgress() == 0.0f) {
                        rightHand.rotateZ((float) Math.toRadians(15.0f * playerModel.getSwayAmount() * (1.0f - playerModel.getSwayDamping())));
                        rightHand.rotateX((float) Math.toRadians(40.0f * playerModel.getSwayAmount() * (1.0f - playerModel.getSwayDamping())));
                    }
                    gunMatrix = new Matrix4f(rightHand).translate(0.03f, 0.1f, -0.75f)
                            .translate(ammoParts.holdTransform.getOffsetX(), ammoParts.holdTransform.getOffsetY(), ammoParts.holdTransform.getOffsetZ())
                            .scale(ammoParts.holdTransform.getScaleX(), ammoParts.holdTransform.getScaleY(), ammoParts.holdTransform.getScaleZ());
                    break;
                }

                for (BodyPart joint : playerModel.getJoints()) {
                    if (joint.getName().contains("Arm") && joint.getName().contains("Left") && joint.getName().contains("Lower_end")) {
                        leftHandTarget = new Matrix4f(itemMatrix).mul(joint.getBindMatrix())
                                .rotateX((float) Math.toRadians(-90.0)).rotateY((float) Math.toRadians(90.0))
                                .translate(new Vector3f(-0.05f, 0.15f, -0.15f));
                        break;
                    }
                }

                // Blend the left hand between the gun and its resting place
                float holsterProgress = playerModel.getHolsterProgress();
                Matrix4f leftHand;
                // While holstering, the left hand moves from the gun to its resting target over
                // the first quarter. For example, progress 0.1 gives a blend weight of 0.4.
                if (playerModel.getState().isHolstering()) {
                    if (holsterProgress < 0.25f) {
                        leftHand = new Matrix4f(gunMatrix).lerp(leftHandTarget, holsterProgress / 0.25f, new Matrix4f());
                    } else {
                        leftHand = leftHandTarget;
                    }
                } else if (holsterProgress > 0.75f) {
                    leftHand = leftHandTarget;
                } else if (holsterProgress > 0.25f) {
                    // Between 0.25 and 0.75 the hand blends from the target back toward the gun,
                    // with weight (0.75 - p) / 0.5. For example, p = 0.5 gives 0.5, and p = 0.25
                    // sits fully on the gun.
                    leftHand = new Matrix4f(leftHandTarget).lerp(gunMatrix, (0.75f - holsterProgress) / 0.5f, new Matrix4f());
                } else {
                    // At or below 0.25, when not holstering, progress is reset to zero and no
                    // left-hand matrix is passed to the renderer.
                    playerModel.setHolsterProgress(0.0f);
                    leftHand = null;
                }

                ammoParts.render(entity, item1, rightHand, leftHand);
            }
        }

        HeldItem container = entity.dataStore.get(17);
        if (container != null && container.getItem() instanceof ItemBodyContainer containerItem) {
            ContainerData containerData = ContainerRegistry.containers.getOrDefault(containerItem.containerId, null);

            if (containerData != null) {
                Matrix4f matrix = null;
                // Only the first joint whose name contains "Body" positions the container.
                for (BodyPart joint : entity.model.getJoints()) {
                    if (!joint.getName().contains("Body"))
                        continue;

                    matrix = new Matrix4f(modelMatrix).mul(joint.getBindMatrix());
                    // The scale comes before the translations, so those offsets are in scaled
                    // units. For example, 0.5 becomes 0.4 in joint space.
                    matrix.scale(0.8f);

                    // A custom name containing "1" selects the alternate offset and rotation.
                    if (container.getNbt().getString("customName").contains("1")) {
                        matrix.translate(0.5f, -0.05f, -0.05f);
                        matrix.rotateZ((float) Math.toRadians(25));
                        matrix.rotateY((float) Math.toRadians(180));
                    } else {
                        matrix.translate(0, -0.15f, -0.25f);
                        matrix.rotateY((float) Math.toRadians(-90));
                    }
                    break;
                }

                // With no matching joint the matrix stays null and nothing is drawn.
                if (null != matrix) {
                    // The shared 16-float buffer is refilled from position 0 and flipped, so GL
                    // reads exactly these 16 values.
                    matrixBuffer.clear();
                    matrixBuffer.position(0);
                    matrixBuffer.put(matrix.get(new float[16]));
                    matrixBuffer.flip();

                    // This push must stay paired with the pop after drawing so the fixed-function
                    // matrix stack is left unchanged.
                    GL11.glPushMatrix();
                    GL11.glMultMatrix(matrixBuffer);
                    ShaderProgram shader = ShaderUtil.createProgram(false);


                    Sounds.bindTexture("obj/containers/" + containerData.getContainerId() + "/" + containerData.getModelName());
                    if (containerData.hasNormal())
                        Sounds.bindNormalMap("containers/" + containerData.getContainerId() + "/" + containerData.getName() + "_normal", shader);
                    if (containerData.hasSpecular())
                        Sounds.bindSpecularMap("containers/" + containerData.getContainerId() + "/" + containerData.getName() + "_specular", shader);
                    if (containerData.hasGloss())
                        Sounds.bindGlossMap("containers/" + containerData.getContainerId() + "/" + containerData.getName() + "_gloss", shader);

                    // Maps are bound either way, but the program is used only when shaders are
                    // enabled.
                    if (RenderConfig.shadersEnabled) {
                        Sounds.useProgram(shader);
                    }

                    ObjModelRenderer.drawContainer(containerData.getContainerId(), "obj/containers/" + containerData.getContainerId(), shader);

                    // Reset shader and texture state
                    GL13.glActiveTexture(GL13.GL_TEXTURE0);
                    ShaderUtil.reset();
                    GL11.glPopMatrix();
                }
            }
        }
    }

}
