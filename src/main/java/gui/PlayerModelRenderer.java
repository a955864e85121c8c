/*
 * Draws a skinned player body through the SKINNED shader program, then attaches extras to it: an
 * equipment overlay mesh, a held gun, a held block or tool, and a container item from slot 17.
 * Each joint matrix is the joint's previous transform times its current one, sometimes with a zero
 * or narrowing scale in between to hide or thin parts. These matrices are uploaded as the u_joints
 * array before each mesh VAO is drawn as indexed triangles. One entry point takes a model matrix,
 * an item matrix and light UVs from its caller. The other builds the model matrix from the
 * entity's interpolated position and yaw, samples world light, and picks first- or third-person
 * drawing. Held items are placed from the lower arm-end joints and containers from the body joint,
 * and the static matrixBuffer is refilled before each fixed-function glMultMatrix.
 */
package gui;

import java.nio.FloatBuffer;
import java.util.List;
import java.util.function.Consumer;

import modules.ru.amaz1ng.core.client.models.shaders.ShaderUtil;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL13;
import org.lwjglx.opengl.GL30;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemTool;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.MinecraftForgeClient;
import org.lwjglx.BufferUtils;
import fgm.EntitySkeleton;
import fgm.RenderStats;
import fgm.TextureManager;

public class PlayerModelRenderer {
    /**
     * Model key passed to ModelRegistry.loadModel by the caller-supplied-matrix entry point; the
     * same string as MODEL_NAME.
     */
    public static final String PART_NAME = "part_player";

    /**
     * One 16-float buffer shared by every call and both entry points, so it must be refilled right
     * before each glMultMatrix that reads it.
     */
    public static FloatBuffer matrixBuffer = BufferUtils.createFloatBuffer(16);
    public static boolean enabled = true;

