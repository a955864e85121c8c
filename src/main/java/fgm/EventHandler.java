/*
 * Reacts to game and client events for the local player: it repositions entities as they join a
 * world, cancels block breaking, block placing, targeting of protected entities and some screens
 * and HUD overlays, and sets the GUI scale when a screen opens. Each player tick it counts down
 * timers, loops effect sounds, decays weapon recoil, clamps the hotbar slot and, while a lockpick
 * is held, finds nearby locks and periodically asks the server to unlock the nearest one. Static
 * drawing helpers paint tinted atlas quads and bars, which the potion and food icons reuse. Public
 * static fields such as health, score and the two recoil values are only counted down here.
 */
package fgm;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent.KeyInputEvent;
import cpw.mods.fml.common.gameevent.TickEvent.Phase;
import cpw.mods.fml.common.gameevent.TickEvent.PlayerTickEvent;
import cpw.mods.fml.common.gameevent.TickEvent.RenderTickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import org.lwjglx.input.Keyboard;
import org.lwjglx.opengl.GL11;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.gui.inventory.GuiContainerCreative;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.world.BlockEvent.BreakEvent;
import net.minecraftforge.event.world.BlockEvent.PlaceEvent;
import net.minecraftforge.event.entity.EntityEvent.EntityConstructing;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent.ElementType;
import cpw.mods.fml.common.network.FMLNetworkEvent.ClientDisconnectionFromServerEvent;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.client.entity.EntityClientPlayerMP;
import gui.Drawer;
import gui.NetworkChannel;
import gui.TargetEvent;
import net.minecraft.init.Blocks;
import gui.WeaponItem;
import gui.PlayerData;
import gui.ArmorParam;
import gui.Colors;
import net.minecraft.client.renderer.entity.RenderManager;
import gui.NpcEntity;
import gui.RandomSource;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.EnumChatFormatting;

public class EventHandler {
    /**
     * Client whose player, settings and screen display are used by the tick, key and screen
     * handlers.
     */
    public Minecraft mc;
    /**
     * Sound played at the start of each PSY sound cycle in tick.
     */
    public static final ResourceLocation PSY_SOUND = new ResourceLocation("starwars:psy");
    public static List bleedingQuestPersonMap;
    public static int time = 0;
    /**
     * Lowered by one on each END tick while a WeaponItem is held and the value is positive.
     */
    public static float score;
    /**
     * Countdown lowered by one on every tick call until it reaches zero.
     */
    public static int health = 0;
    /**
     * Counts tick calls while radiation is above 1; the radiation sound plays when it is 0, and it
     * wraps back to 0 at 30.
     */
    int bleedingTime = 0;
    /**
     * Same cycle counter for the PSY effect, wrapping at 320.
     */
    int prevGameGui = 0;
    public static ArrayList<String> personalBlockNames = new ArrayList<String>();
    public static QuestNameGui guiQuestName;
    /**
     * One-shot flag, set once the quest name hint has been shown, so onRenderPlayerPre never shows
     * it again while the class is loaded.
     */
    public static boolean personalCoord = false;
    public static int personalLock = -1;
    long nextMessageShowTimer = 0;
    public static boolean portalAllow = false;
    public static ArrayList<ArmorParam> spoilerTabs = new ArrayList<ArmorParam>();
    /**
     * Pending pitch recoil; on each END tick with a weapon in hand, 60% of the remainder is taken
     * off both this value and the player's pitch.
     */
    public static float prevRenderYawOffset;
    /**
     * Pending yaw recoil, decayed the same way as the pitch value but applied in a random
     * direction.
     */
    public static float prevRotationYawHead;
    /**
     * Picks the side that each yaw recoil step moves to.
     */
    RandomSource random = new RandomSource();

    /**
     * The static list and hint screen are recreated by every instance, so constructing a second
     * handler replaces them for all readers.
     */
    public EventHandler(Minecraft mc) {
        this.mc = mc;
        bleedingQuestPersonMap = new ArrayList<>();
        guiQuestName = new QuestNameGui();
    }

