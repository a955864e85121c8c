package fgm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.jupiter.api.Test;
import org.lwjglx.opengl.GL11;

import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.util.ResourceLocation;

class TextureManagerTest {

    @Test
    void screensBindTheirTextureFromTheNextCallOn() {
        ResourceLocation background = new ResourceLocation("starwars", "textures/gui/modals/modals_bg.png");
        TextureManager.bindTexture("modals_bg", background);
        // The first call loads it (a blank texture: the asset is not in the project).
        Texture loaded = ResourceCache.textures.get("modals_bg");
        assertNotNull(loaded);
        assertTrue(LoadQueue.pendingTextures.isEmpty());
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, 0);
        TextureManager.bindTexture("modals_bg", background);
        assertEquals(loaded.getId(), GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D));
        // A model waits for the model loader and blocks no texture.
        TextureManager.loadObj("airdrop");
        assertNull(ResourceCache.loaded.get("airdrop"));
        assertTrue(LoadQueue.pending.containsKey("airdrop"));
    }

    @Test
    void anItemIconIsTheSpriteOfTheAtlasItsItemRegistersIn() {
        TextureMap items = new TextureMap();
        gui.CustomItem item = new gui.CustomItem();
        item.registerIcons(items);
        assertSame(items.registerIcon("fgm:items/0"), item.getIconFromDamage(0));
    }

    @Test
    void ddsLevelsAndCubeFacesAreCutAtTheirBlockSizes() throws Exception {
        TextureData dxt5 = TextureData.read(new ByteArrayInputStream(dds(8, 8, 4, 0x35545844, false, 64 + 16 + 16 + 16)));
        assertEquals(0x83F3, dxt5.getFormat());
        assertFalse(dxt5.isCubeMap());
        assertEquals(64, dxt5.getMipData(0).remaining());
        // Levels under 4x4 still take one whole block.
        assertEquals(1, dxt5.getMipWidth(3));
        assertEquals(16, dxt5.getMipData(3).remaining());

        byte[] cube = dds(4, 4, 1, 0x31545844, true, 6 * 8);
        cube[128 + 8] = 7;
        TextureData sky = TextureData.read(new ByteArrayInputStream(cube));
        assertTrue(sky.isCubeMap());
        assertEquals(8, sky.getNegativeXData().remaining());
        assertEquals(7, sky.getNegativeXData().get(0));
        assertNotEquals(7, sky.getPositiveXData().get(0));
    }

    private static byte[] dds(int width, int height, int mips, int fourCC, boolean cube, int dataSize) {
        ByteBuffer file = ByteBuffer.allocate(128 + dataSize).order(ByteOrder.LITTLE_ENDIAN);
        file.putInt(0, 0x20534444).putInt(4, 124).putInt(12, height).putInt(16, width).putInt(28, mips)
                .putInt(84, fourCC).putInt(112, cube ? 0xFE00 : 0);
        return file.array();
    }
}