    /**
     * Draws with caller-supplied matrices: modelMatrix is every mesh's model matrix, itemMatrix is
     * the base for the hand matrices, and uvOffset becomes a_light_uv. Returns before any drawing
     * when the model or the entity's PlayerModel is missing. The body and overlay are drawn inside
     * the shader's use block, while the gun and container are placed after it returns.
     */
    public static void renderPlayer(MovingEntity entity, Matrix4f modelMatrix, Matrix4f itemMatrix, float[] uvOffset, float partialTicks) {
        SceneNode part = ModelRegistry.loadModel(PART_NAME);
        if (part == null) {
            return;
        }

        PlayerModel playerModel = PlayerModel.of(entity);
        if (playerModel == null) {
            return;
        }

        Consumer<ShaderProgram2> uc = shader -> {
            shader.setUniform("projection", RenderMatrices.projection);
            shader.setUniform("view", RenderMatrices.view);
            // Texture unit 0 carries the diffuse texture and unit 1 the light map.
            shader.setUniform("samplerTexture", 0);
            shader.setUniform("lightMap", 1);
            shader.setUniform("fogStart", 9999f);
            shader.setUniform2f("a_light_uv", uvOffset);

            // Set before the joint list is read below.
            playerModel.setPartialTick(partialTicks);

            boolean hasLegArmor = entity.getEquipmentInSlot(2) != null;
            List<EntityState> jointList = playerModel.getJoints();
            // The array is indexed by each joint's entity id, so ids must lie in 0..size-1; a
            // duplicate id overwrites the earlier entry and leaves another slot null.
            Matrix4f[] joints = new Matrix4f[jointList.size()];

            for (EntityState joint : jointList) {
                if (hasLegArmor && (joint.getName().contains("Leg") || joint.getName().contains("Arm"))) {
                    // A name containing "Arm" but not "Upper" gets 0.95, which narrows x and z by
                    // 5% and keeps y. Any name containing "Leg", and any containing both "Arm" and
                    // "Upper", gets 0, which collapses that part.
                    float scale = (!joint.getName().contains("Upper") && !joint.getName().contains("Leg")) ? 0.95f : 0;
                    // JOML's scale and mul post-multiply, so the result is prev × S × current, and
                    // the scale acts in the frame left by the previous transform.
                    joints[joint.getEntityId()] = new Matrix4f(joint.getPrevTransform()).scale(scale, 1f, scale).mul(joint.getTransform());
                }
                else {
                    joints[joint.getEntityId()] = new Matrix4f(joint.getPrevTransform()).mul(joint.getTransform());
                }
            }
            shader.setUniformMatrix4Array("u_joints", joints);

            // Each mesh is drawn inside runSafely; a material is bound only when one is registered
            // for the mesh id, otherwise whatever was bound before stays active.
            for (MeshBuffers box : part.getMeshBuffers()) {
                Runnable runnable = () -> {
                    MaterialRef runnableModelData = part.getMaterials().get(box.getId());
                    if (runnableModelData != null) {
                        runnableModelData.bind();
                    }

                    shader.setUniformMatrix("model", modelMatrix.get(new float[16]));

                    GL30.glBindVertexArray(box.getVaoId());
                    // The index count is the length of the mesh's index array, read from offset 0
                    // of the element buffer attached to the VAO.
                    GL11.glDrawElements(GL11.GL_TRIANGLES, box.getIndices().length, GL11.GL_UNSIGNED_INT, 0);
                    // Unbinding the VAO keeps later GL calls from changing this mesh's vertex
                    // state.
                    GL30.glBindVertexArray(0);
                };

                box.runSafely(runnable);
            }

            // Slot 2 is read again here; the overlay needs both a non-null stack and an
            // ArmorItemBase item.
            if (hasLegArmor && entity.getEquipmentInSlot(2).getItem() instanceof ArmorItemBase) {
                ArmorItemBase armorContainer = (ArmorItemBase) entity.getEquipmentInSlot(2).getItem();

                if (armorContainer != null) {
                    SceneNode part2 = ModelRegistry.loadModel(armorContainer.getModelName());

                    String texturePath = armorContainer.getTextureName();

                    if (part2 != null && texturePath != null) {
                        // The 2D texture is cleared before MaterialRef binds the armor texture by
                        // path and the item's textureId.
                        GL11.glBindTexture(GL11.GL_TEXTURE_2D, 0);
                        MaterialRef.bindTexture(texturePath, armorContainer.textureId);
                        // Overlay joints combine the player's previous transform with the overlay
                        // model's joint of the same name, so the armor follows the player's pose
                        // with its own local transform.
                        List<EntityState> jointList2 = playerModel.getJoints();
                        Matrix4f[] joints2 = new Matrix4f[jointList2.size()];

                        for (EntityState joint : jointList2) {
                            // When hidden is false, the head joint is zero-scaled and the
                            // overlay's head part is collapsed.
                            if (!armorContainer.hidden && joint.getName().contains("Head")) {
                                joints2[joint.getEntityId()] = new Matrix4f(joint.getPrevTransform()).scale(0).mul(joint.getTransform());
                            }
                            else {
                                EntityState armorJoint = part2.findEntityState(joint.getName());
                                joints2[joint.getEntityId()] = new Matrix4f(joint.getPrevTransform()).mul(armorJoint.getTransform());
                            }
                        }

                        // This replaces the body's u_joints, so the body meshes must already be
                        // drawn before this point.
                        shader.setUniformMatrix4Array("u_joints", joints2);

                        for (MeshBuffers box : part2.getMeshBuffers()) {
                            Runnable runnable = () -> {
                                shader.setUniformMatrix("model", modelMatrix.get(new float[16]));

                                GL30.glBindVertexArray(box.getVaoId());
                                GL11.glDrawElements(GL11.GL_TRIANGLES, box.getIndices().length, GL11.GL_UNSIGNED_INT, 0);
                                GL30.glBindVertexArray(0);
                            };

                            box.runSafely(runnable);
                        }
                    }
                }
            }
        };

        // Uniforms and joint arrays are set inside use, each time this method runs.
        ShaderProgram.SKINNED.use(uc);

        ItemStack item1 = playerModel.getHeldItem();

        if (item1 != null && item1.getItem() instanceof WeaponItem) {
            WeaponItem gunItem = (WeaponItem) item1.getItem();
            String ammoModel = gunItem.getAmmoName();
            GunModelConfig ammoParts = GunConfigRegistry.configsByName.get(ammoModel);
            if (ammoParts != null) {
                Matrix4f rightHand = null;
                Matrix4f gunMatrix = null;
                Matrix4f leftHandTarget = null;

                // Right hand holds the gun
                for (EntityState joint : playerModel.getJoints()) {
                    // Skips every joint whose name lacks any of "Arm", "Right" and "Lower_end";
                    // only the first joint containing all three is used.
                    if (!joint.getName().contains("Arm") || !joint.getName().contains("Right") || !joint.getName().contains("Lower_end")) {
                        continue;
                    }
                    // itemMatrix × joint pose, turned −90° about X, then about Y by swing × 20°; a
                    // swing of 0.5 gives 10°.
                    rightHand = new Matrix4f(itemMatrix).mul(joint.getPrevTransform())
                            .rotateX((float) Math.toRadians(-90.0))
                            .rotateY((float) Math.toRadians(playerModel.getSwing() * 20.0f));
                    // The reload tilt applies only when recoil is exactly 0. For example, reload 1
                    // with progress 0.25 gives 11.25° about Z and 30° about X, and at progress 1
                    // both reach 0.
                    if (playerModel.getRecoil() == 0.0f) {
                        rightHand.rotateZ((float) Math.toRadians(15.0f * playerModel.getReload() * (1.0f - playerModel.getReloadProgress())));
                        rightHand.rotateX((float) Math.toRadians(40.0f * playerModel.getReload() * (1.0f - playerModel.getReloadProgress())));
                    }
                    // A copy is made here, so rightHand keeps the bare hand pose. The gun matrix
                    // adds a fixed offset, then the config's offset, then the config's scale.
                    gunMatrix = new Matrix4f(rightHand).translate(0.03f, 0.1f, -0.75f)
                            .translate(ammoParts.transform.getOffsetX(), ammoParts.transform.getOffsetY(), ammoParts.transform.getOffsetZ())
                            .scale(ammoParts.transform.getScaleX(), ammoParts.transform.getScaleY(), ammoParts.transform.getScaleZ());
                    break;
                }

                for (EntityState joint : playerModel.getJoints()) {
                    if (joint.getName().contains("Arm") && joint.getName().contains("Left") && joint.getName().contains("Lower_end")) {
                        // Left hand target: the left lower arm end, turned −90° about X and 90°
                        // about Y, then moved by a fixed offset.
                        leftHandTarget = new Matrix4f(itemMatrix).mul(joint.getPrevTransform())
                                .rotateX((float) Math.toRadians(-90.0)).rotateY((float) Math.toRadians(90.0))
                                .translate(new Vector3f(-0.05f, 0.15f, -0.15f));
                        break;
                    }
                }

                // Blend the left hand between the gun and its resting place
                float holsterProgress = playerModel.getSwingProgress();
                Matrix4f leftHand;
                // While reloading, progress under 0.25 moves from gun to target; at or past 0.25
                // the target is used.
                if (playerModel.getState().isReloading()) {
                    if (holsterProgress < 0.25f) {
                        // lerp writes into the new destination matrix; for example, progress 0.1
                        // gives t = 0.4, 40% of the way from the gun toward the resting target.
                        leftHand = new Matrix4f(gunMatrix).lerp(leftHandTarget, holsterProgress / 0.25f, new Matrix4f());
                    } else {
                        leftHand = leftHandTarget;
                    }
                } else if (holsterProgress > 0.75f) {
                    leftHand = leftHandTarget;
                } else if (holsterProgress > 0.25f) {
                    // t runs from 1 at progress 0.25 down to 0 at 0.75. For example, 0.5 gives t =
                    // 0.5, and 0.26 gives t = 0.98, almost on the gun.
                    leftHand = new Matrix4f(leftHandTarget).lerp(gunMatrix, (0.75f - holsterProgress) / 0.5f, new Matrix4f());
                } else {
                    // Outside reload, progress at or below 0.25 is reset to 0, and no left-hand
                    // matrix is passed on.
                    playerModel.setSwingProgress(0.0f);
                    leftHand = null;
                }

                // Receives the hand pose without the gun offset, and the blended left hand or
                // null.
                ammoParts.applyItemTransform(entity, item1, rightHand, leftHand);
            }
        }

        // Slot 17 is read through a fresh PlayerModel.of lookup.
        ItemStack container = PlayerModel.of(entity).getSlot(17);
        if (container != null && container.getItem() instanceof ContainerItem) {
            ContainerItem containerItem = (ContainerItem) container.getItem();
            // getOrDefault with null returns the same as get, so an unregistered container id
            // gives null and nothing is drawn.
            ContainerData containerData = ContainerRegistry.containers.getOrDefault(containerItem.containerId, null);

            if (containerData != null) {
                Matrix4f matrix = null;
                for (EntityState joint : PlayerModel.of(entity).getJoints()) {
                    if (!joint.getName().contains("Body"))
                        continue;

                    // The 0.8 scale comes before the offsets, so they act in scaled units; a
                    // translate of 0.5 moves 0.4 in the body joint's frame.
                    matrix = new Matrix4f(modelMatrix).mul(joint.getPrevTransform());
                    matrix.scale(0.8f);

                    // Any custom name containing "1" picks the rotated placement; a missing tag
                    // compound falls to the default placement.
                    if (container.hasTagCompound() && container.getTagCompound().getString("customName").contains("1")) {
                        matrix.translate(0.5f, -0.05f, -0.05f);
                        matrix.rotateZ((float) Math.toRadians(25));
                        matrix.rotateY((float) Math.toRadians(180));
                    } else {
                        matrix.translate(0, -0.15f, -0.25f);
                        matrix.rotateY((float) Math.toRadians(-90));
                    }
                    break;
                }

                if (null != matrix) {
                    // flip sets the limit to 16 and the position to 0, so glMultMatrix reads
                    // exactly the 16 floats just written.
                    matrixBuffer.clear();
                    matrixBuffer.position(0);
                    matrixBuffer.put(matrix.get(new float[16]));
                    matrixBuffer.flip();

                    // The push and the pop below keep the container transform from leaking into
                    // later fixed-function drawing.
                    GL11.glPushMatrix();
                    GL11.glMultMatrix(matrixBuffer);
                    ShaderUtil shader = ShaderUtil.getShader(false);


                    // The diffuse texture is keyed by container id and model name. The optional
                    // maps use the container name plus a _normal, _specular or _gloss suffix.
                    TextureManager.bindTexture("obj/containers/" + containerData.getContainerId() + "/" + containerData.getModelName());
                    if (containerData.hasNormal())
                        TextureManager.bindNormalMap("containers/" + containerData.getContainerId() + "/" + containerData.getName() + "_normal", shader);
                    if (containerData.hasSpecular())
                        TextureManager.bindSpecularMap("containers/" + containerData.getContainerId() + "/" + containerData.getName() + "_specular", shader);
                    if (containerData.hasGloss())
                        TextureManager.bindGlossMap("containers/" + containerData.getContainerId() + "/" + containerData.getName() + "_gloss", shader);

                    // The shader is bound only when ShaderUtil.getInstance() returns true; the
                    // maps above are bound either way.
                    if (ShaderUtil.getInstance()) {
                        shader.bind();
                    }

                    ObjModelRenderer.drawContainer(containerData.getContainerId(), "obj/containers/" + containerData.getContainerId(), shader);

                    // Reset shader and texture state
                    GL13.glActiveTexture(GL13.GL_TEXTURE0);
                    // Reset before the pop, so drawing that follows starts from texture unit 0 and
                    // the default shader state.
                    ShaderUtil.reset();
                    GL11.glPopMatrix();
                }
            }
        }
    }