    // Lifts entities whose feet end up inside terrain blocks
    @SubscribeEvent
    public void onPlayerUpdate(EntityJoinWorldEvent event) {
        // With k as the floor of y plus one, rows k-1 and k-2 are examined; for y = 64.3 those are the
        // block holding the feet (64) and the one below it (63).
        if (event.entity instanceof NpcEntity
                || event.entity instanceof EntityPlayer) {
            double x = event.entity.posX;
            double y = event.entity.posY;
            double z = event.entity.posZ;

            int i = (int) Math.floor(x);
            int k = (int) Math.floor(y) + 1;
            int j = (int) Math.floor(z);
            // 1 when either examined row holds still or flowing water, else 0.
            int inLiquid = event.world.getBlock(i, k - 2, j) != Blocks.water
                    && event.world.getBlock(i, k - 1, j) != Blocks.water
                    && event.world.getBlock(i, k - 2, j) != Blocks.flowing_water
                    && event.world.getBlock(i, k - 1, j) != Blocks.flowing_water
                    ? 0 : 1;
            // 1 when either examined row holds one of the six listed terrain blocks, else 0; other
            // solid blocks do not count.
            int inGround = event.world.getBlock(i, k - 2, j) != Blocks.stone
                    && event.world.getBlock(i, k - 2, j) != Blocks.grass
                    && event.world.getBlock(i, k - 2, j) != Blocks.dirt
                    && event.world.getBlock(i, k - 2, j) != Blocks.cobblestone
                    && event.world.getBlock(i, k - 2, j) != Blocks.sand
                    && event.world.getBlock(i, k - 2, j) != Blocks.gravel
                    && event.world.getBlock(i, k - 1, j) != Blocks.stone
                    && event.world.getBlock(i, k - 1, j) != Blocks.grass
                    && event.world.getBlock(i, k - 1, j) != Blocks.dirt
                    && event.world.getBlock(i, k - 1, j) != Blocks.cobblestone
                    && event.world.getBlock(i, k - 1, j) != Blocks.sand
                    && event.world.getBlock(i, k - 1, j) != Blocks.gravel
                    ? 0 : 1;
            if (event.entity instanceof EntityPlayer) {
                if (event.entity.isDead) {
                    return;
                }
                // The player is snapped to the block centre only when row k-1 is a non-air terrain
                // block and neither row holds water.
                if (!event.world.isAirBlock(i, k - 1, j) && inLiquid == 0 && inGround != 0) {
                    // Centre of the block column: for x = 3.2 this is 3.5; for x = -3.2 it is
                    // ceil(-3.2) - 0.5 = -3.5, the middle of the block from -4 to -3.
                    double centerX = x > 0.0
                            ? Math.floor(x) + 0.5
                            : Math.ceil(x) - 0.5;
                    double centerZ = z > 0.0
                            ? Math.floor(z) + 0.5
                            : Math.ceil(z) - 0.5;

                    // If row k-2 is solid too, the entity is lifted above the solid stack;
                    // otherwise it drops to k - 3, so that its head is in k - 2, the air row below.
                    if (!event.world.isAirBlock(i, k - 2, j) && inGround != 0) {
                        // cc starts at 1 and gains one for each consecutive non-air block from row
                        // k upward, at most six, so it ends between 1 and 7. With k = 64, a solid
                        // block at 64 and air at 65, cc is 2 and the new y is 64 + 2 + 2 = 68.
                        int cc = 1;

                        for (int c = 0; c < 6 && !event.world.isAirBlock(i, k + c, j) && inGround != 0; c++) {
                            cc++;
                        }

                        event.entity.setPosition(centerX, k + cc + 2, centerZ);
                    } else {
                        event.entity.setPosition(centerX, k - 3.0, centerZ);
                    }

                } else {
                    // Water, a non-terrain block or air in row k-1 only raises the player to k +
                    // 0.25, without centring.
                    event.entity.setPosition(x, k + 0.25, z);
                }
            } else if (event.world.isAirBlock(i, k, j)) {
                // NPCs are raised to k + 1 only when row k is air; for y = 64.3 that is 66.
                event.entity.setPosition(x, k + 1, z);
            }
        }
    }

