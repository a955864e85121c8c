/*
 * Draws the held weapon, the arms and any armor worn on the arms in first person, using one
 * skinned shader pass. Each frame it checks that the held item is a WeaponItem and that both its
 * gun and arms models load, and rebuilds the shared static view model when the weapon changes. It
 * then updates animation and aiming state, sets camera, light and texture uniforms, and builds one
 * model matrix from the interpolated camera rotation and sway. Gun, arms and armor are drawn in
 * that order, each after its own joint matrices are uploaded to "u_joints".
 */
package gui;

import java.util.ArrayList;
import java.util.Objects;

import org.joml.Matrix4f;
import org.lwjglx.input.Keyboard;
import org.lwjglx.input.Mouse;
import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL30;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.util.MathHelper;
import fgm.FrameTimer;
import fgm.RenderStats;
import net.minecraft.item.ItemStack;

public class GunRenderer {
    /** Текущая модель оружия и рук от первого лица */
    public static WeaponViewModel viewModel;
    /**
     * Set to the player's rotation whenever the view model is rebuilt.
     */
    private static float prevYaw = 0f;
    private static float prevPitch = 0f;
    /**
     * Рендерит оружие, руки и надетую броню рук от первого лица
     */
    public static void renderHand(float partialTicks) {
        Minecraft client = Minecraft.getMinecraft();
        EntityClientPlayerMP player = client.thePlayer;
        PlayerData inputState = PlayerData.get(player);
        ItemStack stack = player.getHeldItem();
        // An empty hand returns without clearing the view model, unlike holding a non-weapon item.
        if (stack == null) return;
        if (!(stack.getItem() instanceof WeaponItem)) {
            viewModel = null;
            return;
        }
        WeaponItem gun = (WeaponItem) stack.getItem();
        String g = gun.getName();
        SceneNode gunCfg = ModelRegistry.loadModel("gun_" + g);
        SceneNode armsCfg = ModelRegistry.loadModel("arms_" + g);
        if (gunCfg == null || armsCfg == null) return;
        // Сброс модели по клавише Insert
        if (client.thePlayer != null && client.gameSettings.showDebugInfo && Keyboard.isKeyDown(Keyboard.KEY_INSERT)) {
            viewModel = null;
            return;
        }
        // A new or changed weapon rebuilds the view model and returns, so nothing is drawn on that
        // frame.
        if (viewModel == null || !Objects.equals(g, viewModel.getWeaponName())) {
            viewModel = new WeaponViewModel(gunCfg, armsCfg, g);
            prevYaw = player.rotationYaw;
            prevPitch = player.rotationPitch;
            return;
        }
        // Advances the view model's animation by the real frame time, not by partialTicks.
        viewModel.setModel(player, FrameTimer.frameSeconds());
        boolean isReloading = (stack.stackTagCompound != null && stack.stackTagCompound.getBoolean("isReloading")) || inputState.getReloadProgress() > 0;
        boolean isMovingSet = player.isSprinting() || player.isInWater() || player.isOnLadder();
        boolean isAiming = Minecraft.getMinecraft().gameSettings.useAimKey ? AimKeyState.pressed : Mouse.isButtonDown(1);
        // Aiming is only allowed while not sprinting, swimming, climbing or reloading; otherwise
        // it is forced off every frame.
        if (isAiming && !isMovingSet && !isReloading)
            viewModel.setAiming(true);
        else
            viewModel.setAiming(false);
        // ===== РАСЧЁТ ТРАНСФОРМАЦИИ ОРУЖИЯ =====
        ShaderProgram.SKINNED.use(shaderProgram -> {
            // ===== УСТАНОВКА МАТРИЦ ДЛЯ ПРОЕКЦИИ И ВИДА =====
            shaderProgram.setUniform("projection", CameraMatrices.projection);
            shaderProgram.setUniform("view", CameraMatrices.view);
            // ===== ПРИВЯЗКА ТЕКСТУРЫ И ЛАЙТМАПЫ =====
            shaderProgram.setUniform("samplerTexture", 0);
            shaderProgram.setUniform("lightMap", 1);

            // The light is sampled at the block that holds the player's floored position.
            int blocklight = MathHelper.floor_double(player.posX);
            int sunLight = MathHelper.floor_double(player.posY);
            int skylight = MathHelper.floor_double(player.posZ);
            // Комбинированный уровень освещённости для интерполяции
            int packedLight = player.worldObj.getLightBrightnessForSkyBlocks(blocklight, sunLight, skylight, 0);
            // The packed value holds the block light in bits 4–7 and the sky light in bits 20–23,
            // each from 0 to 15.
            float block = (packedLight >> 4) & 0xF;
            float sky = (packedLight >> 20) & 0xF;
            // ===== УСТАНОВКА УРОВНЯ ОСВЕЩЕНИЯ =====
            float lightU = Math.min(1f, Math.min(0.1f + (block) / 15f, 0.9f));
            float lightV = Math.min(1f, Math.min(0.1f + (sky) / 15f, 0.9f));
            shaderProgram.setUniform2f("a_light_uv", new float[]{lightU, lightV});

            // Blends the rotation between the last two ticks: prev 10, current 20 and partialTicks
            // 0.5 give 15.
            float cameraPitch = player.prevRotationPitch + (player.rotationPitch - player.prevRotationPitch) * partialTicks;
            float cameraYaw = player.prevRotationYaw + (player.rotationYaw - player.prevRotationYaw) * partialTicks;
            Matrix4f gunMatrix = new Matrix4f().identity();
            gunMatrix.rotateY((float) Math.toRadians(-cameraYaw));
            gunMatrix.rotateX((float) Math.toRadians(cameraPitch));
            float sway = viewModel.getSwayAmount();
            // At full sway of 1 the model rolls by 5 degrees and shifts by (0.178, 0.16, -0.2);
            // smaller sway scales both linearly.
            if (sway > 0) {
                gunMatrix.rotateZ((float) Math.toRadians(5f * sway));
                gunMatrix.translate(0.178f * sway, 0.16f * sway, -0.2f * sway);
            }
            // JOML multiplies on the right, so this offset moves the vertices before the sway and
            // camera rotations.
            gunMatrix.translate(0f, -1.62f, 0f);

            // Must run before reading the third-person bones, which it poses for this frame.
            viewModel.renderThirdPerson(partialTicks);

            ArrayList<EntityState> gunBoneList = new ArrayList<>(viewModel.getThirdPersonBones());
            // Bone ids are used as array indices, so they must run densely from 0 to size-1.
            Matrix4f[] gunMatrices = new Matrix4f[gunBoneList.size()];
            for (EntityState bone : gunBoneList) {
                gunMatrices[bone.getEntityId()] = new Matrix4f(bone.getTransform());
            }
            // Привязываем к шейдеру.
            shaderProgram.setUniformMatrix4Array("u_joints", gunMatrices);
            for (MeshBuffers buffer : gunCfg.getMeshBuffers()) {
                buffer.runSafely(() -> {
                    MaterialRef gunTex = gunCfg.getMaterials().get(buffer.getId());
                    if (gunTex != null) {
                        gunTex.bind();
                    }
                    // Gun, arms and armor all share the same model matrix; only the joint matrices
                    // differ.
                    shaderProgram.setUniformMatrix4("model", gunMatrix.get(new float[16]));
                    GL30.glBindVertexArray(buffer.getVaoId());
                    GL11.glDrawElements(GL11.GL_TRIANGLES, buffer.getIndices().length, GL11.GL_UNSIGNED_INT, 0L);
                    GL30.glBindVertexArray(0);
                    RenderStats.drawCount++;
                });
            }

            // Poses the first-person bones after the gun's joints have been uploaded, because
            // "u_joints" is overwritten below.
            viewModel.renderFirstPerson(partialTicks);

            // ===== РИСУЕМ РУКИ =====
            ArrayList<EntityState> boneList = new ArrayList<>(viewModel.getFirstPersonBones());
            Matrix4f[] matrices = new Matrix4f[boneList.size()];
            for (EntityState bone : boneList) {
                matrices[bone.getEntityId()] = new Matrix4f(bone.getTransform());
            }
            // Привязываем к шейдеру.
            shaderProgram.setUniformMatrix4Array("u_joints", matrices);
            for (MeshBuffers buffer : armsCfg.getMeshBuffers()) {
                buffer.runSafely(() -> {
                    MaterialRef handTex = armsCfg.getMaterials().get(buffer.getId());
                    if (handTex != null) {
                        handTex.bind();
                    }
                    shaderProgram.setUniformMatrix4("model", gunMatrix.get(new float[16]));
                    GL30.glBindVertexArray(buffer.getVaoId());
                    GL11.glDrawElements(GL11.GL_TRIANGLES, buffer.getIndices().length, GL11.GL_UNSIGNED_INT, 0L);
                    GL30.glBindVertexArray(0);
                    RenderStats.drawCount++;
                });
            }

            // Only armor in slot 2 whose item is an ArmorItemBase gets an overlay on the arms.
            if (player.getCurrentArmor(2) != null && player.getCurrentArmor(2).getItem() instanceof ArmorItemBase) {
                ArmorItemBase item = (ArmorItemBase) player.getCurrentArmor(2).getItem();
                if (item != null) {
                    SceneNode equipCfg = ModelRegistry.loadModel(item.getModelName());
                    String texName = item.getTextureName();
                    if (equipCfg != null && texName != null) {
                        // Unbinds the current texture so the armor texture set next is used for
                        // all of its meshes.
                        GL11.glBindTexture(GL11.GL_TEXTURE_2D, 0);
                        MaterialRef.bindTexture(texName, item.textureId);
                        Matrix4f[] gunMats = new Matrix4f[boneList.size()];
                        for (EntityState bone : boneList) {
                            String name = bone.getName();
                            // The match is case-sensitive and matches any part of the name, so
                            // "LeftArm" counts but "arm_l" does not.
                            if (!name.contains("Arm")) {
                                // Кости без "Arm" в имени скрываем через scale(0).
                                gunMats[bone.getEntityId()] = new Matrix4f(bone.getTransform()).scale((float) (0)).mul(bone.getPrevTransform());
                            } else {
                                // Кости рук привязываем к одноимённым костям модели брони.
                                EntityState equipBone = equipCfg.findEntityState(name);
                                // Takes the arm bone's change from its previous transform to its
                                // current one and applies it to the previous transform of the
                                // armor bone with the same name.
                                gunMats[bone.getEntityId()] = new Matrix4f(bone.getTransform()).mul(new Matrix4f(bone.getPrevTransform()).invert()).mul(equipBone.getPrevTransform());
                            }
                        }

                        shaderProgram.setUniformMatrix4Array("u_joints", gunMats);
                        // No material is bound per buffer here; every armor mesh uses the texture
                        // bound above.
                        for (MeshBuffers buffer : equipCfg.getMeshBuffers()) {
                            buffer.runSafely(() -> {
                                shaderProgram.setUniformMatrix4("model", gunMatrix.get(new float[16]));
                                GL30.glBindVertexArray(buffer.getVaoId());
                                GL11.glDrawElements(GL11.GL_TRIANGLES, buffer.getIndices().length, GL11.GL_UNSIGNED_INT, 0L);
                                GL30.glBindVertexArray(0);
                                RenderStats.drawCount++;
                            });
                        }
                    }
                }
            }
        });
    }
}
