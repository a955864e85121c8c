package fgm;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.junit.jupiter.api.Test;

import gui.FmodStudio;

/** The FMOD audio test screen: its play button (playEvent) with 3D audio unchecked, the default. */
class RendererTest {

    @Test
    void aSoundPlayedWithout3DAudioIsStarted() throws Exception {
        FmodStudio.init();
        Renderer screen = new Renderer();
        Method play = Renderer.class.getDeclaredMethod("playEvent");
        play.setAccessible(true);
        play.invoke(screen);
        Field sounds = Renderer.class.getDeclaredField("activeSounds");
        sounds.setAccessible(true);
        ActiveSound sound = (ActiveSound) ((List<?>) sounds.get(screen)).get(0);
        assertEquals("Playing", sound.getStatus());
        screen.onGuiClosed();
    }
}
