package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;

import org.junit.jupiter.api.Test;

import cpw.mods.fml.common.network.internal.Loopback;
import cpw.mods.fml.relauncher.LoopbackLaunch;

/**
 * The mod's server commands, registered when the server starts: a server side of the start runs in its
 * own class loader, as the start runs it, and takes commands at its console.
 */
class ServerCommandsTest {

    private static Class<?> server;

    private static String console(String line) throws Exception {
        ClassLoader caller = Thread.currentThread().getContextClassLoader();
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        Thread.currentThread().setContextClassLoader(server.getClassLoader());
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            server.getMethod("console", String.class).invoke(null, line);
        } finally {
            System.setOut(out);
            Thread.currentThread().setContextClassLoader(caller);
        }
        return printed.toString("UTF-8").trim();
    }

    @Test
    void theScriptCommandRunsItsSubcommandAtTheServerConsoleAndAnUnknownOneGetsTheUsage() throws Exception {
        URL classes = LoopbackLaunch.class.getProtectionDomain().getCodeSource().getLocation();
        Method sideCopy = LoopbackLaunch.class.getDeclaredMethod("sideCopy", URL.class);
        sideCopy.setAccessible(true);
        server = (Class<?>) sideCopy.invoke(null, classes);
        ClassLoader caller = Thread.currentThread().getContextClassLoader();
        Thread.currentThread().setContextClassLoader(server.getClassLoader());
        try {
            assertEquals(0, server.getMethod("runSide", String.class).invoke(null, "SERVER"));
        } catch (InvocationTargetException e) {
            throw (Exception) e.getCause();
        } finally {
            Thread.currentThread().setContextClassLoader(caller);
            // The other tests' client logs in to no server, as before.
            for (String channel : new String[] {"FML|Login", "FML|Logout", "MC|Chat", "STALKER", "CustomNPCs"}) {
                Loopback.listen("SERVER", channel, (buf, connection) -> { });
            }
        }

        assertEquals("[server] \u00a7cFailed reloading stored data - ScriptController removed", console("script reloadScripts"));
        assertEquals("[server] /script: Script operation", console("script reload"));
        assertEquals("[server] Unknown command: /scripts", console("scripts"));
    }
}
