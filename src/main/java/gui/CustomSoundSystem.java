/*
 * Provides a client-only sound system whose construction runs SoundHooks.init() and whose playing
 * check reports a source as active while it is playing, paused or still preloading.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import modules.ru.amaz1ng.core.common.utils.annotations.ObfuscationIgnore;

import paulscode.sound.SoundSystem;
import paulscode.sound.SoundSystemConfig;
import paulscode.sound.Source;

@SideOnly(Side.CLIENT)
class CustomSoundSystem extends SoundSystem {

    private static final String CL_ID = "CL_00001145";

    @ObfuscationIgnore
    private CustomSoundSystem(SoundManager manager) {
        SoundHooks.init();
    }

    @ObfuscationIgnore
    @Override
    public boolean playing(String sourceName) {
        // Holds the library-wide lock so the sound library and its source map cannot change during
        // the lookup.
        synchronized (SoundSystemConfig.THREAD_SYNC) {
            if (soundLibrary == null) {
                return false;
            } else {
                Source source = soundLibrary.getSources().get(sourceName);
                // An unknown source name gives false. A paused or preloading source counts as
                // playing.
                return source == null ? false : source.playing() || source.paused() || source.preLoad;
            }
        }
    }

    // Package-visible entry point for the private constructor; the second argument is not used.
    CustomSoundSystem(SoundManager manager, Object ignored) {
        this(manager);
    }
}