    /**
     * Model key for the entity-driven entry point.
     */
    public static final String MODEL_NAME = "part_player";
    /**
     * When false, the entity-driven entry point draws nothing at all for the camera entity in
     * first person.
     */
    public static boolean renderFirstPerson = true;

    // 渲染玩家（第三人称或第一人称）
    public static void renderPlayer(EntityLivingBase entity, float partialTicks) {
        // 获取预加载的玩家模型节点
        SceneNode model = ModelRegistry.loadModel(MODEL_NAME);
        // The entity-driven entry point derives the model matrix, light and view mode itself. It
        // draws the body and any shield overlay in one shader pass, then places the gun, any block
        // or tool, and any container in third person only.
        if (model == null) {
            return; // 无预加载模型则直接返回
        }
        // 渲染延迟：不是相机实体时计数递减并跳过本次渲染
        if(RenderCounter.renderDelay!=0&&entity!= Minecraft.getMinecraft().renderViewEntity) {
            RenderCounter.renderDelay--;
            return;
        }
        // 获取玩家的模型渲染器
        PlayerModel renderer=PlayerModel.of(entity);
        if (renderer==null){
            return;
        }
        // 判断是否为第一人称（当前玩家且相机模式为第一人称）
        boolean first=Minecraft.getMinecraft().renderViewEntity==entity&& Minecraft.getMinecraft().gameSettings.thirdPersonView==0;
        // With renderFirstPerson off, nothing is drawn in first person.
        if(first&&!renderFirstPerson) {
            return;
        }
        // True whenever slot 2 holds any stack; the overlay below additionally requires a
        // ShieldItem.
        boolean holdShield=entity.getEquipmentInSlot(2)!=null;
        int x = MathUtil.floor(entity.posX);
        int y = MathUtil.floor(entity.posY);
        int z = MathUtil.floor(entity.posZ);
        // Light is read at the floored block coordinates of the entity's position.
        int light=entity.worldObj.getLightBrightnessForSkyBlocks(x, y, z, 0);
        // A packed value of 0 falls back to the block one above.
        if(light==0) {
            light=entity.worldObj.getLightBrightnessForSkyBlocks(x, y+1, z, 0);
        }
        // Sky light is bits 20–23 and block light bits 4–7, each divided by 15. A packed
        // 0x00F000F0 gives sky 1.0 and block 1.0, so both UVs become 0.1 + 1.0 = 1.1, clamped to
        // 0.9.
        float lightSky=((light>>20)&0xF)/15.0f;
        // Because 0.1 is added to a non-negative value, both UV components stay within 0.1–0.9.
        float lightRgb=Math.min(1.0f, Math.min(0.1f+((light>>4)&0xF)/15.0f, 0.9f));
        float lightSkyUv=Math.min(1.0f, Math.min(0.1f+lightSky, 0.9f));
        // 使用着色器绑定状态，进行玩家模型渲染
        ShaderProgram.SKINNED.use(shader->{
        	shader.setUniform("projection", RenderMatrices.projection);
        	shader.setUniform("view", RenderMatrices.view);
        	shader.setUniform("samplerTexture", 0);
        	shader.setUniform("lightMap", 1);
        	shader.setUniform2f("a_light_uv", new float[] {lightRgb,lightSkyUv});

            renderer.setProgram(entity, RenderMatrices.model);
            renderer.setAlpha(0);
            // The first-person path always hides head and arm joints; the third-person path hides
            // or thins legs and arms only when slot 2 holds something.
            if(first) {
                // 第一人称渲染
                renderFirstPerson(model,shader,entity, holdShield,partialTicks);
            }
            else {
                // 第三人称渲染
                renderPlayer(model,shader,entity, holdShield,partialTicks);
            }
            // 渲染盾牌等装备
            if(holdShield&&entity.getEquipmentInSlot(2).getItem() instanceof ShieldItem) {
            	ShieldItem armor=(ShieldItem) entity.getEquipmentInSlot(2).getItem();
            	if(armor!=null) {
                	SceneNode mesh=ModelRegistry.loadModel(armor.getTexture());
                	String textureName=armor.getTexturePath();
                	if(mesh!=null&&textureName!=null) {
                		GL11.glBindTexture(GL11.GL_TEXTURE_2D, 0); // 解绑当前纹理
    		        	MaterialRef.bindTexture(textureName, armor.textureId);
	                    // Both branches call the same overload, which rechecks the camera state
	                    // itself to decide which joints to hide.
	                    if(first) {
	                    	 renderPlayer(armor,mesh, shader,entity, partialTicks);
	                    }
	                    else {
	                    	 renderPlayer(armor,mesh, shader,entity, partialTicks);
	                    }
                	}
            	}
            }
        });

        // 枪械
        ItemStack item = renderer.getHeldItem();
        boolean isGun = item != null && item.getItem() instanceof WeaponItem; // 判断是否是枪械物品
        if (isGun && !first) { // 仅在第三人称时渲染枪械
            String config = ((WeaponItem) item.getItem()).getAmmoName(); // 获取枪械配置名
            GunModelConfig gunModelConfig = GunConfigRegistry.configsByName.get(config); // 获取枪械模型配置
            if (gunModelConfig != null) {
                Matrix4f rightArmTransform = null; // 右臂变换矩阵
                Matrix4f leftArmTransform = null; // 左臂变换矩阵
                Matrix4f originalrightarm = null; // 右臂初始变换矩阵
                Matrix4f operationMatrix = null; // 操作矩阵
                // getBoneTransform returns a new matrix of entity placement × joint pose, so
                // chaining more operations onto it changes no shared state.
                for (EntityState bone : renderer.getJoints()) {
                    if (bone.getName().contains("Arm") && bone.getName().contains("Right") && bone.getName().contains("Lower_end")) {
                        rightArmTransform = getBoneTransform(entity, partialTicks, bone.getName())
                                .mul(bone.getTransform())
                                .rotateX((float) Math.toRadians(-90))
                                .rotateY((float) Math.toRadians(20 * renderer.getSwing()));

                        if (renderer.getRecoil() == 0) {
                            rightArmTransform.rotateZ((float) Math.toRadians(15 * renderer.getReload() * (1 - renderer.getReloadProgress())));
                            rightArmTransform.rotateX((float) Math.toRadians(40 * renderer.getReload() * (1 - renderer.getReloadProgress())));
                        }

                        // 计算右臂变换矩阵
                        originalrightarm = rightArmTransform;
                        // The copy keeps originalrightarm as the bare hand pose, while the copy
                        // gets the gun offsets; without the copy, both names would hold the offset
                        // matrix.
                        rightArmTransform = new Matrix4f(rightArmTransform).translate(0.03f, 0.1f, -0.75f);
                        rightArmTransform.translate(gunModelConfig.transform.getOffsetX(), gunModelConfig.transform.getOffsetY(), gunModelConfig.transform.getOffsetZ());
                        rightArmTransform.scale(gunModelConfig.transform.getScaleX(), gunModelConfig.transform.getScaleY(), gunModelConfig.transform.getScaleZ());
                        break;
                    }
                }
                for (EntityState bone : renderer.getJoints()) {
                    if (bone.getName().contains("Arm") && bone.getName().contains("Left") && bone.getName().contains("Lower_end")) {
                        leftArmTransform = getBoneTransform(entity, partialTicks, bone.getName())
                                .mul(bone.getTransform())
                                .rotateX((float) Math.toRadians(-90))
                                .rotateY((float) Math.toRadians(90))
                                .translate(new Vector3f(-0.05f, 0.15f, -0.15f));
                        break;
                    }
                }

                float p = renderer.getSwingProgress();
                if (renderer.getState().isReloading()) { // 判断是否在换弹状态
                    if (p < 0.25f) {
                        // For example, p = 0.1 gives t = 0.4 from the gun matrix toward the left
                        // arm target.
                        operationMatrix = new Matrix4f(rightArmTransform).lerp(leftArmTransform, p / 0.25f, new Matrix4f()); // 向左臂插值
                    } else {
                        operationMatrix = leftArmTransform;
                    }
                } else {
                    if (p > 0.75f) {
                        operationMatrix = leftArmTransform;
                    } else if (p > 0.25f) {
                        // For example, p = 0.5 gives t = 0.5, and p = 0.74 gives t = 0.02, close
                        // to the left arm target.
                        operationMatrix = new Matrix4f(leftArmTransform).lerp(rightArmTransform, (0.75f - p) / 0.5f, new Matrix4f()); // 向右臂插值
                    } else {
                        // operationMatrix stays null here, so applyItemTransform gets no left-hand
                        // matrix.
                        renderer.setSwingProgress(0);
                    }
                }

                gunModelConfig.applyItemTransform(entity, item, originalrightarm, operationMatrix); // 应用变换
            }
        }

        // 渲染方块物品
        boolean block = item != null && (item.getItem() instanceof ItemBlock || item.getItem() instanceof ItemTool);
        if (block && !first) {
            Matrix4f transform2 = null;
            for (EntityState bone : renderer.getJoints()) {
                if (bone.getName().contains("Arm") && bone.getName().contains("Right") && bone.getName().contains("Lower_end")) {
                    // The same hand pose as the gun path, but without the reload tilt or gun
                    // offsets.
                    transform2 = getBoneTransform(entity, partialTicks, bone.getName())
                            .mul(bone.getTransform())
                            .rotateX((float) Math.toRadians(-90))
                            .rotateY((float) Math.toRadians(20 * renderer.getSwing()));
                    break;
                }
            }
            if (transform2 != null) {
                GL11.glPushMatrix();

                // 加载变换矩阵并进行渲染
                GunModelConfig.loadMatrix(transform2);
                GL11.glTranslatef(0.01f, 0.05f, 0f); // 对渲染物品进行小幅偏移

                // Forge returns the renderer registered for this stack and the EQUIPPED type. When
                // none is registered, the pushed matrix is popped without drawing.
                IItemRenderer glRender = MinecraftForgeClient.getItemRenderer(item, IItemRenderer.ItemRenderType.EQUIPPED);
                if (glRender != null) {
                    glRender.renderItem(IItemRenderer.ItemRenderType.EQUIPPED, item, entity); // 渲染物品
                }
                GL11.glPopMatrix();
            }
        }

        // 渲染17号槽位的容器物品
        ItemStack item2 = PlayerModel.of(entity).getSlot(17);
       
        // Containers, like guns and blocks, are placed only outside first person.
        if (item2 != null && item2.getItem() instanceof ContainerItem && !first) {
            // 获取容器信息
            ContainerData info = ContainerRegistry.containers.getOrDefault(((ContainerItem) item2.getItem()).containerId, null);
            if (info != null) {
                Matrix4f transform2 = null;
        		for (EntityState bone : PlayerModel.of(entity).getJoints()) {
        			if (bone.getName().contains("Body")) {
        				// The container hangs off the first joint whose name contains "Body".
        				transform2 = getBoneTransform(entity, partialTicks, bone.getName())
        						.mul(bone.getTransform());
        				transform2.scale(0.8f);
        				// A missing tag gives an empty string, so both substring checks fail and
        				// the default placement is used.
        				String str=item2.hasTagCompound() ? item2.getTagCompound().getString("customName") : "";
        				// "1" is tested first, so a name such as "14" takes the rotated placement.
        				if(str.contains("1")) {
                          	 transform2.translate(0.5f,-0.05f,-0.05f);
                        	 transform2.rotateZ((float) Math.toRadians(25));
                        	 transform2.rotateY((float) Math.toRadians(180));
        				}else {
        					if(str.contains("4")) {
        					  	 // This second 0.8 makes the total scale 0.64, so the −0.5 depth
        					  	 // offset moves −0.32 in the body joint's frame.
        					  	 transform2.scale(0.8f);
        						transform2.translate(0f,-0.15f,-0.5f);
        						transform2.rotateY((float) Math.toRadians(-90));
        					}
        					else {
                              	 transform2.translate(0.0f,-0.15f,-0.25f);
                              	 transform2.rotateY((float) Math.toRadians(-90));
        					}
        				}
        				break;
        			}
        		} 
                if (transform2 != null) {
                    // The same shared buffer is refilled and flipped before glMultMatrix, as in
                    // the other entry point.
                    matrixBuffer.clear(); // 清空缓冲区
                    matrixBuffer.position(0);
                    matrixBuffer.put(transform2.get(new float[16])); // 存储变换矩阵
                    matrixBuffer.flip();
                    
                    GL11.glPushMatrix();
                    GL11.glMultMatrix(matrixBuffer); // 应用变换矩阵

                    // 渲染容器模型
                    ShaderUtil shader = ShaderUtil.getShader(false);
                    TextureManager.bindTexture("obj/containers/" + info.getContainerId() + "/" + info.getModelName());
                    if (info.hasNormal()) {
                        TextureManager.bindNormalMap("containers/" + info.getContainerId() + "/" + info.getName() + "_normal",shader);
                    }
                    if (info.hasSpecular()) {
                        TextureManager.bindSpecularMap("containers/" + info.getContainerId() + "/" + info.getName() + "_specular",shader);
                    }
                    if (info.hasGloss()) {
                        TextureManager.bindGlossMap("containers/" + info.getContainerId() + "/" + info.getName() + "_gloss",shader);
                    }
                    if(ShaderUtil.getInstance()) {
                    	shader.bind();
                    }
                    ObjModelRenderer.drawContainer(info.getContainerId(),"obj/containers/" + info.getContainerId(),shader);
                    GL13.glActiveTexture(GL13.GL_TEXTURE0); // 切回纹理单元0
                    ShaderUtil.reset();
                    GL11.glPopMatrix();
                }
                return;
            }
		}
    }

