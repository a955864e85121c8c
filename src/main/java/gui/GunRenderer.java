package gui;

import java.util.ArrayList;

import org.joml.Matrix4f;
import org.lwjglx.input.Keyboard;
import org.lwjglx.input.Mouse;
import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL30;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.item.ItemStack;

/**
 * Draws the first-person gun, the arms and the worn arm armour with the skinned shader.
 */
public class GunRenderer {
    /** Текущая модель оружия и рук от первого лица */
    public static WeaponViewModel buttonId;
    private static float prevYaw = 0f;
    private static float prevPitch = 0f;
    /**
     * Рендерит оружие, руки и надетую броню рук от первого лица
     */
    public static void renderHand(float partialTicks) {
        Minecraft client = Minecraft.getMinecraft();
        PlayerState player = client.thePlayer;
        InputState inputState = InputState.get(player);
        ItemStack stack = player.getHeldStack();
        if (stack == null) return;
        // A held item that is not a gun drops the model, so the next gun gets a fresh one. An
        // empty hand keeps it.
        if (!(stack.getItem() instanceof WeaponItem)) {
            buttonId = null;
            return;
        }
        WeaponItem gun = (WeaponItem) stack.getItem();
        String g = gun.getGunName();
        ModelConfig gunCfg = ModelRegistry.getConfig("gun_" + g);
        ModelConfig armsCfg = ModelRegistry.getConfig("arms_" + g);
        if (gunCfg == null || armsCfg == null) return;
        // Сброс модели по клавише Insert
        if (client.thePlayer != null && client.thePlayer.debug.enabled && Keyboard.isKeyDown(Keyboard.KEY_INSERT)) {
            buttonId = null;
            return;
        }
        // A new model only stores the angles and draws nothing in this frame.
        if (buttonId == null) {
            buttonId = new WeaponViewModel(gunCfg, armsCfg, g);
            prevYaw = player.yaw;
            prevPitch = player.pitch;
            return;
        }
        buttonId.update(player, RenderState.frameDelta);
        boolean isReloading = stack.stackTagCompound.getBoolean("isReloading") || inputState.getReloadProgress() > 0;
        boolean isMovingSet = player.movement.sprinting || player.movement.swimming || player.movement.climbing;
        boolean isAiming = Minecraft.getMinecraft().gameSettings.useAimKey ? AimKeyState.pressed : Mouse.isButtonDown(1);
        // Aiming is refused while sprinting, swimming, climbing or reloading.
        if (isAiming && !isMovingSet && !isReloading)
            buttonId.setAiming(true);
        else
            buttonId.setAiming(false);
        // ===== РАСЧЁТ ТРАНСФОРМАЦИИ ОРУЖИЯ =====
        ShaderPrograms.skinned.pushState(shaderProgram -> {
            // ===== УСТАНОВКА МАТРИЦ ДЛЯ ПРОЕКЦИИ И ВИДА =====
            shaderProgram.setUniform("projection", RenderState.projectionMatrix);
            shaderProgram.setUniform("view", RenderState.viewMatrix);
            // ===== ПРИВЯЗКА ТЕКСТУРЫ И ЛАЙТМАПЫ =====
            shaderProgram.setUniform("samplerTexture", 0);
            shaderProgram.setUniform("lightMap", 1);

            int blocklight = LightUtil.floor(player.posX);
            int sunLight = LightUtil.floor(player.posY);
            int skylight = LightUtil.floor(player.posZ);
            // Комбинированный уровень освещённости для интерполяции
            int packedLight = player.world.getLightPacked(blocklight, sunLight, skylight, 0);
            // Block light is read from bits 4 to 7 and sky light from bits 20 to 23.
            float block = (packedLight >> 4) & 0xF;
            float sky = (packedLight >> 20) & 0xF;
            // ===== УСТАНОВКА УРОВНЯ ОСВЕЩЕНИЯ =====
            float lightU = Math.min(1f, Math.min(0.1f + (block) / 15f, 0.9f));
            float lightV = Math.min(1f, Math.min(0.1f + (sky) / 15f, 0.9f));
            shaderProgram.setUniformVec("a_light_uv", new float[]{lightU, lightV});

            // The angles are blended between the last and current tick by partialTicks, which runs
            // from 0 to 1.
            float cameraPitch = player.prevPitch + (player.pitch - player.prevPitch) * partialTicks;
            float cameraYaw = player.prevYaw + (player.yaw - player.prevYaw) * partialTicks;
            Matrix4f gunMatrix = new Matrix4f().identity();
            gunMatrix.rotateY((float) Math.toRadians(-cameraYaw));
            gunMatrix.rotateX((float) Math.toRadians(cameraPitch));
            float sway = buttonId.getSwayAmount();
            if (sway > 0) {
                // A full sway of 1 rolls the model 5 degrees and shifts it by (0.178, 0.16, -0.2).
                gunMatrix.rotateZ((float) Math.toRadians(5f * sway));
                gunMatrix.translate(0.178f * sway, 0.16f * sway, -0.2f * sway);
            }
            // JOML multiplies on the right, so this offset reaches the vertices before the sway
            // and camera rotations.
            gunMatrix.translate(0f, -1.62f, 0f);

            // The gun pose has to be applied before its joints are read.
            buttonId.applyAnimation(partialTicks);

            ArrayList<EntityState> gunBoneList = new ArrayList<>(buttonId.getGunJoints());
            Matrix4f[] gunMatrices = new Matrix4f[gunBoneList.size()];
            for (EntityState bone : gunBoneList) {
                // Each bone's entity id is its slot in the array, so ids must be unique and run
                // from 0 to size minus one.
                gunMatrices[bone.getEntityId()] = new Matrix4f(bone.getPrevTransform());
            }
            // Привязываем к шейдеру.
            shaderProgram.setUniform("u_joints", gunMatrices);
            for (MeshBuffers buffer : gunCfg.getMeshes()) {
                buffer.renderWith(() -> {
                    DisplayListEntry gunTex = (DisplayListEntry) gunCfg.getTextures().get(buffer.getTextureKey());
                    if (gunTex != null) {
                        gunTex.bind();
                    }
                    shaderProgram.setUniformMatrix("model", gunMatrix.get(new float[16]));
                    GL30.glBindVertexArray(buffer.getVaoId());
                    GL11.glDrawElements(GL11.GL_TRIANGLES, buffer.getIndices().length, GL11.GL_UNSIGNED_INT, 0L);
                    GL30.glBindVertexArray(0);
                    RenderState.drawCount++;
                });
            }

            // The arm pose has to be applied before the arm joints are read.
            buttonId.applyArmAnimation(partialTicks);

            // ===== РИСУЕМ РУКИ =====
            ArrayList<EntityState> boneList = new ArrayList<>(buttonId.getArmJoints());
            Matrix4f[] matrices = new Matrix4f[boneList.size()];
            for (EntityState bone : boneList) {
                // The same id rule applies to the arm bones.
                matrices[bone.getEntityId()] = new Matrix4f(bone.getPrevTransform());
            }
            // Привязываем к шейдеру.
            shaderProgram.setUniform("u_joints", matrices);
            for (MeshBuffers buffer : armsCfg.getMeshes()) {
                buffer.renderWith(() -> {
                    DisplayListEntry handTex = (DisplayListEntry) armsCfg.getTextures().get(buffer.getTextureKey());
                    if (handTex != null) {
                        handTex.bind();
                    }
                    // The arms use the gun matrix, so they move together with the gun.
                    shaderProgram.setUniformMatrix("model", gunMatrix.get(new float[16]));
                    GL30.glBindVertexArray(buffer.getVaoId());
                    GL11.glDrawElements(GL11.GL_TRIANGLES, buffer.getIndices().length, GL11.GL_UNSIGNED_INT, 0L);
                    GL30.glBindVertexArray(0);
                    RenderState.drawCount++;
                });
            }

            if (player.getEquippedItem(2) != null && player.getEquippedItem(2).getItem() instanceof ArmorItemBase) {
                ArmorItemBase item = (ArmorItemBase) player.getEquippedItem(2).getItem();
                if (item != null) {
                    ModelConfig equipCfg = ModelRegistry.getConfig(item.getModelName());
                    String texName = item.getTextureName();
                    if (equipCfg != null && texName != null) {
                        GL11.glBindTexture(GL11.GL_TEXTURE_2D, 0);
                        TextureManager.bindTexture(texName, item.textureId);
                        Matrix4f[] gunMats = new Matrix4f[boneList.size()];
                        for (EntityState bone : boneList) {
                            String name = bone.getName();
                            if (!name.contains("Arm")) {
                                // Кости без "Arm" в имени скрываем через scale(0).
                                gunMats[bone.getEntityId()] = new Matrix4f(bone.getPrevTransform()).scale((float) (0)).mul(bone.getInverseBind());
                            } else {
                                // Кости рук привязываем к одноимённым костям модели брони.
                                EntityState equipBone = equipCfg.findJoint(name);
                                // This maps each arm bone onto the armour joint with the same
                                // name, so the armour model needs a joint for every arm bone name.
                                gunMats[bone.getEntityId()] = new Matrix4f(bone.getPrevTransform()).mul(new Matrix4f(bone.getInverseBind()).invert()).mul(equipBone.getInverseBind());
                            }
                        }

                        shaderProgram.setUniform("u_joints", gunMats);
                        for (MeshBuffers buffer : equipCfg.getMeshes()) {
                            buffer.renderWith(() -> {
                                shaderProgram.setUniformMatrix("model", gunMatrix.get(new float[16]));
                                GL30.glBindVertexArray(buffer.getVaoId());
                                GL11.glDrawElements(GL11.GL_TRIANGLES, buffer.getIndices().length, GL11.GL_UNSIGNED_INT, 0L);
                                GL30.glBindVertexArray(0);
                                RenderState.drawCount++;
                            });
                        }
                    }
                }
            }
        });
    }
}
