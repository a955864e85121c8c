package gui;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

/** Keeps the options the player has seen (ItemTracker.seenIds) in config/fgm_seen.txt, one id a line. */
public final class ConfigSaver {
    private ConfigSaver() {
    }

    public static File file() {
        return new File(new File(Minecraft.getMinecraft().mcDataDir, "config"), "fgm_seen.txt");
    }

    public static void save() {
        List<String> lines = new ArrayList<String>();
        for (Integer id : ItemTracker.seenIds) {
            lines.add(String.valueOf(id));
        }
        try {
            File file = file();
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