	/**
	 * Body pass for first person using EntitySkeleton's joints. Head and arm joints are always
	 * collapsed, legs are collapsed when holdShield is set, and blend is passed on as the partial
	 * tick for the mesh matrix.
	 */
	public static void renderFirstPerson(SceneNode model, ShaderProgram2 shader, EntityLivingBase entity, boolean holdShield, float blend){
        List<EntityState> rawJoints = EntitySkeleton.of(entity).getJoints();
        Matrix4f[] joints = new Matrix4f[rawJoints.size()];
         for ( EntityState raw : rawJoints) {
             Matrix4f finalTransform;
             // a zero scale hides the joint's part of the mesh
             if (holdShield && raw.getName().contains("Leg")) {
                 // A uniform zero scale collapses every vertex bound to this joint onto the joint
                 // origin, so that part vanishes from view.
                 finalTransform = new Matrix4f(raw.getPrevTransform()).scale(0.0f).mul(raw.getTransform());
             } else if (raw.getName().contains("Head") || raw.getName().contains("Arm")) {
                 finalTransform = new Matrix4f(raw.getPrevTransform()).scale(0.0f).mul(raw.getTransform());
             } else {
                 finalTransform = new Matrix4f(raw.getPrevTransform()).mul(raw.getTransform());
             }
             // Like the other joint arrays, this relies on entity ids being unique and within
             // 0..size-1.
             joints[raw.getEntityId()] = finalTransform;
         }
        shader.setUniformMatrix4Array("u_joints", joints);
		 for (MeshBuffers mesh : model.getMeshBuffers()){
			mesh.runSafely(()-> {
				MaterialRef materialRef = model.getMaterials().get(mesh.getId());
				if(materialRef != null)
					materialRef.bind();

				// Each mesh gets the entity's interpolated position and body yaw as its model
				// matrix.
				Matrix4f modelMatrix = firstPersonMeshMatrix(entity, blend,  mesh.getId());
			 
				shader.setUniformMatrix("model", modelMatrix.get(new float[16]));

				GL30.glBindVertexArray(mesh.getVaoId());
				GL11.glDrawElements(GL11.GL_TRIANGLES, mesh.getIndices().length, GL11.GL_UNSIGNED_INT, 0);
				GL30.glBindVertexArray(0);
				// Counts one draw call per mesh that runSafely actually runs.
				RenderStats.drawCount++;

			});
		}
	}
	/**
	 * Body pass for third person; the arm and leg treatment depends on whether slot 2 of the
	 * entity is non-null.
	 */
	public static void renderPlayer(SceneNode model, ShaderProgram2 shader, EntityLivingBase entity, boolean b, float blend){
        EntitySkeleton skeleton = EntitySkeleton.of(entity);
        boolean hasItem = entity.getEquipmentInSlot(2) != null;
        List<EntityState> rawJoints = skeleton.getJoints();
        Matrix4f[] joints = new Matrix4f[rawJoints.size()];
         for (EntityState raw : rawJoints) {
             Matrix4f finalTransform;
             if (hasItem && (raw.getName().contains("Leg") || raw.getName().contains("Arm"))) {
                 // thin lower arms, hide legs and upper arms
                 float width = !raw.getName().contains("Upper") && !raw.getName().contains("Leg") ? 0.95f : 0.0f;
                 finalTransform = new Matrix4f(raw.getPrevTransform()).scale(width, 1.0f, width).mul(raw.getTransform());
             } else {
                 finalTransform = new Matrix4f(raw.getPrevTransform()).mul(raw.getTransform());
             }
             joints[raw.getEntityId()] = finalTransform;
         }
        shader.setUniformMatrix4Array("u_joints", joints);
		 for (MeshBuffers mesh : model.getMeshBuffers()){
			mesh.runSafely(()-> {
				MaterialRef materialRef = model.getMaterials().get(mesh.getId());
				if(materialRef != null)
					materialRef.bind();

				Matrix4f modelMatrix = thirdPersonMeshMatrix(entity, blend,  mesh.getId());

				shader.setUniformMatrix("model", modelMatrix.get(new float[16]));

				GL30.glBindVertexArray(mesh.getVaoId());
				GL11.glDrawElements(GL11.GL_TRIANGLES, mesh.getIndices().length, GL11.GL_UNSIGNED_INT, 0);
				GL30.glBindVertexArray(0);
				RenderStats.drawCount++;

			});
		}
	}
	/**
	 * Overlay pass for a shield item. Joints are checked in order: the head is hidden when
	 * showHead is false; head and arms are hidden in first person; otherwise the overlay model's
	 * own joint of the same name is used.
	 */
	public static void renderPlayer(ShieldItem options, SceneNode model, ShaderProgram2 shader, EntityLivingBase entity, float blend){
		List<EntityState> rawJoints = EntitySkeleton.of(entity).getJoints();
		Matrix4f[] joints = new Matrix4f[rawJoints.size()];
		for (EntityState raw : rawJoints) {
			Matrix4f finalTransform;
			if (!options.showHead && raw.getName().contains("Head")) {
				finalTransform = new Matrix4f(raw.getPrevTransform()).scale(0.0f).mul(raw.getTransform());
			} else if (Minecraft.getMinecraft().renderViewEntity == entity && Minecraft.getMinecraft().gameSettings.thirdPersonView == 0
					&& (raw.getName().contains("Head") || raw.getName().contains("Arm"))) {
				// The first-person test is repeated here, so the overlay hides head and arms
				// regardless of which branch called it.
				finalTransform = new Matrix4f(raw.getPrevTransform()).scale(0.0f).mul(raw.getTransform());
			} else {
				EntityState state = model.findEntityState(raw.getName());		
				// The player's previous transform is combined with the overlay's joint transform,
				// so the overlay keeps its own local shape while following the player's pose.
				finalTransform = new Matrix4f(raw.getPrevTransform()).mul(state.getTransform());
			}
			joints[raw.getEntityId()] = finalTransform;
		}
		shader.setUniformMatrix4Array("u_joints", joints);
		// No material is bound in this loop; the draws use the texture the caller bound just
		// before this call.
		for (MeshBuffers mesh : model.getMeshBuffers()){
			mesh.runSafely(()-> {
				// Both views use the same entity matrix here.
				Matrix4f modelMatrix = firstPersonMeshMatrix(entity, blend,  mesh.getId());

				shader.setUniformMatrix("model", modelMatrix.get(new float[16]));

				GL30.glBindVertexArray(mesh.getVaoId());
				GL11.glDrawElements(GL11.GL_TRIANGLES, mesh.getIndices().length, GL11.GL_UNSIGNED_INT, 0);
				GL30.glBindVertexArray(0);
				RenderStats.drawCount++;

			});
		}
	}
	/** The entity's model matrix: at its place between its last two ticks, turned by its body's yaw. */
	private static Matrix4f entityMatrix(EntityLivingBase entity, float partialTicks) {
		// Linear interpolation between ticks. For example, prevPosX 10, posX 12 and partialTicks
		// 0.25 give 10.5.
		float x = (float) (entity.prevPosX + (entity.posX - entity.prevPosX) * partialTicks);
		float y = (float) (entity.prevPosY + (entity.posY - entity.prevPosY) * partialTicks);
		float z = (float) (entity.prevPosZ + (entity.posZ - entity.prevPosZ) * partialTicks);
		// Body yaw is interpolated the same way, then negated, so a yaw of 90 turns the model by
		// −90° about Y.
		float yaw = entity.prevRenderYawOffset + (entity.renderYawOffset - entity.prevRenderYawOffset) * partialTicks;
		return new Matrix4f().translate(x, y, z).rotateY((float) Math.toRadians(-yaw));
	}

