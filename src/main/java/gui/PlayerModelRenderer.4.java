package gui;
import java.util.List;

import org.joml.Matrix4f;
import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL30;

public class PlayerModelRenderer {
	public static final String buttonId = "part_player";
	public static void Callback(EntityModel model, ShaderProgram2 shader, MovingEntity entity, boolean b, float blend){
        List<EntityState> rawJoints = entity.skeleton.getJoints();
        Matrix4f[] joints = new Matrix4f[rawJoints.size()];
         // Names are matched by case-sensitive substring, so any name containing "Leg" counts.
         for ( EntityState raw : rawJoints) {
             Matrix4f finalTransform;
             // a zero scale hides the joint's part of the mesh
             if (b && raw.getName().contains("Leg")) {
                 finalTransform = new Matrix4f(raw.getPrevTransform()).scale(0.0f).mul(raw.getInverse());
             } else if (raw.getName().contains("Head") || raw.getName().contains("Arm")) {
                 finalTransform = new Matrix4f(raw.getPrevTransform()).scale(0.0f).mul(raw.getInverse());
             } else {
                 finalTransform = new Matrix4f(raw.getPrevTransform()).mul(raw.getInverse());
             }
             // Joint ids must be unique and lie in 0..size-1. An id outside that range throws, and
             // a duplicate leaves another slot null in the array sent to the shader.
             joints[raw.getEntityId()] = finalTransform;
         }
        // One joint palette serves every mesh drawn below.
        shader.setUniform("u_joints", joints);
		 for (MeshBuffers mesh : model.getMeshes()){
			mesh.withRenderContext(()-> {
				MaterialRef materialRef = model.getMaterials().get(mesh.getMeshId());
				if(materialRef != null)
					materialRef.release();

				Matrix4f modelMatrix = Callback(entity, blend,  mesh.getEntityId());
			 
				shader.setUniform("model", modelMatrix.get(new float[16]));

				GL30.glBindVertexArray(mesh.getVao());
				// Draws the whole index list from offset 0 of the element buffer held by the VAO.
				GL11.glDrawElements(GL11.GL_TRIANGLES, mesh.getIndices().length, GL11.GL_UNSIGNED_INT, 0);
				GL30.glBindVertexArray(0);
				RenderStats.drawCalls++;

			});
		}
	}
	public static void renderPlayer(EntityModel model, ShaderProgram2 shader, MovingEntity entity, boolean b, float blend){
        Skeleton skeleton = entity.skeleton;
        // Slot 2 alone decides whether the arm and leg scaling below applies.
        boolean hasItem = entity.getItemInSlot(2) != null;
        List<EntityState> rawJoints = skeleton.getJoints();
        Matrix4f[] joints = new Matrix4f[rawJoints.size()];
         for (EntityState raw : rawJoints) {
             Matrix4f finalTransform;
             if (hasItem && (raw.getName().contains("Leg") || raw.getName().contains("Arm"))) {
                 // thin lower arms, hide legs and upper arms
                 float width = !raw.getName().contains("Upper") && !raw.getName().contains("Leg") ? 0.95f : 0.0f;
                 // The scale sits between the pose and the inverse bind, so it acts along the
                 // joint's own axes. With 0.95, a vertex 2 units off the bone in x ends 1.9 units
                 // off, and its position along y is unchanged.
                 finalTransform = new Matrix4f(raw.getPrevTransform()).scale(width, 1.0f, width).mul(raw.getInverse());
             } else {
                 finalTransform = new Matrix4f(raw.getPrevTransform()).mul(raw.getInverse());
             }
             joints[raw.getEntityId()] = finalTransform;
         }
        shader.setUniform("u_joints", joints);
		 for (MeshBuffers mesh : model.getMeshes()){
			mesh.withRenderContext(()-> {
				MaterialRef materialRef = model.getMaterials().get(mesh.getMeshId());
				if(materialRef != null)
					materialRef.release();

				Matrix4f modelMatrix = renderPlayer(entity, blend,  mesh.getEntityId());

				shader.setUniform("model", modelMatrix.get(new float[16]));

				GL30.glBindVertexArray(mesh.getVao());
				GL11.glDrawElements(GL11.GL_TRIANGLES, mesh.getIndices().length, GL11.GL_UNSIGNED_INT, 0);
				GL30.glBindVertexArray(0);
				RenderStats.drawCalls++;

			});
		}
	}
	public static void renderPlayer(RenderOptions options, EntityModel model, ShaderProgram2 shader, MovingEntity entity, float blend){
		List<EntityState> rawJoints = entity.skeleton.getJoints();
		Matrix4f[] joints = new Matrix4f[rawJoints.size()];
		for (EntityState raw : rawJoints) {
			Matrix4f finalTransform;
			if (!options.showHead && raw.getName().contains("Head")) {
				finalTransform = new Matrix4f(raw.getPrevTransform()).scale(0.0f).mul(raw.getInverse());
			} else if (raw.getName().contains("Head") || raw.getName().contains("Arm")) {
				finalTransform = new Matrix4f(raw.getPrevTransform()).scale(0.0f).mul(raw.getInverse());
			} else {
				EntityState state = model.getJoint(raw.getName());		
				// Uses the model's inverse bind pose, so each joint drawn here must have a
				// matching name in the model.
				finalTransform = new Matrix4f(raw.getPrevTransform()).mul(state.getInverse());
			}
			joints[raw.getEntityId()] = finalTransform;
		}
		shader.setUniform("u_joints", joints);
		for (MeshBuffers mesh : model.getMeshes()){
			mesh.withRenderContext(()-> {
				Matrix4f modelMatrix = Callback(entity, blend,  mesh.getEntityId());

				shader.setUniform("model", modelMatrix.get(new float[16]));

				GL30.glBindVertexArray(mesh.getVao());
				GL11.glDrawElements(GL11.GL_TRIANGLES, mesh.getIndices().length, GL11.GL_UNSIGNED_INT, 0);
				GL30.glBindVertexArray(0);
				RenderStats.drawCalls++;

			});
		}
	}
}
