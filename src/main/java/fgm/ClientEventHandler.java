/*
 * Client-side handler for held weapons. setup hands an instance to gui.ModRegistry.register.
 * Player ticks detect when the held WeaponItem's stored item id changes and call
 * WeaponItem.onItemChanged. The end of each render frame keeps a daemon worker thread alive and
 * runs one queued Task. Player render events turn the right mouse button, config and scope zoom
 * into aim progress, with static fields carrying state between calls.
 */
package fgm;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.lwjglx.input.Mouse;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.Minecraft;
import gui.Task;
import gui.WeaponItem;
import gui.PlayerData;

public class ClientEventHandler {
    private final Minecraft mc = Minecraft.getMinecraft();
    /**
     * Pending tasks, consumed from the head by onRenderTick.
     */
    private static final List<Task> queue = Collections.synchronizedList(new ArrayList());

    public static float timer = 0.F;

    /** Puts the client's weapon handler on the buses (MainClientProxy, in pre-init). */
    public static void setup() {
        gui.ModRegistry.register(new ClientEventHandler());
    }

    /**
     * Adds only when nothing is pending, so at most one task waits at a time; a task offered while
     * another is queued is dropped.
     */
    public static void queueIfEmpty(Task task) {
        if (queue.size() == 0) queue.add(task);
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Work happens in the START phase only.
        if (event.phase == TickEvent.Phase.END) return;
        EntityClientPlayerMP player = mc.thePlayer;
        // Tick events also fire for other players, so only the local player is handled.
        if (event.player != player) return;
        if (player.inventory.getCurrentItem() == null) return;
        if (!(player.inventory.getCurrentItem().getItem() instanceof WeaponItem)) return;
        NBTTagCompound nbt = player.inventory.getCurrentItem().stackTagCompound;
        if (nbt == null) return;
        if (!nbt.hasKey("itemUUID")) return;
        String s = nbt.getString("itemUUID");
        // Both the first weapon seen and any different id fire onItemChanged. Holding a non-weapon
        // or untagged item leaves lastItemUuid untouched, so returning to the same weapon fires
        // nothing.
        if (lastItemUuid != null) {
            if (!lastItemUuid.equals(s)) {
                lastItemUuid = s;
                WeaponItem.onItemChanged();
            }
        } else {
            lastItemUuid = s;
            WeaponItem.onItemChanged();
        }
    }

    @SubscribeEvent
    public void onRenderTick(TickEvent.RenderTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            // Starts the worker if it was never created or has died; as a daemon it does not keep
            // the JVM alive.
            if (Workers.workerThread == null) {
                Workers.workerThread = new WorkerThread();
                Workers.workerThread.setDaemon(true);
                Workers.workerThread.start();
            } else if (!Workers.workerThread.isAlive()) {
                Workers.workerThread = new WorkerThread();
                Workers.workerThread.setDaemon(true);
                Workers.workerThread.start();
            }

            // Runs at most one queued task per frame, once a player exists
            if (mc.thePlayer != null && queue.size() > 0) {
                // The task is removed only after run returns, so queueIfEmpty refuses new tasks
                // meanwhile, and a task that throws stays at the head for the next frame.
                queue.get(0).run();
                queue.remove(0);
            }
        }
    }

    public static String lastItemUuid;
    public static boolean aimToggled = false;
    public static boolean rightHeld = false;

    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public void onRenderAim(PlayerRenderEvent ev) {
        ItemStack held = ev.player.inventory.getCurrentItem();
        EntityPlayer player = ev.player;
        if (mc.currentScreen != null) return;
        if (held == null || held.getItem() == null || !(held.getItem() instanceof WeaponItem)) return;
        WeaponItem item = (WeaponItem) held.getItem();
        if (!item.canUseAmmo()) return;
        boolean isReloading = (held.stackTagCompound != null && held.stackTagCompound.getBoolean("isReloading")) || (PlayerData.get(player).getReloadProgress() > 0.f);
        // Sprinting, sneaking and swimming all block aiming below.
        boolean isSprinting = player.isSprinting() || player.isSneaking() || player.isInWater();
        if (ClientConfig.toggleAim) {
            // Flip the toggle only on the first frame the right button is down
            if (Mouse.isButtonDown(1) && !rightHeld && !aimToggled) aimToggled = true;
            else if (Mouse.isButtonDown(1) && aimToggled && !rightHeld) aimToggled = false;
            // Set every frame in toggle mode and cleared below on release, so one press flips
            // aimToggled only once.
            rightHeld = true;
        }
        // While reloading or sprinting, aimProgress is not written at all.
        if (!isReloading && !isSprinting) {
            // Aiming lowers aimProgress from prevAimProgress; not aiming raises it by
            // aimSpeed/100.
            if (ClientConfig.toggleAim ? aimToggled : Mouse.isButtonDown(1)) {
                if (AttachmentRegistry.getAttachments(held).getInteger("scope") != 0) {
                    AttachmentType attachment = (AttachmentType) AttachmentRegistry
                            .get(AttachmentRegistry.getAttachments(player.inventory.getCurrentItem()).getInteger("scope"));
                    if (attachment != null) {
                        ScopeAttachment scope = (ScopeAttachment) attachment;
                        if (scope.getScopeZoom() > 1) {
                            // Example: zoom 4 and aimSpeed 10 give 4*1.5/10 = 0.6 minus 0.1, so
                            // prev - 0.5. Zoom of 1 or less uses prev - 0.2 + 0.1. A null
                            // attachment leaves aimProgress unchanged.
                            ev.aimProgress = ev.prevAimProgress - ((scope.getScopeZoom() * 1.5f) / 10f)
                                    + (ClientConfig.aimSpeed / 100.0F);
                        } else {
                            ev.aimProgress = ev.prevAimProgress - 0.2f + (ClientConfig.aimSpeed / 100.0F);
                        }
                    }
                } else ev.aimProgress = ev.prevAimProgress - 0.2f + (ClientConfig.aimSpeed / 100.0F);
            } else ev.aimProgress = ev.prevAimProgress + (ClientConfig.aimSpeed / 100.0F);
        }
        // Early returns above skip this reset.
        if (!Mouse.isButtonDown(1)) {
            rightHeld = false;
        }
    }
}
