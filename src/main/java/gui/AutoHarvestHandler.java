/*
 * Runs a hold-to-harvest action on the client tick and draws several HUD overlays. While the
 * interact key is down and the shared keyHeld flag is set, onClientTick compares the hold time
 * with the target's harvestTime and, once it is exceeded, sends a HarvestPacket to the server.
 * keyHeld becomes true only inside renderInteractHints, so the timed harvest acts only while that
 * hint is being drawn with the key down. Releasing the key clears the flag and restarts
 * harvestStart. The other methods draw a countdown for the nearest named marker, key hints with a
 * 20-second progress bar, zone entry and exit banners followed by a reward bar and phase countdown
 * taken from an admin marker, and a region owner line. Small helpers map status texts to labels
 * and format angles and times.
 */
package gui;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.World;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.GameSettings;
import fgm.ButtonIcon;
import fgm.Marker;
import fgm.MarkerManager;
import fgm.TextureManager;

// Handles the harvest key on each client tick and keeps a rolling log of delay samples.
public class AutoHarvestHandler {

    /**
     * Holds the samples that updateEntries appends at most every 100 ms and trims to the last 60
     * s, so there are roughly 600 live entries at most; averageDelay reads them.
     */
    private static final List<HarvestEntry> entries = new ArrayList<>();
    /**
     * Starts at 0, so the first updateEntries call always samples, because now minus 0 is far
     * above 100.
     */
    private static long lastAdd;

    /**
     * These four use -1 to mean "none". Timed harvesting runs only when mode is 1 and harvestSlot
     * is not -1. pendingSlot and slotIndex are passed in that order to both
     * BlockLookup.findHarvest and HarvestPacket.
     */
    public static int slotIndex = -1;
    public static int pendingSlot = -1;
    public static int mode = -1;
    public static int harvestSlot = -1;

    /**
     * The pairing is crossed: harvestRow is compared with slotIndex, harvestCol with pendingSlot,
     * and harvestSlot with mode. The packet goes out only when all three match.
     */
    public static int harvestRow = -1;
    public static int harvestCol = -1;

    /**
     * Follows the clock on every tick the key is up, so while it is held it marks the moment of
     * the press; resetState sets it to 0.
     */
    public static long harvestStart = 0;
    /**
     * Shared between the tick handler, which only clears it, and renderInteractHints, which is the
     * only code that sets it.
     */
    public static boolean keyHeld = false;

    public static double scanTimer;
    /** The point and volume the next sound of the mod plays at (gui/HurtSoundHandler sets them, Renderer.playSound reads them). */
    public static double posX;
    public static double posY;
    public static float volume = 1.0F;

    /**
     * The handler does not check event.phase, so it runs in both the start and end phase of every
     * client tick.
     */
    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        boolean isKeyDown = Minecraft.getMinecraft().gameSettings.keyInteract.isKeyDown();
        PlayerView player = ClientState.player;
        World world = WorldHolder.world;

        // Because harvestStart is refreshed on each key-up tick, the elapsed time on a later press
        // counts from the last tick the key was seen released.
        if (!isKeyDown) {
            keyHeld = false;
            harvestStart = System.currentTimeMillis();
        }

