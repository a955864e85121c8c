/*
 * Tracks chest markers on the client. Each client tick drops invalid markers and picks an owned
 * chest entity within three blocks of the player. Collision events get extra boxes around markers
 * near the player. Pressing F near such a chest sends an interact message to the server, at most
 * once per second. The static markers map and nearestChest are shared by all of these paths, and
 * addMarker and removeMarker persist every change through MarkerRegistry.save.
 */
package gui;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.HashMap;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.joml.Vector3i;
import org.lwjglx.input.Keyboard;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;

public class ChestMarkerHandler {
    /**
     * Keyed by block position, so adding a marker at a position that already has one replaces it.
     */
    public static HashMap<Vector3i, Marker> markers = new HashMap<>();
    /**
     * Starts at zero, so the first key press is never throttled.
     */
    private static long lastSendTime = 0;
    private static final long SEND_INTERVAL = 1000; // 1秒
    public static ChestEntity nearestChest;


    //when client tick, check if there is an own chest near the player
    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // Returning on END means the work runs once per tick, in the START phase.
        if (event.phase == TickEvent.Phase.END) return;
        Minecraft world = Minecraft.getMinecraft();
        // if a world was left with markers, clear them
        if(!markers.isEmpty()){
            // With no world loaded, markers left from the previous world are dropped, and the next
            // check then ends the tick.
            if(world.theWorld == null) {
                markers.clear();
            }
        }
        if(world.theWorld == null) return;
        markers.values().removeIf(Marker::isInvalid);
        List<Entity> nearbyEntities = MarkerRegistry.getEntities();
        boolean noChestNearby = true;
        // Each owned chest within 3.0 of the player overwrites nearestChest, so when several
        // qualify the last one in list order is kept.
        for (Entity entity : nearbyEntities) {
            if (entity instanceof ChestEntity) {
                if (entity.getDistanceToEntity(Minecraft.getMinecraft().thePlayer) > 3.0) continue;
                ChestEntity chest = (ChestEntity) entity;
                if(!chest.getOwner().isLocalPlayer()) continue;
                nearestChest = chest;
                noChestNearby = false;
            }
        }
        // Cleared when no chest qualifies, so handleKeyPress sends nothing.
        if(noChestNearby){
            nearestChest = null;
        }
    }
    //add the chest collision boxes of markers near the player
    @SubscribeEvent
    public void onGameEvent(CollisionBoxesEvent event){
        if(markers.isEmpty()) {
            return;
        }
        List<AxisAlignedBB> aabbs = event.getEntities();
        MarkerStore boxParams = ModRegistry.getConfig("perc_chest_3");
        if(boxParams == null) return;
        for (Marker marker : markers.values()) {
            Vector3i position = marker.getPosition();
            if(Minecraft.getMinecraft().thePlayer.getDistance(position.x,position.y,position.z) > 3.0) continue;
            for (Coords box : boxParams.getCoords()) {
                // Each box of the config is placed with an identity matrix and the marker's block
                // position as the offset, then appended to the event's list.
                AxisAlignedBB AABB = box.getTransformedBounds(new Matrix4f(), new Vector3f(position.x,position.y,position.z));
                aabbs.add(AABB);
            }
        }
    }

    public static void handleKeyPress() {
        Minecraft.getMinecraft();
        if(nearestChest == null) return;
        if(!Keyboard.isKeyDown(Keyboard.KEY_F)) return;
        if(!nearestChest.getOwner().isLocalPlayer()) return;
        long currentTime = System.currentTimeMillis(); // 现在の時間を取得
        // Example: after a send at 4500 ms, a press at 5200 gives 700 < 1000 and is ignored, while
        // a press at 5600 sends.
        if (currentTime - lastSendTime < SEND_INTERVAL) {
            return; // 前回の送信から1秒経過していない場合は何もしない
        }
        lastSendTime = currentTime; // 送信時間を更新
        // Sends the owner's position, not the position of the chest entity.
        NetworkChannel.channel.sendToServer(new ChestInteractMessage(nearestChest.getOwner().getPosition().x,nearestChest.getOwner().getPosition().y,nearestChest.getOwner().getPosition().z));
    }

    public static void addMarker(String name, Vector3i position, byte importance) {
        Marker marker = new Marker(name, position, importance);
        markers.put(position, marker);
        MarkerRegistry.save();
    }

    public static void removeMarker(Vector3i position) {
        markers.remove(position);
        MarkerRegistry.save(); // 変更を即座に保存
    }
}
