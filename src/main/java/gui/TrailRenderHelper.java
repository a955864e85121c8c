/*
 * Keeps a shared list of trail line segments, adds one per incoming trail message, and draws them
 * every frame with a line shader. addTrailPoint turns a message's start and end points into a
 * segment, with the head offset by the entity's position when that entity is found. renderTrails
 * prunes expired segments, ticks the rest, then issues one two-vertex draw per segment inside a
 * reset, begin, end, finish render-state sequence.
 */
package gui;

import java.util.ArrayList;
import java.util.List;

import lombok.val;
import org.joml.Vector3d;
import net.minecraft.client.Minecraft;

public class TrailRenderHelper {

    /**
     * A single vertex buffer reused by every segment draw; each draw writes just two vertices.
     */
    public static GeometryBuffer geometry = new GeometryBuffer(524288);
    public static final List<TrailSegment> segments = new ArrayList<>();

    public static void renderTrails(final float partialTicks, final BoundingBox box) {
        // Expired segments are removed before ticking, so they are never ticked or drawn again.
        segments.removeIf(TrailSegment::isExpired);
        segments.forEach(TrailSegment::tick);

        RenderState.reset();
        RenderState.begin();

        ShaderProgram.LINES.use(shader -> {
            shader.setUniform("projection", CameraMatrices.projection);
            shader.setUniform("view", CameraMatrices.view);
            shader.setUniform2f("u_viewport", new float[]{ Minecraft.getMinecraft().displayWidth, Minecraft.getMinecraft().displayHeight });
            shader.setUniform1f("u_slices", 8.0F);

            // Iterates over a copy, so changes to the shared list during drawing do not affect
            // this pass.
            for(val segment : new ArrayList<>(segments)) {
                shader.setUniform1f("u_thickness", segment.getThickness());
                shader.setUniform1f("u_head", segment.getHead());
                shader.setUniform1f("u_tail", segment.getTail());
                geometry.begin(1);
                geometry.bindVertex(segment.head.x, segment.head.y, segment.head.z);
                geometry.bindVertex(segment.tail.x, segment.tail.y, segment.tail.z);
                geometry.draw();
            }

        });

        RenderState.end();
        RenderState.finish();
    }

    public static void addTrailPoint(final TrailMessage message) {
        val client = Minecraft.getMinecraft();
        val entity = client.theWorld.getEntityByID(message.entityId);

        if (entity instanceof TrailSource) {
            TrailSource source = (TrailSource) entity;
            // The colour value is a random float in the range 0 to 360.
            source.angle = 1.0f;
            source.color = Minecraft.getMinecraft().theWorld.rand.nextFloat() * 360.0f;
        }

        // Only the local player's own trail is pushed toward its view, and its segment gets 8 as
        // the third argument rather than 4.
        if(entity != null && client.thePlayer == entity) {
            val head = new Vector3d(message.startX, message.startY, message.startZ);
            val tail = new Vector3d(message.endX, message.endY, message.endZ);
            // Only the head is made entity-relative; the tail keeps the message's coordinates. For
            // example, start (0,1,0), player at (10,64,5) and look (0,0,1) give a head at
            // (10,65,7).
            head.add(entity.posX, entity.posY, entity.posZ);
            // push the head two units along the local player's view direction
            val look = client.thePlayer.getLook(1.0f);
            head.add(look.xCoord * 2.0, look.yCoord * 2.0, look.zCoord * 2.0);
            segments.add(new TrailSegment(head, tail, 8.0f));
        } else {
            val head = new Vector3d(message.startX, message.startY, message.startZ);
            val tail = new Vector3d(message.endX, message.endY, message.endZ);
            // If no entity has this id, the head keeps the raw message coordinates.
            if(entity != null) head.add(entity.posX, entity.posY, entity.posZ);
            segments.add(new TrailSegment(head, tail, 4.0f));
        }
    }
}