    /**
     * Breaking is cancelled for every non-creative player and, even in creative mode, whenever the
     * held item is a WeaponItem.
     */
    @SubscribeEvent
    public void onBlockBreak(BreakEvent event) {
        EntityPlayer player = event.getPlayer();
        ItemStack stack = player.inventory.getCurrentItem();
        if (!player.capabilities.isCreativeMode
                || stack != null && stack.getItem() instanceof WeaponItem) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public void onBlockPlace(PlaceEvent event) {
        if (!event.player.capabilities.isCreativeMode) {
            event.setCanceled(true);
        }
    }

    /**
     * PlayerData is registered only when none exists yet, so a repeated construction event keeps
     * the existing data.
     */
    @SubscribeEvent
    public void onEntityConstructing(EntityConstructing event) {
        if (event.entity instanceof EntityPlayer
                && PlayerData.get((EntityPlayer) event.entity) == null) {
            PlayerData.register((EntityPlayer) event.entity);
        }
    }

    /**
     * Both updates run once per rendered frame, in the START phase only, with the timer updated
     * before the screen effects.
     */
    @SubscribeEvent
    public void onRenderTick(RenderTickEvent event) {
        if (event.phase == Phase.START) {
            FrameTimer.update();
            ScreenEffects.tick();
        }
    }

    @SubscribeEvent
    public void onTargetEvent(TargetEvent event) {
        if (event.target.isProtected()) {
            event.setCanceled(true);
        }
    }

    /**
     * Non-creative players cannot open the creative inventory, because the open event is
     * cancelled.
     */
    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public void onCreativeScreenOpen(GuiOpenEvent event) {
        if (event.gui instanceof GuiContainerCreative
                && !Minecraft.getMinecraft().thePlayer.capabilities.isCreativeMode) {
            event.setCanceled(true);
        }
    }

    // Shows the name of the player under the crosshair
    private void drawNick(EntityPlayer player, double x, double y, double z) {
        Minecraft client = Minecraft.getMinecraft();
        // Ray trace from the local player with partial tick 1.0 and reach 100. The label is drawn
        // only for the player this ray hits, while the GUI is on, when that player is not the
        // current viewer, is not invisible to the local player and has no rider.
        MovingObjectPosition hit = WeaponItem.rayTrace(client.thePlayer, 1.0F, 100.0, false, 0.0F);
        if (hit != null
                && hit.entityHit instanceof EntityPlayer
                && hit.entityHit == player
                && Minecraft.isGuiEnabled()
                && player != RenderManager.instance.livingPlayer
                && !player.isInvisibleToPlayer(client.thePlayer)
                && player.riddenByEntity == null) {
            String name = player.getCommandSenderName();
            if (hit.entityHit instanceof EntityPlayer
                    && System.currentTimeMillis() > nextMessageShowTimer) {
                nextMessageShowTimer = System.currentTimeMillis() + 1000L;
            }
            // A non-empty tag is wrapped in brackets; an empty tag stays empty, and renderMessage
            // then draws the name alone.
            PlayerData data = PlayerData.get(player);
            String tag = data.getFaction();
            if (!data.getFaction().isEmpty()) {
                tag = "[" + tag + "]";
            }
            drawNickLabel(player, x, y, z, name, tag);
        }
    }

    private void drawNickLabel(EntityPlayer player, double x, double y, double z, String name, String tag) {
        // The label is lowered by 1.5 for a sleeping player and 0.25 for a sneaking one; sleeping
        // wins when both hold.
        if (player.isPlayerSleeping()) {
            renderMessage(player, x, y - 1.5, z, name, tag);
        } else if (player.isSneaking()) {
            renderMessage(player, x, y - 0.25, z, name, tag);
        } else {
            renderMessage(player, x, y, z, name, tag);
        }
    }

    private void renderMessage(EntityPlayer player, double x, double y, double z, String name, String tag) {
        // 0.016666668 is 1/60; times 1.6, one text unit becomes about 0.0267 world units.
        float scale = 0.016666668F * 1.6F;
        GL11.glPushMatrix();
        // The anchor sits 0.5 above the player's head. The two rotations turn the text plane
        // toward the viewer by the view yaw and pitch, and the 180 degree roll flips it so text
        // laid out downward in screen space reads upright.
        GL11.glTranslatef((float) x + 0.0F, (float) y + player.height + 0.5F, (float) z);
        GL11.glRotatef(-RenderManager.instance.playerViewY, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(RenderManager.instance.playerViewX, 1.0F, 0.0F, 0.0F);
        GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
        GL11.glScalef(scale, scale, scale);
        RenderStates.apply(8, 1.0F);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        // With a tag, the name moves 4 units up and the tag 4 down so the two lines stack; without
        // a tag the name sits on the anchor.
        float lineOffset = 0.0F;
        if (!tag.isEmpty()) {
            lineOffset = 4.0F;
        }
        // Text is drawn at size 0.6, so half the measured width is also scaled by 0.6 to centre
        // the string on the anchor.
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_20.getFontContainer(),
                name,
                -ButtonIcon.FONT_RobotoMedium_20.getFontContainer().getStringWidth(name) / 2.0F * 0.6F,
                -lineOffset, 0.6F, 7313479);
        if (!tag.isEmpty()) {
            Drawer.drawString(ButtonIcon.FONT_RobotoMedium_20.getFontContainer(),
                    tag,
                    -ButtonIcon.FONT_RobotoMedium_20.getFontContainer().getStringWidth(tag) / 2.0F * 0.6F,
                    lineOffset, 0.6F,
                    Colors.HIGHLIGHT.getRGB());
        }
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        // Popping restores the matrix pushed at the start, so these transforms do not leak into
        // later rendering.
        GL11.glPopMatrix();
    }

    @SubscribeEvent
    public void onKeyInput(KeyInputEvent event) {
        // P opens the weapon screen, Shift+P the edit screen
        if (Keyboard.isKeyDown(Keyboard.KEY_P)
                && Minecraft.getMinecraft().thePlayer.capabilities.isCreativeMode
                && mc.thePlayer.getHeldItem() != null
                && mc.thePlayer.getHeldItem().getItem() instanceof WeaponItem) {
            mc.displayGuiScreen(new WeaponScreen(((WeaponItem) mc.thePlayer.getHeldItem().getItem()).getName()));
        }
        // When Shift is held, the first block has already opened WeaponScreen and this call
        // replaces it with the edit screen, so the order of the two blocks decides which screen
        // stays open.
        if (Keyboard.isKeyDown(Keyboard.KEY_P) && (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_RSHIFT))
                && Minecraft.getMinecraft().thePlayer.capabilities.isCreativeMode
                && mc.thePlayer.getHeldItem() != null
                && mc.thePlayer.getHeldItem().getItem() instanceof WeaponItem) {
            String weaponName = ((WeaponItem) mc.thePlayer.getHeldItem().getItem()).getName();
            WeaponEditScreen screen = new WeaponEditScreen(weaponName);
            mc.displayGuiScreen(screen);
        }
    }

