// Stand-in for FML's cpw.mods.fml.common.Loader: finds the build's @Mod classes, sets their @Mod.Instance
// fields and sends them the pre-init, init and post-init events (and, on the server side, server-starting),
// printing what ran. One side per class loader.
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.server.MinecraftServer;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

public class Loader {
    private static final Loader INSTANCE = new Loader();
    private final File configDir = new File("config").getAbsoluteFile();
    private final Map<String, Object> mods = new LinkedHashMap<String, Object>();

    public static Loader instance() {
        return INSTANCE;
    }

    /** The loaded mods' containers, by mod id. */
    public Map<String, ModContainer> getIndexedModList() {
        Map<String, ModContainer> list = new LinkedHashMap<String, ModContainer>();
        for (String id : mods.keySet()) list.put(id, () -> id);
        return list;
    }

    public File getConfigDir() {
        return configDir;
    }

    /** Loads the mods as the given side (CLIENT or SERVER); returns how many failed. */
    public static int start(String sideName) throws Exception {
        Side side = Side.valueOf(sideName);
        FMLCommonHandler.instance().side = side;
        String tag = "[" + side.name().toLowerCase() + "] ";
        Path classes = Paths.get(Loader.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<String> names = new ArrayList<String>();
        try (Stream<Path> files = Files.walk(classes)) {
            files.filter(p -> p.toString().endsWith(".class") && marked(p)).forEach(p -> {
                String rel = classes.relativize(p).toString();
                names.add(rel.substring(0, rel.length() - 6).replace(File.separatorChar, '.'));
            });
        }
        java.util.Collections.sort(names);
        int failed = 0;
        Map<Object, String> broken = new LinkedHashMap<Object, String>();
        for (String name : names) {
            try {
                Class<?> c = Class.forName(name, true, Loader.class.getClassLoader());
                Mod mod = c.getAnnotation(Mod.class);
                if (mod == null) {
                    continue;
                }
                INSTANCE.mods.put(mod.modid(), c.getDeclaredConstructor().newInstance());
                System.out.println(tag + "loaded mod " + mod.modid() + " " + mod.version() + " (" + name + ")");
            } catch (Throwable t) {
                failed++;
                System.out.println(tag + "could not load " + name + ": " + cause(t));
            }
        }
        for (Object mod : INSTANCE.mods.values()) {
            for (Field f : mod.getClass().getDeclaredFields()) {
                SidedProxy proxy = f.getAnnotation(SidedProxy.class);
                if (proxy != null) {
                    String name = side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide();
                    try {
                        f.setAccessible(true);
                        f.set(mod, Class.forName(name, true, Loader.class.getClassLoader()).getDeclaredConstructor().newInstance());
                        System.out.println(tag + "set " + mod.getClass().getSimpleName() + "." + f.getName() + " to a new " + name);
                    } catch (Throwable t) {
                        failed++;
                        broken.put(mod, "proxy " + name);
                        System.out.println(tag + "could not make proxy " + name + ": " + cause(t));
                    }
                }
                Mod.Instance at = f.getAnnotation(Mod.Instance.class);
                if (at == null) {
                    continue;
                }
                String id = at.value().isEmpty() ? mod.getClass().getAnnotation(Mod.class).modid() : at.value();
                Object target = INSTANCE.mods.get(id);
                if (target != null) {
                    f.setAccessible(true);
                    f.set(Modifier.isStatic(f.getModifiers()) ? null : mod, target);
                    System.out.println(tag + "set " + mod.getClass().getSimpleName() + "." + f.getName() + " to mod " + id);
                }
            }
        }
        Object[] steps = {null, new FMLInitializationEvent(), new FMLPostInitializationEvent(),
                new FMLServerStartingEvent(MinecraftServer.getServer())};
        for (Object step : side == Side.SERVER ? steps : Arrays.copyOf(steps, 3)) {
            for (Map.Entry<String, Object> e : INSTANCE.mods.entrySet()) {
                Object event = step != null ? step : new FMLPreInitializationEvent(e.getKey(), INSTANCE.configDir);
                String stepName = event.getClass().getSimpleName().replace("FML", "").replace("Event", "");
                Object mod = e.getValue();
                if (broken.containsKey(mod)) {
                    System.out.println(tag + e.getKey() + " " + stepName + ": skipped, " + broken.get(mod) + " failed");
                    continue;
                }
                for (Method m : mod.getClass().getDeclaredMethods()) {
                    if (!m.isAnnotationPresent(Mod.EventHandler.class) || m.getParameterTypes().length != 1
                            || !m.getParameterTypes()[0].isInstance(event)) {
                        continue;
                    }
                    try {
                        m.setAccessible(true);
                        m.invoke(mod, event);
                        System.out.println(tag + e.getKey() + " " + stepName + ": ran " + m.getName());
                    } catch (Throwable t) {
                        failed++;
                        broken.put(mod, stepName);
                        System.out.println(tag + e.getKey() + " " + stepName + ": " + m.getName() + " failed: " + cause(t));
                    }
                }
            }
        }
        System.out.println(tag + INSTANCE.mods.size() + " mods loaded: " + INSTANCE.mods.keySet() + ", " + failed + " failures");
        return failed;
    }

    private static boolean marked(Path p) {
        try {
            return new String(Files.readAllBytes(p), StandardCharsets.ISO_8859_1).contains("Lcpw/mods/fml/common/Mod;");
        } catch (java.io.IOException e) {
            return false;
        }
    }

    private static String cause(Throwable t) {
        while ((t instanceof InvocationTargetException || t instanceof ExceptionInInitializerError) && t.getCause() != null) {
            t = t.getCause();
        }
        StackTraceElement[] at = t.getStackTrace();
        return t + (at.length > 0 ? " at " + at[0] : "");
    }
}
