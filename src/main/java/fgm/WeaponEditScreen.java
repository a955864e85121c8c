package fgm;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import gui.JsonUtil;
import net.minecraft.client.gui.GuiButton;

/**
 * The creative weapon editor (Shift+P with a weapon in hand, fgm.EventHandler): the viewer's three
 * numbers, each lowered and raised by one with its buttons, and saved into the weapon's file in
 * FGMData/guns/items/weapons, which the weapon loader reads at the next start.
 */
public class WeaponEditScreen extends WeaponScreen {
    private static final String[] KEYS = {"ammo", "shootTimeDown", "tickReloadMax"};
    public static final File WEAPONS_DIR = new File("FGMData/guns/items/weapons");
    private String status = "";

    public WeaponEditScreen(String weaponName) {
        super(weaponName);
    }

    @Override
    public void initGui() {
        buttonList.clear();
        if (weapon == null) {
            return;
        }
        for (int i = 0; i < values.length; i++) {
            buttonList.add(new GuiButton(i * 2, width / 2 - 130, 51 + i * 24, 20, 20, "-"));
            buttonList.add(new GuiButton(i * 2 + 1, width / 2 + 110, 51 + i * 24, 20, 20, "+"));
        }
        buttonList.add(new GuiButton(6, width / 2 - 50, 140, 100, 20, "Сохранить"));
    }

    @Override
    protected void actionPerformed(GuiButton button) {
        if (button.id < 6) {
            int index = button.id / 2;
            values[index] = Math.max(0.0F, values[index] + (button.id % 2 == 0 ? -1.0F : 1.0F));
        } else {
            status = "Файл оружия не найден";
            if (save()) {
                status = "Сохранено";
            }
        }
    }

    /** Writes the three numbers into the file whose "name" is this weapon's; false when none is or it cannot be written. */
    private boolean save() {
        File[] files = WEAPONS_DIR.listFiles();
        if (files == null) {
            return false;
        }
        for (File file : files) {
            try {
                JsonObject json = new JsonParser().parse(new String(Files.readAllBytes(file.toPath()),
                        StandardCharsets.UTF_8)).getAsJsonObject();
                if (json.has("name") && json.get("name").getAsString().equals(weaponName)) {
                    for (int i = 0; i < KEYS.length; i++) {
                        json.addProperty(KEYS[i], values[i]);
                    }
                    try {
                        Files.write(file.toPath(), JsonUtil.GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
                    } catch (IOException e) {
                        status = "Ошибка записи файла оружия: " + e.getMessage();
                        return false;
                    }
                    return true;
                }
            } catch (IOException | RuntimeException e) {
                // a file that is not a weapon's JSON object is passed over
            }
        }
        return false;
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        super.drawScreen(mouseX, mouseY, partialTicks);
        drawCenteredString(fontRendererObj, status, width / 2, 166, 0xFFFF55);
    }
}
