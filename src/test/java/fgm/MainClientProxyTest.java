package fgm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import club.minnced.discord.rpc.DiscordRPC;
import cpw.mods.fml.common.Loader;
import gui.FgmMod;
import gui.FmodStudio;
import gui.ModKeyBindings;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import org.lwjglx.input.Keyboard;

/** The client start: FgmMod's client proxy registers the client modules and runs them. */
class MainClientProxyTest {

    @Test
    void theClientProxyRegistersAndRunsTheClientModules() throws Exception {
        if (FgmMod.getInstance() == null) {
            Loader.start("CLIENT");
        }
        assertTrue(FgmMod.proxy instanceof MainClientProxy);
        List<String> names = new ArrayList<>();
        for (ClientModule module : MainClientProxy.clientModules) {
            names.add(module.getName());
        }
        assertEquals(15, names.size());
        assertEquals("AmbientClientModule", names.get(0));
        assertEquals("DiscordClientModule", names.get(6));
        assertEquals("ZonesClientModule", names.get(14));
        // DiscordClientModule's preInit set the rich presence.
        assertEquals("main", DiscordRPC.INSTANCE.presence.largeImageKey);
        // The FMOD system the client's sounds play through is up.
        assertTrue(FmodStudio.isInitialized());
        // The mod's key bindings are in the game's controls list.
        assertTrue(Arrays.asList(Minecraft.getMinecraft().gameSettings.keyBindings).contains(ModKeyBindings.reloadKey));
        assertEquals(Keyboard.KEY_R, ModKeyBindings.reloadKey.getKeyCode());
    }

    @Test
    void theAmbientModuleLoadsTheAmbientFiles() throws Exception {
        if (FgmMod.getInstance() == null) {
            Loader.start("CLIENT");
        }
        assertTrue(MainClientProxy.clientModules.iterator().next() instanceof AmbientClientModule);
        // FGMData/ambients/wind.json, read in the module's preInit.
        AmbientData wind = AmbientData.ambients.get("wind");
        assertEquals("ambient/wind.ogg", wind.getFile());
        assertEquals(32.0F, wind.getRange());
        assertTrue(wind.getLoop());
    }

    @Test
    void eachSoundBankLoadsOnceWithTheStringsBankAndOtherFilesAreLeft(@TempDir File dir) throws Exception {
        if (FgmMod.getInstance() == null) {
            Loader.start("CLIENT");
        }
        Field field = MainClientProxy.class.getDeclaredField("banks");
        field.setAccessible(true);
        List<?> banks = (List<?>) field.get(null);
        int before = banks.size();

        // A missing folder loads nothing.
        MainClientProxy.loadBanks(new File(dir, "sounds"));
        assertEquals(before, banks.size());

        new File(dir, "Master.strings.bank").createNewFile();
        new File(dir, "Weapons.bank").createNewFile();
        new File(dir, "Weapons.txt").createNewFile();
        new File(dir, "Old.bank").mkdir();
        MainClientProxy.loadBanks(dir);
        // The strings bank and Weapons.bank, each once; the text file and the folder are left.
        assertEquals(before + 2, banks.size());
    }

    @Test
    void everyKeyOfTheModIsInTheControlsOnADefaultKeyOfItsOwn() throws Exception {
        if (FgmMod.getInstance() == null) {
            Loader.start("CLIENT");
        }
        // Each of the 19 bindings is registered, and no two share a default key.
        List<KeyBinding> controls = Arrays.asList(Minecraft.getMinecraft().gameSettings.keyBindings);
        Set<Integer> keys = new HashSet<>();
        for (Field field : ModKeyBindings.class.getFields()) {
            KeyBinding key = (KeyBinding) field.get(null);
            assertTrue(controls.contains(key), field.getName());
            assertTrue(keys.add(key.getDefaultKeyCode()), field.getName());
        }
        assertEquals(19, keys.size());
    }
}