	/** A bone's matrix in the world: the entity's model matrix times the bone's pose (the model's joint of that name). */
	private static Matrix4f getBoneTransform(EntityLivingBase entity, float partialTicks, String boneName) {
		// A fresh matrix is built for each call, so callers may mutate the result.
		Matrix4f matrix = entityMatrix(entity, partialTicks);
		for (EntityState joint : PlayerModel.of(entity).getJoints()) {
			// Matches by exact name, unlike the substring tests used to pick the joints.
			if (joint.getName().equals(boneName)) {
				// JOML's mul stores into matrix and returns it, so the result is entity placement
				// × the joint's previous transform.
				return matrix.mul(joint.getPrevTransform());
			}
		}
		// With no joint of that name, only the entity placement is returned.
		return matrix;
	}

	/** The model matrix of a mesh of the entity's body (first person): the entity's model matrix. */
	private static Matrix4f firstPersonMeshMatrix(EntityLivingBase entity, float partialTicks, int meshId) {
		// A new matrix per call, so each mesh draw reads its own matrix.
		return entityMatrix(entity, partialTicks);
	}

	/** The model matrix of a mesh of the entity's body (third person): the entity's model matrix. */
	private static Matrix4f thirdPersonMeshMatrix(EntityLivingBase entity, float partialTicks, int meshId) {
		// Same as the first-person case: a new entity matrix per mesh.
		return entityMatrix(entity, partialTicks);
	}
}
