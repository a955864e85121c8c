/*
 * A full-screen ImGui test panel for FMOD events: a path typed by the user or picked from the
 * presets is started with the chosen volume and looping, and optionally placed in 3D in front of
 * the player. Each started instance becomes an ActiveSound in activeSounds, with its own volume
 * slider value in soundVolumes; both collections must be added to and pruned together. Every frame
 * the list is redrawn: stopped instances are released and dropped, and closing the screen stops
 * and releases everything.
 */
package fgm;

import imgui.ImGui;
import imgui.ImGuiIO;
import imgui.flag.ImGuiCol;
import imgui.flag.ImGuiWindowFlags;
import imgui.type.ImBoolean;
import imgui.type.ImFloat;
import imgui.type.ImString;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joml.Vector3f;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.client.gui.Gui;
import gui.EventInstance;
import gui.EditorScreen;
import gui.FmodStudio;
import gui.Theme;
import net.minecraft.client.gui.GuiScreen;

/**
 * Расширенный экран тестирования FMOD Audio System с использованием ImGui
 */
public class Renderer extends EditorScreen {

    // Поля ввода ImGui
    private final ImString eventPath = new ImString("event:/", 256);
    /**
     * Case-insensitive substring filter over sound paths; when empty, every sound is listed.
     */
    private final ImString filterText = new ImString();

    // Настройки ImBoolean
    private final ImBoolean use3D = new ImBoolean(false);
    private final ImBoolean looping = new ImBoolean(false);

    // Настройки ImFloat
    private final ImFloat volume = new ImFloat(1.0f);
    /**
     * Used only for 3D playback and "Update Pos": the sound is placed this far from the player
     * along the facing direction.
     */
    private final ImFloat distance = new ImFloat(5.0f);
    /**
     * Min and max distance are applied once, when a 3D instance is started; later slider changes
     * do not reach running instances.
     */
    private final ImFloat minDistance = new ImFloat(1.0f);
    private final ImFloat maxDistance = new ImFloat(20.0f);

    // Отслеживание активных звуков
    private final List<ActiveSound> activeSounds = new ArrayList<>();
    /**
     * Per-sound volume slider state, keyed by the same ActiveSound objects held in activeSounds
     * and removed in the same places.
     */
    private final Map<ActiveSound, ImFloat> soundVolumes = new HashMap<>();

    // Предустановленные события
    private static final String[] presetPaths = {
            "event:/UI/Click",
            "event:/UI/Hover",
            "event:/Ambience/Wind",
            "event:/Ambience/Forest",
            "event:/SFX/Footstep",
            "event:/SFX/Gunshot",
            "event:/Music/Theme",
            "event:/Character/Voice"
    };

    /** Plays the sound event as music, through the game's sound handler. */
    public static void playSound(net.minecraft.client.audio.SoundEventAccessorComposite sound) {
        // A null sound is ignored, so nothing is played.
        if (sound != null) {
            Minecraft.getMinecraft().getSoundHandler().playSound(
                    net.minecraft.client.audio.PositionedSoundRecord.func_147673_a(sound.getSoundEventLocation()));
        }
    }

    @Override
    public void drawImGui(ImGuiIO io) {
        // Combined with the fixed position and size below, this pins the window over the whole
        // display.
        int windowFlags = ImGuiWindowFlags.NoCollapse |
                ImGuiWindowFlags.NoMove |
                ImGuiWindowFlags.NoResize;

        ImGui.setNextWindowPos(0, 0);
        ImGui.setNextWindowSize(io.getDisplaySizeX(), io.getDisplaySizeY());

        ImGui.begin("FMOD Audio Test Interface", windowFlags);

        // Without initialization only the warning is drawn, so playEvent and the instance list
        // cannot be reached.
        if (!FmodStudio.isInitialized()) {
            ImGui.textColored(1.0f, 0.3f, 0.3f, 1.0f, "FMOD не инициализирован!");
            ImGui.text("Вызовите FmodStudio.init() перед использованием.");
        } else {
            // Отрисовка основного интерфейса
            drawControls();
            ImGui.separator();
            drawActiveSounds();
        }

        ImGui.end();
    }