        // Both conditions are required. keyHeld is raised only by renderInteractHints, so if that
        // hint is not drawn nothing below runs, even with the key down.
        if (isKeyDown && keyHeld) {
            if (mode == 1 && harvestSlot != -1) {
                HarvestTarget result = BlockLookup.findHarvest(pendingSlot, slotIndex);
                // A null result leaves all state untouched, so the hold timer keeps running and is
                // checked again on the next tick.
                if (result == null) return;
                // The value is unboxed from a Float, so a null value throws a NullPointerException
                // and any other type throws a ClassCastException.
                float harvestTime = (Float) FieldReader.read(result.getType(), result.getInstance(), "harvestTime").getValue();
                // The negated test rejects NaN as well as zero and negative times.
                if (!(harvestTime > 0)) return;
                // harvestTime is in seconds. For example, 2.5 becomes 2500 ms; after 3000 ms of
                // holding, 2500 < 3000 completes the harvest. At exactly 2500 ms the strict
                // comparison still waits one more tick.
                if ((long) (harvestTime * 1000) < System.currentTimeMillis() - harvestStart) {
                    // Clearing keyHeld here keeps this branch from firing again on the next tick
                    // until renderInteractHints raises the flag anew.
                    resetState();
                    if (harvestRow == slotIndex && harvestCol == pendingSlot && harvestSlot == mode) {
                        NetworkChannel.channel.sendToServer(new HarvestPacket(pendingSlot, slotIndex));
                    }
                    // The timed branch is switched off whether or not the packet was sent, until
                    // some code sets harvestSlot again.
                    harvestSlot = -1;
                }
            } else {
                // With a player that is not ready, nothing happens until the key has been held for
                // 20 s; from then on ClientState.flush is called on every tick. A null player
                // skips straight to the world check.
                if (player != null && !player.getStatus().isReady()) {
                    if (System.currentTimeMillis() - harvestStart >= 20000L) ClientState.flush();
                } else if (world != null && !WorldHolder.getStatus().isLoaded()) {
                    WorldHolder.reset();
                } else {
                    // Reached when the player is ready or absent and the world is loaded or
                    // absent; it simply ends the hold.
                    resetState();
                }
            }
        }
    }

    /**
     * Ends the current hold. A key-up tick will set harvestStart back to the clock anyway.
     */
    private static void resetState() {
        keyHeld = false;
        harvestStart = 0L;
    }

    // Samples the current delay at most every 100 ms and drops samples older than a minute.
    private static void updateEntries() {
        long now = System.currentTimeMillis();
        if (now - lastAdd >= 100L) {
            entries.add(new HarvestEntry(DelayStats.latest, now));
            lastAdd = now;
            // Pruning runs only when a sample is added. The strict test keeps a sample that is
            // exactly 60000 ms old.
            entries.removeIf(e -> now - e.timestamp > 60000L);
        }
    }

    /**
     * Returns the truncated integer mean and falls back to DelayStats.latest when there are no
     * samples. Summing into a long keeps 600 large values from overflowing; for example, 10 and 11
     * give 21 / 2 = 10.
     */
    private static int averageDelay() {
        if (entries.isEmpty()) return DelayStats.latest;
        long total = 0;
        for (HarvestEntry e : entries) total += (long) e.value;
        return (int) (total / entries.size());
    }

    /**
     * Picks the closest marker carrying the fixed title, measured with player.offset as the middle
     * coordinate and the marker's X and Y as the first and third. If it is close enough and has a
     * timer, the method draws a centred banner with that timer.
     */
    private void updateHarvestOverlay() {
        PlayerClient player = new PlayerClient(ModClient.getPlayer());
        // minDist starts at 0. The first matching marker is taken only through the closest == null
        // test.
        double minDist = 0;
        Marker closest = null;
        for (Marker node : MarkerManager.getInstance().getAllMarkers()) {
            if (node.getName().equals("Груз с большой земли")) {
                int nodeX = node.getX();
                int nodeY = node.getY();
                // Because the comparison is <=, a later marker at the same distance replaces the
                // earlier one.
                if (closest == null || player.getDistanceTo(nodeX, player.offset, nodeY) <= minDist) {
                    closest = node;
                    minDist = player.getDistanceTo(nodeX, player.offset, nodeY);
                } else {
                    continue;
                }
            } else {
                continue;
            }
        }
        // squared distance: only show the overlay within 48 units
        if (minDist > 48 * 48) {
            return;
        }
        // With no matching marker, minDist stays 0 and passes the range test, so this check is
        // what stops the drawing.
        if (closest == null) {
            return;
        }
        // Only the first timer element is used; the raw List is cast per element.
        List timers = closest.getElementsOfType(ElementType.TIMER);
        if (!timers.isEmpty()) {
            TimerElement timer = (TimerElement) timers.get(0);
            // Sounds.play is called on every invocation that reaches the banner.
            Sounds.play("blowout", SoundIds.BLOWOUT);
            // The banner spans 705 to 705 + 510 = 1215, so its centre is 960, the same point the
            // text is centred on.
            Drawer.drawQuad(Dimens.scaledX(705), Dimens.scaled(124), Dimens.scaled(510), Dimens.scaled(45), 1, 1, 1, 1);
            // The text is drawn with factor 2, so starting one unscaled width left of 960 centres
            // it there.
            Drawer.drawString(
                    ButtonIcon.FONT_RobotoBold_24.getFontContainer(), "Груз с большой земли",
                    Dimens.scaledX(960) - Dimens.scaled(ButtonIcon.FONT_RobotoBold_24.getFontContainer().getWidth("Груз с большой земли")),
                    Dimens.scaled(140), Dimens.scaled(2), ButtonStyle.PRIMARY.getColor()
            );
            String label = "Сброс через ";
            // The width includes a "00:00" placeholder. The label starts at 960 - w2 and the time
            // ends at 960 + w2, so the whole line is centred as long as the formatted time is as
            // wide as "00:00".
            float w2 = Dimens.scaled(ButtonIcon.FONT_RobotoMedium_16.getFontContainer().getWidth(label + "00:00"));
            Drawer.drawString(
                    ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), label, Dimens.scaledX(960) - w2,
                    Dimens.scaled(177), Dimens.scaled(2), ButtonStyle.PRIMARY.getColor()
            );
            Drawer.drawString(
                    ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), TimeFormatter.formatTime(timer.getDuration()),
                    Dimens.scaledX(960) + w2 - Dimens.scaled(ButtonIcon.FONT_RobotoMedium_16.getFontContainer().getWidth("00:00") * 2),
                    Dimens.scaled(177), Dimens.scaled(2), ButtonStyle.SECONDARY.getColor()
            );
        }

    }

