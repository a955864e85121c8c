package gui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PageEntryTest {

    @Test
    void aLoadedPageIsSavedBackToTheFileItCameFrom(@TempDir Path dir) throws Exception {
        String root = dir.toString() + File.separator;
        new PageEntry(3, "zone" + File.separator, "Бар", Arrays.asList(1, 2)).save(root, "page.json");
        File file = new File(root + "zone" + File.separator + "page.json");

        PageEntry page = PageEntry.fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), "zone" + File.separator);
        assertEquals("Бар", page.getTitle());
        page.save(root, "page.json");

        assertArrayEquals(new String[] {"zone"}, dir.toFile().list());
        assertArrayEquals(new String[] {"page.json"}, file.getParentFile().list());
    }
}