    private void drawControls() {
        ImGui.textColored(0.4f, 0.8f, 1.0f, 1.0f, "Панель управления");
        ImGui.separator();

        // Поле ввода пути события
        ImGui.text("Event Path:");
        ImGui.pushItemWidth(500);
        ImGui.inputText("##EventPath", eventPath);
        ImGui.popItemWidth();

        // Предустановленные пути
        ImGui.text("Быстрый выбор:");
        ImGui.beginGroup();
        // Eight presets at four per row give two rows of buttons.
        int columnsPerRow = 4; // Количество кнопок в строке
        for (int i = 0; i < presetPaths.length; i++) {
            if (ImGui.button(presetPaths[i], 200, 0)) {
                eventPath.set(presetPaths[i]);
            }
            // sameLine is skipped after every fourth button and after the last, e.g. i = 3 gives
            // (3+1) % 4 == 0, so the fifth button starts a new row.
            if ((i + 1) % columnsPerRow != 0 && i < presetPaths.length - 1) {
                ImGui.sameLine();
            }
        }
        ImGui.endGroup();

        ImGui.separator();

        // Настройки аудио
        ImGui.columns(2, "AudioSettings", false);
        ImGui.checkbox("3D Audio", use3D);
        ImGui.checkbox("Looping", looping);
        ImGui.nextColumn();
        ImGui.pushItemWidth(150);
        // The slider writes into the array backing the ImFloat, so volume.get() sees the new value
        // right away.
        ImGui.sliderFloat("Volume", volume.getData(), 0.0f, 2.0f);

        // When 3D is off the sliders are hidden, but their values are kept for the next time it is
        // enabled.
        if (use3D.get()) {
            ImGui.sliderFloat("Distance", distance.getData(), 0.0f, 50.0f);
            ImGui.sliderFloat("Min Distance", minDistance.getData(), 0.1f, 10.0f);
            ImGui.sliderFloat("Max Distance", maxDistance.getData(), 5.0f, 100.0f);
        }
        ImGui.popItemWidth();
        ImGui.columns(1);

        ImGui.separator();

        // Кнопки управления
        ImGui.pushStyleColor(ImGuiCol.Button, 0.2f, 0.7f, 0.3f, 1.0f);
        ImGui.pushStyleColor(ImGuiCol.ButtonHovered, 0.3f, 0.8f, 0.4f, 1.0f);
        ImGui.pushStyleColor(ImGuiCol.ButtonActive, 0.1f, 0.6f, 0.2f, 1.0f);

        if (ImGui.button("Воспроизвести звук", 200, 40)) {
            playEvent();
        }

        // Pops exactly the three colors pushed above; the counts must stay equal or the style
        // stack goes out of balance.
        ImGui.popStyleColor(3);

        ImGui.sameLine();

        ImGui.pushStyleColor(ImGuiCol.Button, 0.7f, 0.2f, 0.2f, 1.0f);
        ImGui.pushStyleColor(ImGuiCol.ButtonHovered, 0.8f, 0.3f, 0.3f, 1.0f);
        ImGui.pushStyleColor(ImGuiCol.ButtonActive, 0.6f, 0.1f, 0.1f, 1.0f);

        if (ImGui.button("Остановить все", 200, 40)) {
            stopAllSounds();
        }

        ImGui.popStyleColor(3);

        // Информационная панель
        ImGui.sameLine();
        // The count includes stopped instances not yet pruned by drawActiveSounds.
        ImGui.text(String.format("Активных: %d", activeSounds.size()));
    }

    private void drawActiveSounds() {
        ImGui.textColored(0.4f, 0.8f, 1.0f, 1.0f, "Активные звуки");
        ImGui.separator();

        // Returning before beginChild means no matching endChild is needed on this path.
        if (activeSounds.isEmpty()) {
            ImGui.textColored(0.6f, 0.6f, 0.6f, 1.0f, "Нет активных звуков");
            return;
        }

        // Фильтр
        ImGui.pushItemWidth(300);
        ImGui.inputTextWithHint("##Filter", "Фильтр по пути...", filterText);
        ImGui.popItemWidth();

        // Список активных звуков
        ImGui.separator();
        ImGui.beginChild("ActiveInstancesList", 0, 0, true, ImGuiWindowFlags.AlwaysHorizontalScrollbar);

        String filter = filterText.get().toLowerCase();
        // Removals are collected and applied after the indexed loop, because removing during it
        // would shift the indices.
        List<ActiveSound> toRemove = new ArrayList<>();

        for (int i = 0; i < activeSounds.size(); i++) {
            ActiveSound sound = activeSounds.get(i);

            // Only sounds that match the filter are checked, so a stopped sound hidden by the
            // filter stays listed until it matches again.
            if (filter.isEmpty() || sound.name.toLowerCase().contains(filter)) {
                if (!sound.instance.isStopped()) {
                    // The index gives each row its own ID scope, since every row reuses labels
                    // such as "Stop" and "Vol".
                    ImGui.pushID(i);

                    ImGui.beginGroup();
                    ImGui.textColored(1.0f, 1.0f, 0.4f, 1.0f,
                            String.format("[%d] %s", i, sound.name));
                    // Elapsed time comes from wall-clock milliseconds, e.g. 2500 ms since start
                    // shows as 2.5s.
                    ImGui.text(String.format("Статус: %s | 3D: %s | Loop: %s | Время: %.1fs",
                            sound.getStatus(), sound.is3D ? "Да" : "Нет",
                            sound.looping ? "Да" : "Нет",
                            (System.currentTimeMillis() - sound.startTime) / 1000.0f));

                    if (ImGui.button("Stop")) {
                        sound.instance.stop(true);
                    }
                    ImGui.sameLine();
                    if (ImGui.button("Stop Immediate")) {
                        sound.instance.stop(false);
                    }
                    ImGui.sameLine();
                    // The row is still drawn for this frame; the entry leaves the list after the
                    // loop.
                    if (ImGui.button("Release")) {
                        sound.instance.release();
                        toRemove.add(sound);
                    }
                    ImGui.sameLine();
                    // Falls back to 1.0 for a sound that has no stored slider value.
                    ImFloat v = soundVolumes.computeIfAbsent(sound, s -> new ImFloat(1.0f));

                    ImGui.pushItemWidth(100);
                    // sliderFloat returns true only when the value changed, so the instance volume
                    // is set only on user edits.
                    if (ImGui.sliderFloat("Vol", v.getData(), 0.0f, 2.0f)) {
                        sound.instance.setVolume(v.get());
                    }
                    ImGui.popItemWidth();

                    if (sound.is3D) {
                        ImGui.sameLine();
                        if (ImGui.button("Update Pos")) {
                            updateSoundPosition(sound);
                        }
                    }

                    ImGui.endGroup();
                    ImGui.separator();
                    ImGui.popID();
                } else {
                    // Stopped instances are released as they leave the list here.
                    sound.instance.release();
                    toRemove.add(sound);
                }
            }
        }

        // Удаляем остановленные и освобождённые звуки
        activeSounds.removeAll(toRemove);
        // Removing from the key set drops the matching map entries as well.
        soundVolumes.keySet().removeAll(toRemove);

        ImGui.endChild();
    }

