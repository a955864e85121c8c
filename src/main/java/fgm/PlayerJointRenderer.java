package fgm;

import java.util.List;

import org.joml.Matrix4f;
import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL30;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import gui.SceneNode;
import gui.ShaderProgram2;
import gui.MeshBuffers;
import gui.EntityState;

/**
 * Rendu des parties du corps du joueur.
 */
public class PlayerJointRenderer {
 public static final String PART_NAME = "part_player";



    /**
     * Envoie les matrices des jointures au shader puis dessine chaque mesh du squelette.
     * La tête est réduite à zéro lorsque la vue n'est pas à la première personne.
     */
    private static void renderJoints(ViewContext view, SceneNode skeleton,ShaderProgram2 shader, EntityLivingBase entity, float partialTicks) {
        List<EntityState> joints = EntitySkeleton.of(entity).getJoints();
        // Each joint's entity id is used as its slot in this array, so ids must run from 0 to
        // size-1 without gaps or repeats. Otherwise the store throws or an earlier joint is
        // overwritten.
        Matrix4f[] jointUniform = new Matrix4f[joints.size()];
        for (EntityState joint : joints) {
           if(!view.firstPersonView && joint.getName().contains("Head")){
               // Scaling by zero collapses the head's vertices to a point, which hides the head
               // outside first-person view.
               jointUniform[joint.getEntityId()] = new Matrix4f(joint.getPrevTransform()).scale(0.0f).mul(joint.getTransform());

           }else{

               EntityState baseJoint = skeleton.findEntityState(joint.getName());
               jointUniform[joint.getEntityId()] = new Matrix4f(joint.getPrevTransform()).mul(baseJoint.getTransform());
           }
        }
        // This is uploaded once, before any mesh draws, and every mesh below is skinned with this
        // same array.
        shader.setUniformMatrix4Array("u_joints", jointUniform);

        for (MeshBuffers mesh : skeleton.getMeshBuffers()) {

            mesh.runSafely(() -> {

                shader.setUniformMatrix("model", computeJointTransform(entity, partialTicks, mesh.getLabel()).get(new float[16]));
                GL30.glBindVertexArray(mesh.getVaoId());
                // The index count comes from the mesh's own indices array, so an empty mesh issues
                // a draw of zero elements.
                GL11.glDrawElements(GL11.GL_TRIANGLES, mesh.getIndices().length, GL11.GL_UNSIGNED_INT, 0L);
                // Unbinding keeps later GL calls from changing this mesh's vertex array state.
                GL30.glBindVertexArray(0);

                    RenderStats.drawCount++;
                
            });
            }
        }

