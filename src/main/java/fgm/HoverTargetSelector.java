/*
 * Works out which workbench marker the player is hovering, using static state that is set up once
 * when the class loads. updateHoverTarget returns early if there is no world or no hovered
 * decoration. Otherwise it scans the registry's entries, keeps the nearest one whose workbench,
 * slot and block all resolve, and stores it in cachedTarget.
 */
package fgm;

import java.util.LinkedList;
import java.util.List;
import org.joml.Vector3f;
import net.minecraft.client.Minecraft;
import gui.BlockLookup;
import net.minecraft.client.renderer.entity.RenderManager;
import gui.DecorationRayTraceResult;

public class HoverTargetSelector {
   public static WorkbenchSlot selectedSlot;
   
   // Static fields
   private static Texture workbenchTexture;
   
   public static LinkedList<WorkbenchSlot> candidates;
   public static Vector3f reusableVector;
   public static LinkedList<WorkbenchSlot> pendingTargets;
   public static WorkbenchSlot tmpHit;
   public static boolean hasTarget;
   public static float scale;
   public static boolean dirtyFlag            = false;
   public static HoverTarget cachedTarget;
   
   // Shared state objects
   protected static Minecraft mc;
   private static LookupTable lookupTable;
   
   static {
      candidates             = new LinkedList<>();
      reusableVector         = new Vector3f();
      pendingTargets         = new LinkedList<>();
      tmpHit                 = new WorkbenchSlot();
      hasTarget              = false;
      scale                  = 1.0f;
      // The client instance is captured once at class load and reused by every later update.
      mc                     = Minecraft.getMinecraft();
      lookupTable            = new LookupTable();
      workbenchTexture       = Texture.of("markers/workbench.png");
   }
   
   // Picks the closest workbench marker within 16 blocks of the camera.
   private static void updateHoverTarget(float tickDelta) {
   
      if (mc.theWorld == null) {
         return;
      }
      else {
      
            DecorationRayTraceResult result = ModelRegistry.getHovered();
            if (result == null) {
               return;
            }
            else {
            
               ModelRegistry.clear(result);
               List<WorkbenchMarker> entries = (List<WorkbenchMarker>) ModelRegistry.getEntries();
               // pos is set only when best is, so a non-null pos means some marker was accepted.
               HoverTarget best = null;
               Vector3f pos = null;
         
               for(WorkbenchMarker entry : entries) {
                  Workbench workbench = WorkbenchRegistry.getOrigin(entry.getX());
                  WorkbenchSlot slot = WorkbenchRegistry.getTarget(entry.getX(), entry.getY());
                  if (workbench != null && slot != null && BlockLookup.getBlock(slot.getPos()) != null) {
                     // Distance is measured from the renderer's camera position to the entry.
                     double distance = entry.getDistance(new Vector3f((float) RenderManager.renderPosX, (float) RenderManager.renderPosY, (float) RenderManager.renderPosZ));
                     // A tie is not skipped, so with a best range of 5 a later entry at 5 replaces
                     // it, while one at 7 is passed over.
                     if (distance > 16.0 || best != null && best.getRange() < distance) {
                        continue;
                     }
                     Vector3f markerPos = entry.getBasePosition()
                           .add((float) entry.offsetX, (float) entry.offsetY, (float) entry.offsetZ);
                     // The y from the base position and offset is overwritten by markerY; only x
                     // and z keep the offsets.
                     markerPos.y = (float) entry.markerY;
                     pos = markerPos;
                     best = new HoverTarget(markerPos, slot, workbench, distance);
                  }
               }
               // A pass that finds nothing clears cachedTarget, but the early returns leave the
               // previous value in place.
               cachedTarget = pos != null ? best : null;
            }
      }
   }
}
