package fgm;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.Test;

import gui.Animation;
import gui.Keyframe;
import gui.ModelEntry;
import gui.ModelRegistry;
import gui.SceneNode;
import jassimp.IHMCJassimp;

/** Models read by the importer become the scene nodes, meshes, materials and clips the renderers use. */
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

    @Test
    void clipsTakeTheActionPartOfTheirNameAndSampleEveryChannelAtEveryKeyTimeOfTheClip() throws Exception {
        File dae = new File(ModelLoaderTest.class.getResource("/walker.dae").toURI());
        SceneNode model = ModelLoader.load("walker", "walker", IHMCJassimp.importFile(dae.getAbsolutePath()));

        // "Armature|Walk_Armature" is the action "Walk" of the object "Armature".
        assertEquals(Collections.singleton("Walk"), model.getAnimations().keySet());
        Animation walk = model.getAnimations().get("Walk");
        assertEquals(2.0, walk.getDuration(), 1e-9);
        assertEquals(3, walk.getKeyframes().size());
        // At the leg's middle key the hip, keyed only at 0 and 2, stands halfway.
        Keyframe middle = walk.getKeyframes().get(1);
        assertEquals(1.0, middle.getTime(), 1e-9);
        assertEquals(3.0F, middle.getTranslations().get("leg").y, 1e-5);
        assertEquals(2.0F, middle.getTranslations().get("hip").x, 1e-5);
    }
}