    /**
     * Calcule la transformation du mesh à partir de la position interpolée de l'entité,
     * décalée latéralement selon la rotation du corps.
     */
    private static Matrix4f computeRotatedTransform(EntityLivingBase entity, float partialTicks, String meshName) {
        Matrix4f mat = new Matrix4f().identity();

        // This is a linear blend between ticks. For example, prev 10, current 12 and partialTicks
        // 0.25 give 10.5.
        float x = (float)(entity.prevPosX + (entity.posX - entity.prevPosX) * partialTicks);
        float y = (float)(entity.prevPosY + (entity.posY - entity.prevPosY) * partialTicks);
        float z = (float)(entity.prevPosZ + (entity.posZ - entity.prevPosZ) * partialTicks);

        float bodyYaw = entity.prevRenderYawOffset + (entity.renderYawOffset - entity.prevRenderYawOffset) * partialTicks;
        float headYaw = entity.prevRenderYawOffset + (entity.renderYawOffset - entity.prevRenderYawOffset) * partialTicks;


        // Appliquer une légère limitation sur la rotation des jambes
        if (meshName.toLowerCase().contains("leg")) {
            // Limite la différence entre le corps et les jambes
            float maxDiff = 40.0F; // Vous pouvez ajuster cette valeur selon le comportement souhaité
            // The yaw is clamped to within 40 degrees of bodyYaw. For example, body 100 and head
            // 30 differ by 70, so head becomes 60.
            float diff = bodyYaw - headYaw;
            if (Math.abs(diff) > maxDiff) {
                if (diff > 0) {
                    headYaw = bodyYaw - maxDiff;
                } else {
                    headYaw = bodyYaw + maxDiff;
                }
            }
        }

        float shoulderOffset = 0.35f ; // ajustez selon les dimensions de votre modèle
        float yawRad = (float) Math.toRadians(headYaw);
        // At yaw 0 this moves z by -0.35 and leaves x unchanged.
        x += (float) (shoulderOffset * Math.sin(yawRad));
        z -= (float) (shoulderOffset * Math.cos(yawRad));

        if(entity instanceof EntityPlayer){

            y -= 1.62f;
            if (entity.isSneaking()) {
                y += 0.21916f; // Décalage lorsque le joueur est accroupi
            }
            if(entity == Minecraft.getMinecraft().renderViewEntity && Minecraft.getMinecraft().gameSettings.thirdPersonView != 0)
            {
                y += 1.0f;
            }
        }


        // Appliquer un décalage vertical lorsque le joueur se baisse

        if (entity.isSneaking()) {
            y -= 0.1f;
        }


        mat.translate(x, y, z);


        // Rotation autour de l'axe Y pour corps et jambes
        float rotation = (float) Math.toRadians(-headYaw);
        mat.rotateY(rotation);

        return mat;
    }



    /**
     * Calcule la transformation du mesh à partir de la position interpolée de l'entité,
     * sans décalage latéral.
     */
    private static Matrix4f computeJointTransform(EntityLivingBase entity, float partialTicks, String meshName) {
        Matrix4f mat = new Matrix4f().identity();

        float x = (float)(entity.prevPosX + (entity.posX - entity.prevPosX) * partialTicks);
        float y = (float)(entity.prevPosY + (entity.posY - entity.prevPosY) * partialTicks);
        float z = (float)(entity.prevPosZ + (entity.posZ - entity.prevPosZ) * partialTicks);

        float bodyYaw = entity.prevRenderYawOffset + (entity.renderYawOffset - entity.prevRenderYawOffset) * partialTicks;
        float headYaw = entity.prevRotationYawHead + (entity.rotationYawHead - entity.prevRotationYawHead) * partialTicks;


        if (meshName.toLowerCase().contains("leg")) {
            // The legs are clamped only while legSwing is exactly zero. While swinging they follow
            // jointYaw freely.
            if(EntitySkeleton.of(entity).getLegSwing() == 0) {
                // Limite la différence entre le corps et les jambes
                float maxDiff = 40.0F; // Vous pouvez ajuster cette valeur selon le comportement souhaité
                float diff = bodyYaw - headYaw;
                if (Math.abs(diff) > maxDiff) {
                    if (diff > 0) {
                        headYaw = bodyYaw - maxDiff;
                    } else {
                        headYaw = bodyYaw + maxDiff;
                    }
                }
            }
        }

        if(entity instanceof EntityPlayer){

            // For a sneaking player the net shift is -1.62 + 0.21916 - 0.1 = -1.50084. Third
            // person adds 1.0 on top.
            y -= 1.62f;
            if (entity.isSneaking()) {
                y += 0.21916f; // Décalage lorsque le joueur est accroupi
            }
            if(entity == Minecraft.getMinecraft().renderViewEntity && Minecraft.getMinecraft().gameSettings.thirdPersonView != 0)
            {
                y += 1.0f;
            }
        }


        // Appliquer un décalage vertical lorsque le joueur se baisse

        if (entity.isSneaking()) {
            y -= 0.1f;
        }

            mat.translate(x, y, z);


        // Rotation autour de l'axe Y pour corps et jambes
        float rotation = (float) Math.toRadians(-headYaw);
        // The angle is negated before rotating about Y.
        mat.rotateY(rotation);

        return mat;
    }

}