/**
 * Подсказка взаимодействия с грузом: удержание клавиши действия для вскрытия.
 */
    private static long keyHeldSince = 0L;

    /**
     * Draws the key hint while a target exists and is not yet opened. It is also the only place
     * that sets keyHeld, which gates the timed harvest in onClientTick.
     */
    private void renderInteractHints() {
        String text = "Груз";
        InteractTarget target = InteractionTracker.currentTarget;
        if(target != null
                && !target.getState().isOpened()) {
            // The key icon sits at 960 - width. The background starts 30 units to its right and is
            // width * 2 - 15 wide.
            float width = ButtonIcon.FONT_RobotoMedium_16.getFontContainer().getWidth(text) + 22.0F;

            TextureManager.bindTexture("hud_interact_bg", ButtonStyle.hudInteractBg);
            Drawer.drawQuad(Dimens.scaleX(960.0F - width + 30.0F), Dimens.scaleY(617.0F),
                    Dimens.scale(width * 2.0F - 15.0F), Dimens.scale(30.0F), 1.0F, 1.0F, 1.0F, 0.99F);

            TextureManager.bindTexture("hud_interact_key", ButtonStyle.hudInteractKey);
            Drawer.drawQuad(Dimens.scaleX(960.0F - width), Dimens.scaleY(617.0F),
                    Dimens.scale(30.0F), Dimens.scale(30.0F), 1.0F, 1.0F, 1.0F, 0.99F);
            Drawer.drawString(
                    ButtonIcon.FONT_RobotoBold_16.getFontContainer(),
                    GameSettings.getKeyDisplayString(Minecraft.getMinecraft().gameSettings.keyInteract.getKeyCode()),
                    Dimens.scaleX(960.0F - width + 10.0F), Dimens.scaleY(624.0F), Dimens.scale(2.0F), ButtonStyle.PRIMARY.getColor());
            Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), text,
                    Dimens.scaleX(958.0F - width + 44.0F), Dimens.scaleY(624.0F), Dimens.scale(2.0F), ButtonStyle.PRIMARY.getColor());

            boolean harvestKeyDown = Minecraft.getMinecraft().gameSettings.keyInteract.isKeyDown();
            long now = System.currentTimeMillis();
            long maxHoldMs = 20000L;
            if(harvestKeyDown) {
                // keyHeldSince is stamped only on the first frame of a press. After onClientTick
                // clears keyHeld on completion, the next frame with the key still down restarts
                // the bar from zero.
                if(!keyHeld) { keyHeld = true; keyHeldSince = now; }
            } else {
                keyHeld = false;
                keyHeldSince = 0L;
            }
            // Время удержания клавиши, не больше maxHoldMs
            long durationMs = 0L;
            // The keyHeldSince > 0 guard keeps a stale zero stamp from producing a huge duration.
            if(keyHeld && keyHeldSince > 0L) {
                durationMs = now - keyHeldSince;
                if(durationMs > maxHoldMs) durationMs = maxHoldMs;
            }
            // For example, 5000 ms held gives 0.25; anything from 20000 ms up is capped to 1.0.
            float progressPercent = (float)durationMs / maxHoldMs;

            String hintText = "Зажмите клавишу действия, чтобы вскрыть";
            float hintTextWidth = ButtonIcon.FONT_Roboto16.getFontContainer().getWidth(hintText);
            // The box runs from 960 - tw - 24 to that point plus 48 + 2tw, which is 960 + tw + 24,
            // so it is centred on 960 for text drawn at double width.
            float hintWidth = Dimens.scale(48.0F + hintTextWidth * 2.0F);
            float hintX = Dimens.scaleX(960.0F - hintTextWidth - 24.0F);
            float hintY = Dimens.scaleY(570.0F);
            Drawer.drawQuad(hintX, hintY, hintWidth, Dimens.scale(30.0F), 0.75F, 0.07058824F, 0.07058824F, 0.07058824F, true);
            // The fill is drawn after the background so it lies on top of it, and its width grows
            // with progressPercent.
            Drawer.drawQuad(hintX, hintY, hintWidth * progressPercent, Dimens.scale(30.0F), 0.75F, 0.35686275F, 0.46666667F, 0.30588236F, true);
            // While the key is held the text is hidden, leaving the fill as the only feedback.
            if(!keyHeld) {
                Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), hintText,
                        Dimens.scaleX(958.0F - hintTextWidth), Dimens.scaleY(577.0F), Dimens.scale(2.0F), ButtonStyle.SECONDARY.getColor());
            }
        } else {
            // Losing the target or opening it clears the flag, which also stops the timed harvest
            // branch in onClientTick.
            keyHeld = false;
            keyHeldSince = 0L;
        }
    }

    /**
     * Draws a fixed-layout "open" hint only while Hud.hudButton exists and is visible. The panel
     * spans 830 to 1090, so it is centred on 960.
     */
    private void renderInteractHint()
    {
        String spotLabel = "\u0421\u043f\u043e\u0442";
        String openLabel = "\u041e\u0442\u043a\u0440\u044b\u0442\u044c";
        Button button = Hud.hudButton;
        if (button != null && button.visible)
        {
            TextureManager.bindTexture("hud_interact_label", ButtonStyle.hudInteractLabel);
            Drawer.drawQuad((double)Dimens.scaleX(830.0F), (double)Dimens.scaleY(567.0F), (double)Dimens.scale(260.0F), (double)Dimens.scale(42.0F), 1.0F, 1.0F, 1.0F, 0.8F);
            TextureManager.bindTexture("hud_interact_bg", ButtonStyle.hudInteractBg);
            Drawer.drawQuad((double)Dimens.scaleX(888.0F), (double)Dimens.scaleY(617.0F), (double)Dimens.scale(136.0F), (double)Dimens.scale(30.0F), 1.0F, 1.0F, 1.0F, 0.99F);
            TextureManager.bindTexture("hud_interact_key", ButtonStyle.hudInteractKey);
            Drawer.drawQuad((double)Dimens.scaleX(888.0F), (double)Dimens.scaleY(617.0F), (double)Dimens.scale(30.0F), (double)Dimens.scale(30.0F), 1.0F, 1.0F, 1.0F, 0.99F);
            Drawer.drawString(ButtonIcon.FONT_RobotoBold_16.getFontContainer(), GameSettings.getKeyDisplayString(Minecraft.getMinecraft().gameSettings.keyInteract.getKeyCode()), Dimens.scaleX(898.0F), Dimens.scaleY(624.0F), Dimens.scale(2.0F), ButtonStyle.PRIMARY.getTextColor());
            Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), openLabel, Dimens.scaleX(941.0F), Dimens.scaleY(624.0F), Dimens.scale(2.0F), ButtonStyle.PRIMARY.getTextColor());
            // horizontal offset that centres the title inside the 260-wide panel
            float titleOffset = Dimens.scale(260.0F) / 2.0F - Dimens.scale(ButtonIcon.FONT_RobotoBold_20.getFontContainer().getStringWidth(spotLabel));
            Drawer.drawString(ButtonIcon.FONT_RobotoBold_20.getFontContainer(), spotLabel, Dimens.scaleX(830.0F) + titleOffset, Dimens.scaleY(580.0F), Dimens.scale(2.0F), ButtonStyle.PRIMARY.getTextColor());
        }
    }

    /**
     * When this is false, only the zone banners are drawn; the reward bar and countdown are
     * skipped.
     */
    public static boolean overlayEnabled = false;
    /**
     * Both timestamps start at 0, so no banner shows at startup, because currentTime - 0 is far
     * above 3000.
     */
    public static long enteredZoneAt = 0L;
    public static long leftZoneAt = 0L;

    public static void updateInteractOverlay() {
        long currentTime = System.currentTimeMillis();
        // The window is 3000 ms and inclusive. For example, if the player entered at t and left at
        // t+1000, then at t+2000 both are recent, and the newer leave time selects the exit
        // banner.
        boolean recentlyEntered = currentTime - enteredZoneAt <= 3000L;
        boolean recentlyLeft = currentTime - leftZoneAt <= 3000L;

        // The two-coloured line is centred by its full width, the second part is shifted by the first part's width.
        if (recentlyEntered && enteredZoneAt > leftZoneAt) {
            Sounds.play("blowout", SoundIds.BLOWOUT);
            Drawer.drawQuad(
                    Dimens.dpX(705.0F),
                    Dimens.dp(124.0F),
                    Dimens.dp(510.0F),
                    Dimens.dp(45.0F),
                    1.0F, 1.0F, 1.0F, 1.0F
            );
            Drawer.drawString(
                    ButtonIcon.FONT_RobotoBold_24.getFontContainer(),
                    "Вы ",
                    Dimens.dpX(960.0F) - Dimens.dp(ButtonIcon.FONT_RobotoBold_24.getFontContainer().getWidth("Вы в PvP-зоне")),
                    Dimens.dp(140.0F),
                    Dimens.dp(2.0F),
                    ButtonStyle.PRIMARY.getColor()
            );
            Drawer.drawString(
                    ButtonIcon.FONT_RobotoBold_24.getFontContainer(),
                    "в PvP-зоне",
                    Dimens.dpX(960.0F) - Dimens.dp(ButtonIcon.FONT_RobotoBold_24.getFontContainer().getWidth("Вы в PvP-зоне"))
                            + Dimens.dp(ButtonIcon.FONT_RobotoBold_24.getFontContainer().getWidth("Вы ") * 2.0F),
                    Dimens.dp(140.0F),
                    Dimens.dp(2.0F),
                    ButtonStyle.ACCENT.getColor()
            );
        } else if (recentlyLeft && leftZoneAt > enteredZoneAt) {
            Sounds.play("blowout", SoundIds.BLOWOUT);
            Drawer.drawQuad(
                    Dimens.dpX(705.0F),
                    Dimens.dp(124.0F),
                    Dimens.dp(510.0F),
                    Dimens.dp(45.0F),
                    1.0F, 1.0F, 1.0F, 1.0F
            );
            Drawer.drawString(
                    ButtonIcon.FONT_RobotoBold_24.getFontContainer(),
                    "Вы ",
                    Dimens.dpX(960.0F) - Dimens.dp(ButtonIcon.FONT_RobotoBold_24.getFontContainer().getWidth("Вы покинули зону активности")),
                    Dimens.dp(140.0F),
                    Dimens.dp(2.0F),
                    ButtonStyle.PRIMARY.getColor()
            );
            Drawer.drawString(
                    ButtonIcon.FONT_RobotoBold_24.getFontContainer(),
                    "покинули зону активности",
                    Dimens.dpX(960.0F) - Dimens.dp(ButtonIcon.FONT_RobotoBold_24.getFontContainer().getWidth("Вы покинули зону активности"))
                            + Dimens.dp(ButtonIcon.FONT_RobotoBold_24.getFontContainer().getWidth("Вы ") * 2.0F),
                    Dimens.dp(140.0F),
                    Dimens.dp(2.0F),
                    ButtonStyle.ACCENT.getColor()
            );
        }

        if (!overlayEnabled) {
            return;
        }

        Marker progressElement = null;
        // Takes the first admin marker whose name is NetworkMessage.PROGRESS_BAR and whose title
        // matches. The break means later duplicates are ignored.
        for (Marker element : MarkerManager.getInstance()
                .getAdminMarkers()) {
            if (!element.getName().equals(NetworkMessage.PROGRESS_BAR)
                    || !element.getTitle().equals("Пробои")) {
                continue;
            }

            progressElement = element;
            break;
        }

        if (progressElement == null) {
            return;
        }

        // Only the first progress-bar element of the marker is read.
        ProgressBarElement progressBar = (ProgressBarElement) progressElement.getElementsByType(
                ElementType.PROGRESS_BAR
        ).get(0);
        float barProgress = progressBar.getProgress();

        // Called on every invocation that gets this far, alongside the bottom bar.
        Sounds.play("airdrop_background", SoundIds.AIRDROP);
        Drawer.drawQuad(
                Dimens.dpX(705.0F),
                Dimens.dpBottom(913.0F),
                Dimens.dp(510.0F),
                Dimens.dp(45.0F),
                1.0F, 1.0F, 1.0F, 1.0F
        );

        // %.0f rounds half up, so a progress of 37.6 prints as 38.
        String progressText = String.format(
                "Ваша доля вознаграждения %.0f",
                barProgress
        );
        String maxText = String.format(
                "/%.0f%s",
                progressBar.getMaxProgress(), progressBar.getEndText()
        );
        // The measured width is multiplied by the same dp(2) factor the text is drawn with, so
        // maxText starts exactly where progressText ends at x 820.
        float progressWidth = ButtonIcon.FONT_RobotoBold_16.getFontContainer().getWidth(progressText) * Dimens.dp(2.0F);

        Drawer.drawString(
                ButtonIcon.FONT_RobotoBold_16.getFontContainer(),
                progressText,
                Dimens.dpX(820.0F),
                Dimens.dpBottom(924.0F),
                Dimens.dp(2.0F),
                ButtonStyle.PRIMARY.getColor()
        );
        Drawer.drawString(
                ButtonIcon.FONT_RobotoBold_16.getFontContainer(),
                maxText,
                Dimens.dpX(820.0F) + progressWidth,
                Dimens.dpBottom(924.0F),
                Dimens.dp(2.0F),
                ButtonStyle.SECONDARY.getColor()
        );

        // The countdown banner is drawn only while neither zone banner above is showing.
        if (!recentlyEntered && !(recentlyLeft && leftZoneAt > enteredZoneAt)) {
            TimerElement timerElement = (TimerElement) progressElement.getElementsByType(
                    ElementType.TIMER
            ).get(0);
            Sounds.play("blowout", SoundIds.BLOWOUT);
            Drawer.drawQuad(
                    Dimens.dpX(705.0F),
                    Dimens.dp(124.0F),
                    Dimens.dp(510.0F),
                    Dimens.dp(45.0F),
                    1.0F, 1.0F, 1.0F, 1.0F
            );
            // An unknown description maps to an empty title, which is then centred as a zero-width
            // string.
            Drawer.drawString(
                    ButtonIcon.FONT_RobotoBold_24.getFontContainer(),
                    toLocalizedStatus(timerElement.getDescription()),
                    Dimens.dpX(960.0F)
                            - Dimens.dp(ButtonIcon.FONT_RobotoBold_24.getFontContainer().getWidth(toLocalizedStatus(timerElement.getDescription()))),
                    Dimens.dp(140.0F),
                    Dimens.dp(2.0F),
                    ButtonStyle.PRIMARY.getColor()
            );
            // This uses the same centring scheme as the harvest overlay: the prefix plus a "00:00"
            // placeholder spans 960 ± descriptionWidth.
            float descriptionWidth = Dimens.dp(
                    ButtonIcon.FONT_RobotoMedium_16.getFontContainer().getWidth(toStatusSuffix(timerElement.getDescription()) + "00:00")
            );
            Drawer.drawString(
                    ButtonIcon.FONT_RobotoMedium_16.getFontContainer(),
                    toStatusSuffix(timerElement.getDescription()),
                    Dimens.dpX(960.0F) - descriptionWidth,
                    Dimens.dp(177.0F),
                    Dimens.dp(2.0F),
                    ButtonStyle.PRIMARY.getColor()
            );
            Drawer.drawString(
                    ButtonIcon.FONT_RobotoMedium_16.getFontContainer(),
                    TimeFormatter.formatTime(timerElement.getDuration()),
                    Dimens.dpX(960.0F)
                            + descriptionWidth
                            - Dimens.dp(ButtonIcon.FONT_RobotoMedium_16.getFontContainer().getWidth("00:00") * 2.0F),
                    Dimens.dp(177.0F),
                    Dimens.dp(2.0F),
                    ButtonStyle.ACCENT.getColor()
            );
        }
    }

    // Короткая подпись для текста статуса
    private static String toLocalizedStatus(String statusText) {
        // Matches the exact status strings. Any other text gives "", and a null argument throws a
        // NullPointerException, as any switch on a String does. The keys must stay in step with
        // toStatusSuffix.
        switch (statusText) {
            case "Пробои активируются через": return "Ожидайте";
            case "Идет активная фаза пробоев": return "Малые пробои";
            case "Уничтожайте волны мутантов": return "Волны мутантов";
            case "Финальная волна мутантов": return "Финальная волна";
            default: return "";
        }
    }

    // Префикс сообщения для текста статуса
    private static String toStatusSuffix(String statusText) {
        // Each prefix ends in a space, so the time drawn after it is separated; unknown text gives
        // an empty prefix.
        switch (statusText) {
            case "Пробои активируются через": return "Пробои активируются через ";
            case "Идет активная фаза пробоев": return "Оставшееся время ";
            case "Уничтожайте волны мутантов": return "Уничтожайте волны мутантов ";
            case "Финальная волна мутантов": return "Справьтесь за отведённое время ";
            default: return "";
        }
    }

    // Нормализация угла в диапазон [0, 360)
    float normalizeAngle(float angle) {
        // Java's % keeps the sign of the dividend, hence the correction: -30 gives -30 and then
        // 330, while 370 gives 10.
        float result = angle % 360.0f;
        if (result < 0.0f) result += 360.0f;
        return result;
    }

    // Остаток от деления на 360, ограниченный диапазоном [-90, 90]
    float clampPitch(float pitch) {
        // For example, 400 becomes 40, 200 is clamped to 90 and -200 to -90.
        float normalizedPitch = pitch % 360.0F;
        if (normalizedPitch > 90.0F) normalizedPitch = 90.0F;
        else if (normalizedPitch < -90.0F) normalizedPitch = -90.0F;

        return normalizedPitch;
    }

    // Переводим секунды → MM:SS
    private static String formatTime(int totalSeconds) {
        // For example, 125 gives "02:05". Minutes are not wrapped, so 6000 gives "100:00".
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;
        return String.format("%02d:%02d", minutes, seconds);
    }

    // The capture value as the owner line shows it.
    private static String formatValue(int value) {
        // Plain decimal digits with no grouping separators.
        return String.valueOf(value);
    }

    /**
     * Starts as null, and drawOwnerInfo dereferences it right away, so it has to be assigned
     * before that method is called.
     */
    private HarvestInfo harvestInfo = null;
    boolean ownerMissing;

    // Draws the region title and the owner / capture time line, right-aligned
    private void drawOwnerInfo(float animation) {
        // Reset on each call so the colour choice below reflects only the current owner.
        ownerMissing = false;
        String titleText = harvestInfo.getRegionName() + " (" + harvestInfo.getRegionLabel() + ")";
        // The x value is one unscaled width left of 961, so with double-width drawing the title is
        // centred on 961.
        float titleWidth = Dimens.scale(ButtonIcon.FONT_RobotoMedium_16.getFontContainer().getStringWidth(titleText));
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), titleText, Dimens.scaleX(961.0F) - titleWidth, animation + Dimens.scale(2.0F), Dimens.scale(2.0F), ButtonStyle.PRIMARY.getColor());

        String label1 = "Владелец: ";
        String label2 = harvestInfo.getOwnerName();

        // An empty owner gets a placeholder and the missing flag. A longer name keeps its first 12
        // characters plus "...", so a 15-character name is shown as 15 characters.
        if (label2.isEmpty()) {
            label2 = "Отсутствует";
            ownerMissing = true;
        } else if (label2.length() > 12) {
            label2 = label2.substring(0, 12) + "...";
        }

        String label3 = "    Время захвата: ";
        String label4 = harvestInfo.getCaptureTime();

        // width1 measures the whole line. It starts at 952 - width1, and each later segment is
        // offset by twice the width of the text before it.
        float width1 = Dimens.scale(ButtonIcon.FONT_RobotoMedium_14.getFontContainer().getStringWidth(label1 + label2 + label3 + label4));
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(), label1, Dimens.scaleX(952.0F) - width1, animation + Dimens.scale(25.0F), Dimens.scale(2.0F), ButtonStyle.SECONDARY.getColor());
        float width2 = Dimens.scale(ButtonIcon.FONT_RobotoMedium_14.getFontContainer().getStringWidth(label1));
        if (ownerMissing) {
            Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(), label2, Dimens.scaleX(952.0F) - width1 + width2 * 2.0F, animation + Dimens.scale(25.0F), Dimens.scale(2.0F), ButtonStyle.SECONDARY.getColor());
        } else {
            Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(), label2, Dimens.scaleX(952.0F) - width1 + width2 * 2.0F, animation + Dimens.scale(25.0F), Dimens.scale(2.0F), ButtonStyle.ACCENT.getColor());
        }

        // Covers the label, the name and the four spaces that begin label3, so "Время захвата: "
        // starts after that gap.
        String ownerLine = "Владелец: " + label2 + "    ";
        float lineWidth = Dimens.scale(ButtonIcon.FONT_RobotoMedium_14.getFontContainer().getStringWidth(ownerLine));
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(), "Время захвата: ", Dimens.scaleX(952.0F) - width1 + lineWidth * 2.0F, animation + Dimens.scale(25.0F), Dimens.scale(2.0F), ButtonStyle.SECONDARY.getColor());

        String combinedText = "Владелец: " + label2 + "    Время захвата: ";
        float combinedWidth = Dimens.scale(ButtonIcon.FONT_RobotoMedium_14.getFontContainer().getStringWidth(combinedText));

        // The last segment shows the capture time and the formatted capture value, joined by a
        // comma.
        Drawer.drawString(
                ButtonIcon.FONT_RobotoMedium_14.getFontContainer(),
                harvestInfo.getCaptureTime() + ", " +
                        formatValue(harvestInfo.getCaptureValue()),
                Dimens.scaleX(952.0F) - width1 + combinedWidth * 2.0F,
                animation + Dimens.scale(25.0F),
                Dimens.scale(2.0F),
                ButtonStyle.PRIMARY.getColor());
    }
}