    /**
     * Highest priority makes this run before other listeners. Crosshair, health, food, armour and
     * experience overlays are always hidden, the hotbar only when HudManager reports it hidden;
     * non-cancelable events are left alone.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    @SideOnly(Side.CLIENT)
    public void onCancelledItemRenderer(RenderGameOverlayEvent event) {
        if (event.isCancelable()) {
            if (event.type == ElementType.CROSSHAIRS
                    || event.type == ElementType.HEALTH
                    || event.type == ElementType.FOOD
                    || event.type == ElementType.ARMOR
                    || event.type == ElementType.EXPERIENCE) {

                event.setCanceled(true);
            }
            if (event.type == ElementType.HOTBAR && !HudManager.isHotbarVisible()) {
                event.setCanceled(true);
            }
        }
    }

    /**
     * Parameters act as x = minX, y = minZ, width = maxZ, height = maxX and alpha = y. The quad
     * spans minX to minX+maxZ across and minZ to minZ+maxX down in 0.25 grey, and the colour is
     * reset to white afterwards so later draws are not tinted.
     */
    public static void renderBottom(double minX, double minZ, double maxZ, double maxX, float y) {
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glColor4f(0.25f, 0.25f, 0.25f, y);
        GL11.glBegin(GL11.GL_POLYGON);
        GL11.glVertex2d(minX + maxZ, minZ);
        GL11.glVertex2d(minX, minZ);
        GL11.glVertex2d(minX, minZ + maxX);
        GL11.glVertex2d(minX + maxZ, minZ + maxX);
        GL11.glEnd();
        GL11.glColor4f(1, 1, 1, 1);
        GL11.glPopMatrix();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    /**
     * Same argument order as renderBottom plus an RGB colour, but the quad grows upward from minZ
     * - maxX to minZ, so minZ is the bar's bottom edge and maxX its height.
     */
    public static void renderLine(double minX, double minZ, double maxZ, double maxX, float y, float r, float g,
            float b) {
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glColor4f(r, g, b, y);
        GL11.glBegin(GL11.GL_POLYGON);
        GL11.glVertex2d(minX + maxZ, minZ - maxX);
        GL11.glVertex2d(minX, minZ - maxX);
        GL11.glVertex2d(minX, minZ);
        GL11.glVertex2d(minX + maxZ, minZ);
        GL11.glEnd();
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glColor4f(1, 1, 1, 1);
        GL11.glPopMatrix();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    /**
     * Icon tint by effect level: white up to and including maxDur, yellow above maxDur and below
     * maxDur2, orange from maxDur2 up to maxDur3, and red from maxDur3 on. With thresholds 20, 50
     * and 80, a level of 50 gives orange.
     */
    public void drawPotionItem(int x, int y, int u, int v, ArmorParam potion, float maxDur, float maxDur2, float maxDur3, boolean showBar) {
        float durability = PlayerData.get(mc.thePlayer).getValue(potion);

        int red = 255;
        int green = 255;
        int blue = 255;

        if (durability > maxDur && durability < maxDur2) {
            red = 255;
            green = 255;
            blue = 102;
        } else if (durability >= maxDur2 && durability < maxDur3) {
            red = 255;
            green = 153;
            blue = 0;
        } else if (durability >= maxDur3) {
            red = 204;
            green = 0;
            blue = 0;
        }

        // A 36x36 atlas cell starting one pixel up and left of (u, v), scaled by 0.25 to a 9x9
        // quad at alpha 230.
        renderRectRGB(x, y, 36, 36, u - 1, v - 1, 0.25d, 230, red, green, blue);

        if (showBar) {
            // A grey backing bar 1 wide and 7 tall from y+1 to y+8, then a coloured fill 7 * level
            // / 100 tall rising from y+8; a level of 50 fills 3.5 units.
            renderLine(x + 9.5f, y + 8, 1, 7, 0.8f, 0.25f, 0.25f, 0.25f);
            renderLine(x + 9.5f, y + 8, 1, 7 * (durability / 100f), 0.70f, red / 255.0F, green / 255.0F, blue / 255.0F);
        }
    }

    /**
     * Food level bands: 15-18 green, 8-14 yellow, 4-7 orange, 0-3 red; 19 and above, and
     * negatives, stay white.
     */
    public void drawHealthItem(int x, int y, int u, int v) {
        int durability = mc.thePlayer.getFoodStats().getFoodLevel();
        int red = 255;
        int green = 255;
        int blue = 255;

        if (durability < 19 && durability >= 15) {
            red = 51;
            green = 204;
            blue = 51;
        } else if (durability < 15 && durability >= 8) {
            red = 255;
            green = 255;
            blue = 102;
        } else if (durability < 8 && durability >= 4) {
            red = 255;
            green = 153;
            blue = 0;
        } else if (durability < 4 && durability >= 0) {
            red = 204;
            green = 0;
            blue = 0;
        }

        renderRectRGB(x, y, 36, 36, u - 1, v - 1, 0.25d, 230, red, green, blue);
    }

    /**
     * Collects every loaded LockableTile whose stack item is a LockItem and whose squared distance
     * is below range squared, or at any distance when range is negative. clange stays -1 here, so
     * the nearest test always passes and tiles come back in world list order; an empty list means
     * none matched.
     */
    public ArrayList<LockableTile> getInCoord(double x, double y, double z, double range, World world) {
        double clange = -1;
        ArrayList<LockableTile> ent = new ArrayList<LockableTile>();

        for (int i = 0; i < world.loadedTileEntityList.size(); i++) {
            if (world.loadedTileEntityList.get(i) instanceof LockableTile) {
                LockableTile e = (LockableTile) world.loadedTileEntityList.get(i);
                if (e.isLoaded()) {
                    double distance = e.getDistanceFrom(x, y, z);

                    if ((range < 0 || distance < range * range) && (clange == -1 || distance < clange)) {
                        if (e.getStack().getItem() instanceof LockItem) {
                            ent.add(e);
                        }
                    }
                }
            }
        }

        return ent;
    }

    public LockableTile getInCoord0(double x, double y, double z, double range, World world) {
        double clange = -1;
        LockableTile ent = null;

        for (int i = 0; i < world.loadedTileEntityList.size(); i++) {
            if (world.loadedTileEntityList.get(i) instanceof LockableTile) {
                LockableTile e = (LockableTile) world.loadedTileEntityList.get(i);
                if (e.isLoaded()) {
                    double distance = e.getDistanceFrom(x, y, z);

                    // clange holds the best squared distance so far, and a later tile must be
                    // strictly closer, so on a tie the earlier tile is kept. With squared
                    // distances 100, 49 and 49, the second tile wins; null when nothing matches.
                    if ((range < 0 || distance < range * range) && (clange == -1 || distance < clange)) {
                        if (e.getStack().getItem() instanceof LockItem) {
                            clange = distance;
                            ent = e;
                        }
                    }
                }
            }
        }

        return ent;
    }

    /**
     * Handles only the local player. Code before the switch runs in both the START and the END
     * phase, so health, bleedingTime and prevGameGui advance twice per player tick.
     */
    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public void tick(PlayerTickEvent event) {
        EntityClientPlayerMP player = mc.thePlayer;
        if (event.player != player) {
            return;
        }
        if (HudManager.activePanel != null) {
            HudManager.activePanel.update();
        }
        if (health > 0) {
            health--;
        }
        // Any lower render distance is raised back to 4 on every call.
        if (mc.gameSettings.renderDistance < 4) {
            mc.gameSettings.renderDistance = 4;
        }
        PlayerData data = PlayerData.get(player);
        // The sound plays when bleedingTime is 0, and the counter then wraps at 30, so the sound
        // repeats every 30 calls. If the effect ends mid-cycle, the counter stays where it
        // stopped, and the next exposure finishes that cycle before the sound plays again.
        if (data.getValue(ArmorParam.RADIATION) > 1.0F) {
            if (bleedingTime == 0) {
                player.playSound("starwars:radiation", 10.0F, 1.0F);
            }
            bleedingTime++;
        }
        if (bleedingTime >= 30) {
            bleedingTime = 0;
        }
        // PSY uses the same scheme with a 320-call cycle, played through the sound handler.
        if (data.getValue(ArmorParam.PSY) > 1.0F) {
            if (prevGameGui == 0) {
                Minecraft.getMinecraft().getSoundHandler().playSound(SoundEntry.create(PSY_SOUND, 1.0F, 0.6F));
            }
            prevGameGui++;
        }
        if (prevGameGui >= 320) {
            prevGameGui = 0;
        }
        if (player.inventory.getCurrentItem() != null
                && player.inventory.getCurrentItem().getItem() instanceof LockpickItem) {
            // While a lockpick is held, the lock list and the nearest lock within 18 blocks
            // (squared distance below 324) are refreshed on every call.
            data.nearbyTiles = getInCoord(player.posX, player.posY, player.posZ, 18.0, player.worldObj);
            data.nearestTile = getInCoord0(player.posX, player.posY, player.posZ, 18.0, player.worldObj);
            if (data.nearestTile != null) {
                // Horizontal distance from the X and Z values, cut to an int and raised to at
                // least 1 so the modulo below never divides by zero.
                double tileX = data.nearestTile.xCoord;
                double tileZ = data.nearestTile.zCoord;
                double playerX = player.posX;
                double playerZ = player.posZ;
                int distance = (int) Math.sqrt(Math.pow(playerX - tileX, 2.0) + Math.pow(playerZ - tileZ, 2.0));
                if (distance == 0) {
                    distance = 1;
                }
                // The closer the lock, the more often an unlock attempt is sent
                if (event.phase == Phase.END && FMLCommonHandler.instance().getSide() == Side.CLIENT
                        && player.worldObj.getTotalWorldTime() % (distance * 2) == 0L && distance <= 18
                        && ((LockpickItem) player.inventory.getCurrentItem().getItem()).level
                        >= ((LockItem) data.nearestTile.getStack().getItem()).getLockLevel(data.nearestTile.getStack())) {
                    // Sent when world time is a multiple of twice the distance, the distance is at
                    // most 18 and the pick's level reaches the lock's level; at distance 3 that is
                    // every 6 ticks, at 10 every 20.
                    NetworkChannel.channel.sendToServer(new UnlockMessage());
                }
            }
        }
        switch (event.phase) {
            case END:
                // Every 20 ticks of the player's age, one second is taken off both cooldowns, one
                // counted in seconds and the other in milliseconds.
                if (player.ticksExisted % 20 == 0) {
                    if (data.cooldownSeconds > 0L) {
                        data.cooldownSeconds -= 1L;
                    }
                    if (data.cooldownMillis > 0L) {
                        data.cooldownMillis -= 1000L;
                    }
                }
                if (CameraShake.amount > 0.0F) {
                    CameraShake.amount -= 1.0F;
                }
                // Sprinting is also cleared in START, so it stays off across the whole tick.
                clampHotbarSlot(player);
                mc.thePlayer.setSprinting(false);
                mc.thePlayer.sprintToggleTimer = 0;
                if (player.inventory.getCurrentItem() != null
                        && player.inventory.getCurrentItem().getItem() instanceof WeaponItem) {
                    if (score > 0.0F) {
                        score -= 1.0F;
                    }
                    // 60% of each pending recoil value is applied and removed per END tick, so 10
                    // applies 6, then 2.4, then 0.96. Pitch always moves by subtraction, while the
                    // yaw step goes either way with equal chance; the break skips the addition.
                    float pitchStep = prevRenderYawOffset * 0.6F;
                    float yawStep = prevRotationYawHead * 0.6F;
                    prevRenderYawOffset -= pitchStep;
                    prevRotationYawHead -= yawStep;
                    mc.thePlayer.rotationPitch -= pitchStep;
                    if (random.nextInt(2) == 0) {
                        mc.thePlayer.rotationYaw -= yawStep;
                        break;
                    }
                    mc.thePlayer.rotationYaw += yawStep;
                }
                break;
            case START:
                mc.thePlayer.setSprinting(false);
                mc.thePlayer.sprintToggleTimer = 0;
                break;
            default:
                break;
        }
    }

    @SubscribeEvent
    public void onInventoryChange(InventoryChangeEvent event) {
        QuestManager.fire(QuestAction.CheckQuestCompletion);
    }

    /**
     * Any screen that is not a SelfScaledScreen sets scale 4, including a null gui, since
     * instanceof is false for null. The first such screen that is not a WeaponScreen also shows
     * the quest name hint once. The later checks run afterwards and override this: large-scale
     * types keep 4, and the three small-scale types force 1.
     */
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onRenderPlayerPre(GuiOpenEvent event) {
        if (!(event.gui instanceof SelfScaledScreen)) {
            mc.gameSettings.guiScale = 4;
            if (!(event.gui instanceof WeaponScreen)
                    && !personalCoord) {
                HintManager.getInstance().show(guiQuestName, 10);
                personalCoord = true;
            }
        }
        if (event.gui instanceof LargeScaleScreen
                || event.gui instanceof LargeScaleMenu) {
            mc.gameSettings.guiScale = 4;
        }
        if (event.gui instanceof SmallScaleScreen) {
            mc.gameSettings.guiScale = 1;
        }
        if (event.gui instanceof SmallScaleMenu) {
            mc.gameSettings.guiScale = 1;
        }
        if (event.gui instanceof SmallScaleOverlay) {
            mc.gameSettings.guiScale = 1;
        }
    }

    @SubscribeEvent
    public void onItemTooltip(ItemTooltipEvent event) {
        // With no owner name, personal values 1 and 2 add "personal on use" and "personal when it
        // enters the inventory"; with an owner, the owner line appears instead. A non-zero no_drop
        // adds a non-droppable line, and stacks without a tag get no extra lines.
        if (event.itemStack.stackTagCompound != null) {
            if (event.itemStack.stackTagCompound.getString("personalOwner").isEmpty()) {
                if (event.itemStack.stackTagCompound.getInteger("personal") == 1) {
                    event.toolTip.add(EnumChatFormatting.DARK_GREEN + "Персональный при использовании");
                } else if (event.itemStack.stackTagCompound.getInteger("personal") == 2) {
                    event.toolTip.add(EnumChatFormatting.DARK_GREEN + "Персональный при попадании в инвентарь");
                }
            } else
                event.toolTip.add(EnumChatFormatting.DARK_GREEN + "Владелец: " + event.itemStack.stackTagCompound.getString("personalOwner"));
            if (event.itemStack.stackTagCompound.getInteger("no_drop") != 0) {
                event.toolTip.add(EnumChatFormatting.DARK_GREEN + "Невыпадаемый предмет");
            }
        }
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onConnectionClose(ClientDisconnectionFromServerEvent event) {
        ClientSession.current.reset();
    }

    private double clamp_double(double from, double to, double progress) {
        // Linear interpolation: from 2 to 6 with progress 0.25 gives 3, and progress outside 0 to
        // 1 extrapolates.
        return from + (to - from) * progress;
    }

    // Outside creative mode only hotbar slots 0-5 may be selected
    public void clampHotbarSlot(EntityPlayer player) {
        if (!player.capabilities.isCreativeMode) {
            // Slot 8 is tested first and becomes 5, which the next test accepts; slots 6 and 7
            // fall to 0. With the tests swapped, 8 would also become 0.
            if (player.inventory.currentItem == 8) {
                player.inventory.currentItem = 5;
            }
            if (player.inventory.currentItem > 5) {
                player.inventory.currentItem = 0;
            }
        }
    }

    public void drawCenterIcon(Minecraft client, int width, int height) {
        GL11.glPushMatrix();
        double scale = 1.5;
        GL11.glScaled(scale, scale, scale);
        // The translate is in scaled units, so the centre is divided by 1.5 and 8 is subtracted to
        // centre the 16-unit icon, now 24 pixels wide. For width 320: 160 / 1.5 - 8 = 98.67, which
        // times 1.5 is 148, so the icon spans 148 to 172. width / 2 is integer division.
        GL11.glTranslated(width / 2 / scale - 8.0, height / 2 / scale - 8.0, 0.0);
        IconRenderer.draw(client, 0, 0, 2, 1, 16, 1.0);
        GL11.glPopMatrix();
    }

    public static void drawVerticalStrip(ScaledResolution screen, int centerX, int halfWidth) {
        // A full-height quad from centerX - halfWidth to centerX + halfWidth at depth -100,
        // mapping the whole texture with v = 1 at the bottom edge.
        Tessellator buffer = Tessellator.instance;
        buffer.startDrawingQuads();
        buffer.addVertexWithUV(centerX - halfWidth, screen.getScaledHeight(), -100.0, 0.0, 1.0);
        buffer.addVertexWithUV(centerX + halfWidth, screen.getScaledHeight(), -100.0, 1.0, 1.0);
        buffer.addVertexWithUV(centerX + halfWidth, 0.0, -100.0, 1.0, 0.0);
        buffer.addVertexWithUV(centerX - halfWidth, 0.0, -100.0, 0.0, 0.0);
        buffer.draw();
    }

    // Rounds half up to the given number of decimal places
    public static float roundTo(float value, int places) {
        // multiplier is 10 to the power of places.
        int multiplier = 1;
        for (int step = 0; step < places; step++) {
            multiplier *= 10;
        }
        float scaled = value * multiplier;
        // 0.5 is added and the result is floored: 1.26 with one place gives 12.6, then 13.1, then
        // 13, then 1.3; -1.26 gives -12.6, then -12.1, then -13, then -1.3.
        return (float) Math.floor(scaled + 0.5F) / multiplier;
    }

    // Draws a tinted quad from a 1024x1024 texture atlas
    public static void renderRectRGB(double x, double y, int width, int height, int u, int v, double scale,
            int alpha, int red, int green, int blue) {
        GL11.glEnable(GL11.GL_BLEND);
        // 0.0009765625 is 1/1024, so u, v, width and height are in atlas pixels, while the
        // on-screen size is width and height times scale.
        float texelSize = 0.0009765625F;
        Tessellator buffer = Tessellator.instance;
        buffer.startDrawingQuads();
        buffer.setColorRGBA(red, green, blue, alpha);
        // Vertices run bottom-left, bottom-right, top-right, top-left, each with its matching
        // atlas corner; with u = 100 and width 36, U runs from about 0.0977 to 0.1328.
        buffer.addVertexWithUV(x, y + height * scale, 0.0, u * texelSize, (v + height) * texelSize);
        buffer.addVertexWithUV(x + width * scale, y + height * scale, 0.0, (u + width) * texelSize, (v + height) * texelSize);
        buffer.addVertexWithUV(x + width * scale, y, 0.0, (u + width) * texelSize, v * texelSize);
        buffer.addVertexWithUV(x, y, 0.0, u * texelSize, v * texelSize);
        buffer.draw();
        GL11.glDisable(GL11.GL_BLEND);
    }
}
