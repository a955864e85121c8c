package fgm;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.Test;

import gui.ModelEntry;
import gui.ModelRegistry;
import gui.SceneNode;
import jassimp.IHMCJassimp;

class ModelLoaderTest {

    @Test
    void hullMeshesAreKeptForCollisionAndMaterialsGoByOrderThenByMeshName() throws Exception {
        ModelEntry config = new ModelEntry();
        config.setName("window");
        config.setTextureName("glass;frame");
        ModelRegistry.getInstance().getConfigsByName().put("window", config);
        File obj = new File("window.obj");
        FileUtils.writeStringToFile(obj, "v 0 0 0\nv 1 0 0\nv 0 1 0\nv 0 0 1\nvt 0 0\nvn 0 0 1\n"
                + "o frame\nf 1/1/1 2/1/1 3/1/1\no glass_pane\nf 1/1/1 2/1/1 4/1/1\no frame_hull\nf 1/1/1 3/1/1 4/1/1\n", StandardCharsets.UTF_8);

        SceneNode model = ModelLoader.load("Window", "window", IHMCJassimp.importFile(obj.getAbsolutePath()));

        assertEquals(2, model.getMeshBuffers().size());
        assertEquals("frame_hull", model.getMeshData().get(0).getName());
        // by order the first mesh would take "glass", but its name picks "frame"
        assertEquals("frame", model.getMaterials().get(1).getTexturePath());
        assertEquals("glass", model.getMaterials().get(2).getTexturePath());
    }
}