    private void playEvent() {
        // Surrounding whitespace is trimmed; a blank path is logged and nothing is played.
        String path = eventPath.get().trim();
        if (path.isEmpty()) {
            System.err.println("[AudioTest] Event path is empty!");
            return;
        }

        try {
            EventInstance instance;
            if (use3D.get()) {
                Vector3f position = computeListenerPosition();
                instance = FmodStudio.playEventAt(path, position);
                // Only 3D instances get a distance range.
                instance.setMinMaxDistance(minDistance.get(), maxDistance.get());
            } else {
                instance = FmodStudio.playEvent(path);
            }

            // The same start volume seeds this sound's own slider below.
            instance.setVolume(volume.get());

            if (looping.get()) {
                instance.setLooping(true);
            }

            ActiveSound activeSound = new ActiveSound(instance, path, use3D.get(), looping.get());
            activeSounds.add(activeSound);
            soundVolumes.put(activeSound, new ImFloat(volume.get()));

            System.out.println("[AudioTest] Playing: " + path);
        } catch (Exception e) {
            System.err.println("[AudioTest] Failed to play event: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Returns a point dist ahead of the player's facing and 1 unit above posY. With yaw 90° and
     * dist 5, sin = 1 and cos ≈ 0, giving (posX − 5, posY + 1, posZ). Yaw 0 gives (posX, posY + 1,
     * posZ + 5). With no player it returns the origin.
     */
    private Vector3f computeListenerPosition() {
        EntityLivingBase player = Minecraft.getMinecraft().thePlayer;
        if (player != null) {
            float yaw = (float)Math.toRadians(player.rotationYaw);
            float dist = distance.get();
            float debugX = -dist * (float)Math.sin(yaw);
            float debugZ = dist * (float)Math.cos(yaw);

            return new Vector3f(
                    (float)player.posX + debugX,
                    (float)player.posY + 1.0f,
                    (float)player.posZ + debugZ
            );
        }
        return new Vector3f(0, 0, 0);
    }

    private void updateSoundPosition(ActiveSound sound) {
        // Non-3D or stopped instances are left untouched.
        if (sound.is3D && !sound.instance.isStopped()) {
            Vector3f position = computeListenerPosition();
            sound.instance.setPosition(position);
            System.out.println("[AudioTest] Updated position: " + position);
        }
    }

    private void stopAllSounds() {
        for (ActiveSound sound : activeSounds) {
            // Each instance has its own try, so one failing stop or release does not prevent the
            // others from being handled.
            try {
                sound.instance.stop(false);
                sound.instance.release();
            } catch (Exception e) {
                System.err.println("[AudioTest] Failed to stop instance: " + e.getMessage());
            }
        }
        // Both collections are cleared even if some instances threw.
        activeSounds.clear();
        soundVolumes.clear();
        System.out.println("[AudioTest] All instances stopped");
    }

    @Override
    public void drawBackground(int mouseX, int mouseY, float partialTicks) {
        // Fills the full screen width and height with the current theme's background color.
        Gui.drawRect(0, 0, width, ((GuiScreen) this).height, Theme.current.getBackgroundColor());
    }

    @Override
    public void onGuiClosed() {
        super.onGuiClosed();
        // Sounds are stopped and released on close, so no tracked instance keeps playing after the
        // screen is gone.
        stopAllSounds();
    }
}
