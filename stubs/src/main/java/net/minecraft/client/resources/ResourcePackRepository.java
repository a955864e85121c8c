// Stand-in for Minecraft's ResourcePackRepository (net.minecraft.client.resources): the resource packs found
// in the game's pack folder.
package net.minecraft.client.resources;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.client.renderer.texture.TextureManager;

public class ResourcePackRepository {
    private String serverResourcePackUrl;

    /** Takes the server's resource pack at the address; nothing is downloaded here, the address is kept. */
    public void func_148526_a(String url) {
        serverResourcePackUrl = url;
    }

    /** A pack: a folder or a zip file holding a pack.mcmeta. */
    public static class Entry {
        private final File resourcePackFile;

        public Entry(File resourcePackFile) {
            this.resourcePackFile = resourcePackFile;
        }

        /** No GPU here, so the pack's icon is not uploaded. */
        public void bindTexturePackIcon(TextureManager textureManager) {
        }

        public String getResourcePackName() {
            return resourcePackFile.getName();
        }

        /** The description in the pack's pack.mcmeta, or an empty string when it has none. */
        public String getTexturePackDescription() {
            try {
                if (resourcePackFile.isDirectory()) {
                    try (InputStream in = Files.newInputStream(new File(resourcePackFile, "pack.mcmeta").toPath())) {
                        return readDescription(in);
                    }
                }
                try (ZipFile zip = new ZipFile(resourcePackFile)) {
                    ZipEntry meta = zip.getEntry("pack.mcmeta");
                    if (meta == null) return "";
                    try (InputStream in = zip.getInputStream(meta)) {
                        return readDescription(in);
                    }
                }
            } catch (Exception e) {
                return "";
            }
        }

        private static String readDescription(InputStream in) {
            JsonObject pack = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("pack");
            return pack != null && pack.has("description") ? pack.get("description").getAsString() : "";
        }
    }
}
