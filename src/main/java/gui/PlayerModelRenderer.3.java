package gui;

import modules.ru.amaz1ng.core.client.models.shaders.ShaderUtil;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL13;

public class PlayerModelRenderer {
    public static final String buttonId = "part_player";
    public static boolean modalFlag = true;

    // 渲染玩家（第三人称或第一人称）
    public static void renderPlayer(MovingEntity entity, float partialTicks) {
        // 获取预加载的玩家模型节点
        SceneNode model = ModelRegistry.getNode(buttonId);
        if (model == null) {
            return; // 无预加载模型则直接返回
        }
        // 渲染延迟：不是相机实体时计数递减并跳过本次渲染
        if(RenderCounter.renderDelay!=0&&entity!= ModClient.getCamera().entity) {
            RenderCounter.renderDelay--;
            return;
        }
        // 获取玩家的模型渲染器
        ModelRenderer renderer=entity.renderer;
        if (renderer==null){
            return;
        }
        // 判断是否为第一人称（当前玩家且相机模式为第一人称）
        boolean first=ModClient.getCamera().entity==entity&& ModClient.getCamera().settings.mode==0;
        // With modalFlag off, nothing is drawn in first person.
        if(first&&!modalFlag) {
            return;
        }
        // True for any item in slot 2; shield drawing below additionally requires a ShieldItem.
        boolean holdShield=entity.getHandItem(2)!=null;
        int x = LightHelper.floor(entity.posX);
        int y = LightHelper.floor(entity.posY);
        int z = LightHelper.floor(entity.posZ);
        int light=entity.world.getLight(x, y, z, 0);
        // A zero reading at the feet block falls back to the block above.
        if(light==0) {
            light=entity.world.getLight(x, y+1, z, 0);
        }
        // Light is packed: sky light sits in bits 20-23 and block light in bits 4-7. Both are
        // turned into a 0.1..0.9 range. For example, 0xF000F0 gives sky 1.0 and block 0.1+1.0, and
        // both are capped to 0.9.
        float lightSky=((light>>20)&0xF)/15.0f;
        float lightRgb=Math.min(1.0f, Math.min(0.1f+((light>>4)&0xF)/15.0f, 0.9f));
        float lightSkyUv=Math.min(1.0f, Math.min(0.1f+lightSky, 0.9f));
        // 使用着色器绑定状态，进行玩家模型渲染
        ShaderComposition.entityShader.bindState(shader->{
        	shader.setUniform("projection", ShaderMatrices.projection);
        	shader.setUniform("view", ShaderMatrices.view);
        	// The texture sampler uses unit 0 and the light map uses unit 1.
        	shader.setUniform("samplerTexture", 0);
        	shader.setUniform("lightMap", 1);
        	shader.setUniformArray("a_light_uv", new float[] {lightRgb,lightSkyUv});

            renderer.setProgram(entity, ShaderMatrices.model);
            renderer.setAlpha(0);
            if(first) {
                // 第一人称渲染
                renderFirstPersonArm(model,shader,entity, holdShield,partialTicks);
            }
            else {
                // 第三人称渲染
                renderThirdPersonArm(model,shader,entity, holdShield,partialTicks);
            }
            // 渲染盾牌等装备
            if(holdShield&&entity.getHandItem(2).getItem() instanceof ShieldItem) {
            	ShieldItem armor=(ShieldItem) entity.getHandItem(2).getItem();
            	if(armor!=null) {
                	SceneNode mesh=ModelRegistry.getNode(armor.getTexture());
                	String textureName=armor.getTexturePath();
                	if(mesh!=null&&textureName!=null) {
                		// Texture 0 is bound before the shield texture is bound.
                		GL11.glBindTexture(GL11.GL_TEXTURE_2D, 0); // 解绑当前纹理
    		        	ResourceSource.bindTexture(textureName, armor.textureId);
	                    if(first) {
	                    	 renderAttachment(armor,mesh, shader,entity, partialTicks);
	                    }
	                    else {
	                    	 renderAttachmentThird(armor,mesh, shader,entity, partialTicks);
	                    }
                	}
            	}
            }
        });

        // 枪械
        ItemStack item = renderer.getHeldItem();
        boolean isGun = item != null && item.getItem() instanceof GunItem2; // 判断是否是枪械物品
        if (isGun && !first) { // 仅在第三人称时渲染枪械
            String config = ((GunItem2) item.getItem()).getAmmoName(); // 获取枪械配置名
            AimingWeaponController modelRepairConfig = GunConfigRegistry.configsByName.get(config); // 获取枪械模型配置
            if (modelRepairConfig != null) {
                Matrix4f rightArmTransform = null; // 右臂变换矩阵
                Matrix4f leftArmTransform = null; // 左臂变换矩阵
                Matrix4f originalrightarm = null; // 右臂初始变换矩阵
                Matrix4f operationMatrix = null; // 操作矩阵
                for (Bone bone : renderer.getBones()) {
                    // Bones are matched by name substrings, and the first match wins.
                    if (bone.getName().contains("Arm") && bone.getName().contains("Right") && bone.getName().contains("Lower_end")) {
                        rightArmTransform = getBoneTransform(entity, partialTicks, bone.getName())
                                .mul(bone.getLocalTransform())
                                .rotateX((float) Math.toRadians(-90))
                                .rotateY((float) Math.toRadians(20 * renderer.getSwing()));

                        // The reload tilt applies only without recoil and fades as progress
                        // reaches 1. With reload 1 and progress 0.5, this gives 7.5° about Z and
                        // 20° about X.
                        if (renderer.getRecoil() == 0) {
                            rightArmTransform.rotateZ((float) Math.toRadians(15 * renderer.getReload() * (1 - renderer.getReloadProgress())));
                            rightArmTransform.rotateX((float) Math.toRadians(40 * renderer.getReload() * (1 - renderer.getReloadProgress())));
                        }

                        // 计算右臂变换矩阵
                        originalrightarm = rightArmTransform;
                        // JOML translate/scale change the matrix itself, so this copy keeps
                        // originalrightarm free of the gun offsets and scale below.
                        rightArmTransform = new Matrix4f(rightArmTransform).translate(0.03f, 0.1f, -0.75f);
                        rightArmTransform.translate(modelRepairConfig.transform.getOffsetX(), modelRepairConfig.transform.getOffsetY(), modelRepairConfig.transform.getOffsetZ());
                        rightArmTransform.scale(modelRepairConfig.transform.getScaleX(), modelRepairConfig.transform.getScaleY(), modelRepairConfig.transform.getScaleZ());
                        break;
                    }
                }
                for (Bone bone : renderer.getBones()) {
                    if (bone.getName().contains("Arm") && bone.getName().contains("Left") && bone.getName().contains("Lower_end")) {
                        leftArmTransform = getBoneTransform(entity, partialTicks, bone.getName())
                                .mul(bone.getLocalTransform())
                                .rotateX((float) Math.toRadians(-90))
                                .rotateY((float) Math.toRadians(90))
                                .translate(new Vector3f(-0.05f, 0.15f, -0.15f));
                        break;
                    }
                }

                float p = renderer.getSwingProgress();
                // p is the swing progress. While reloading, the matrix blends from the right arm
                // to the left over p 0..0.25 (p=0.125 gives t=0.5), then stays on the left arm.
                // Otherwise it stays on the left arm above 0.75, blends back toward the right
                // between 0.25 and 0.75 (p=0.5 gives t=0.5), and at 0.25 or below it resets the
                // progress and leaves operationMatrix null.
                if (renderer.getState().isReloading()) { // 判断是否在换弹状态
                    if (p < 0.25f) {
                        operationMatrix = new Matrix4f(rightArmTransform).lerp(leftArmTransform, p / 0.25f, new Matrix4f()); // 向左臂插值
                    } else {
                        operationMatrix = leftArmTransform;
                    }
                } else {
                    if (p > 0.75f) {
                        operationMatrix = leftArmTransform;
                    } else if (p > 0.25f) {
                        operationMatrix = new Matrix4f(leftArmTransform).lerp(rightArmTransform, (0.75f - p) / 0.5f, new Matrix4f()); // 向右臂插值
                    } else {
                        renderer.setSwingProgress(0);
                    }
                }

                // Receives the arm matrix before the gun offsets, and operationMatrix, which may
                // be null.
                modelRepairConfig.applyItemTransform(entity, item, originalrightarm, operationMatrix); // 应用变换
            }
        }

        // 渲染方块物品
        boolean block = item != null && (item.getItem() instanceof ItemBlock || item.getItem() instanceof ItemTool);
        if (block && !first) {
            Matrix4f transform2 = null;
            for (Bone bone : renderer.getBones()) {
                if (bone.getName().contains("Arm") && bone.getName().contains("Right") && bone.getName().contains("Lower_end")) {
                    transform2 = getBoneTransform(entity, partialTicks, bone.getName())
                            .mul(bone.getLocalTransform())
                            .rotateX((float) Math.toRadians(-90))
                            .rotateY((float) Math.toRadians(20 * renderer.getSwing()));
                    break;
                }
            }
            // Nothing is drawn when no matching right lower arm bone exists.
            if (transform2 != null) {
                // Push and pop keep these transforms off the surrounding matrix stack.
                GL11.glPushMatrix();

                // 加载变换矩阵并进行渲染
                AimingWeaponController.loadMatrix(transform2);
                GL11.glTranslatef(0.01f, 0.05f, 0f); // 对渲染物品进行小幅偏移

                RenderEntry glRender = RenderRegistry.getEntry(item, RenderType.ENTITY);
                if (glRender != null) {
                    glRender.render(RenderType.LIRAY, item, entity); // 渲染物品
                }
                GL11.glPopMatrix();
            }
        }

        // 渲染17号槽位的容器物品
        ItemStack item2 = entity.skeleton.getBone(17);
       
        if (item2 != null && item2.getItem() instanceof ContainerItem && !first) {
            // 获取容器信息
            ContainerInfo info = ContainerRegistry.containers.getOrDefault(((ContainerItem) item2.getItem()).containerId, null);
            if (info != null) {
                Matrix4f transform2 = null;
        		for (Bone bone : entity.renderer.getBones()) {
        			if (bone.getName().contains("Body")) {
        				transform2 = getBoneTransform(entity, partialTicks, bone.getName())
        						.mul(bone.getLocalTransform());
        				transform2.scale(0.8f);
        				// The "1" check runs before "4", so a name containing both uses the first
        				// placement. The "4" placement scales by 0.8 again, for 0.64 in total.
        				String str=item2.getTag().getString("customName");
        				if(str.contains("1")) {
                          	 transform2.translate(0.5f,-0.05f,-0.05f);
                        	 transform2.rotateZ((float) Math.toRadians(25));
                        	 transform2.rotateY((float) Math.toRadians(180));
        				}else {
        					if(str.contains("4")) {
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
                    // flip() sets the limit to 16 so glMultMatrix reads exactly one matrix. JOML
                    // writes the floats in column-major order, as OpenGL expects.
                    matrixBuffer.clear(); // 清空缓冲区
                    matrixBuffer.position(0);
                    matrixBuffer.put(transform2.get(new float[16])); // 存储变换矩阵
                    matrixBuffer.flip();
                    
                    GL11.glPushMatrix();
                    GL11.glMultMatrix(matrixBuffer); // 应用变换矩阵

                    // 渲染容器模型
                    ContainerShader shader = ShaderUtil.getShader(false);
                    ResourceSource.loadModel("obj/containers/" + info.getCategory() + "/" + info.getModelFile());
                    if (info.hasNormal()) {
                        ResourceSource.loadNormalMap("containers/" + info.getCategory() + "/" + info.getName() + "_normal",shader);
                    }
                    if (info.hasSpecular()) {
                        ResourceSource.loadSpecularMap("containers/" + info.getCategory() + "/" + info.getName() + "_specular",shader);
                    }
                    if (info.hasGloss()) {
                        ResourceSource.loadGlossMap("containers/" + info.getCategory() + "/" + info.getName() + "_gloss",shader);
                    }
                    // The maps are loaded either way; only the shader binding depends on the
                    // setting.
                    if(RenderSettings.useShaders) {
                    	ResourceSource.bindShader(shader);
                    }
                    ModelDrawer.drawModel(info.getCategory(),"obj/containers/" + info.getCategory(),shader);
                    // This returns to unit 0 so later texture binds target it.
                    GL13.glActiveTexture(GL13.GL_TEXTURE0); // 切回纹理单元0
                    ShaderUtil.resetShader();
                    GL11.glPopMatrix();
                }
                return;
            }
		}
    }
}
