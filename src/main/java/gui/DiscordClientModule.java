/*
 * Shows the player's location in Discord Rich Presence. During pre-initialization it starts the
 * Discord RPC library and sends a presence with a start time and a large image. It then starts a
 * named background thread that, every two seconds, runs Discord callbacks and resends the same
 * presence object with its details set to the current location's display name. That name comes
 * from the shared LocationState.location code through the switch below.
 */
package gui;

import club.minnced.discord.rpc.DiscordEventHandlers;
import club.minnced.discord.rpc.DiscordRPC;
import club.minnced.discord.rpc.DiscordRichPresence;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import fgm.ClientModule;

public class DiscordClientModule extends ClientModule {
    public DiscordClientModule(String name, ModuleSide config) {
        super(name, config);
    }

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        System.out.println("Module " + getName() + " preInit start");
        DiscordRPC rpc = DiscordRPC.INSTANCE;
        String applicationId = "YOUR_DISCORD_APPLICATION_ID";
        String steamId = "";
        DiscordEventHandlers handlers = new DiscordEventHandlers();
        handlers.ready = user -> System.out.println("Ready!");
        rpc.Discord_Initialize(applicationId, handlers, true, steamId);
        DiscordRichPresence presence = new DiscordRichPresence();
        // The start time is given in whole seconds, so milliseconds are divided by 1000; for
        // example, 12,345 ms becomes 12.
        presence.startTimestamp = System.currentTimeMillis() / 1000;
        presence.largeImageKey = "main";
        presence.largeImageText = "game.example";
        rpc.Discord_UpdatePresence(presence);
        // in a worker thread
        new Thread(() -> {
            while (!Thread.currentThread().isInterrupted()) {
                // Handlers such as the ready callback only fire when Discord_RunCallbacks is
                // called, so the loop polls it on each pass.
                rpc.Discord_RunCallbacks();
                try {
                    // Refreshing the details on every pass lets a location change show up within
                    // about two seconds.
                    presence.details = getLocationName();
                    rpc.Discord_UpdatePresence(presence);
                    Thread.sleep(2000);
                } catch (InterruptedException ignored) {
                }
            }
        }, "RPC-Callback-Handler").start();
        System.out.println("Module " + getName() + " preInit end");
    }
    /**
     * Turns the location code into a Russian display name. No location known means the main menu,
     * and any unlisted code shows as Dev.
     */
    public static String getLocationName() {
        // An empty code is turned into null, so "" shows the main-menu text rather than Dev.
        return getLocationName(LocationState.location.isEmpty() ? null : LocationState.location);
    }

    /** The display name of a location code (TerritoryCaptureScreen's bases name theirs). */
    public static String getLocationName(String location) {
        // This check must come before the switch, because switching on a null String throws
        // NullPointerException. Matching is exact and case-sensitive, so "kordon" gives Dev.
        if (location == null) {
            return "В главном меню";
        }
        switch (location) {
            case "DITYATKI":
                return "Дитятки";
            case "KORDON":
                return "Кордон";
            case "BOLOTA":
                return "Болота";
            case "LOSHINA":
                return "Лощина";
            case "SVALKA":
                return "Свалка";
            case "DOLINA":
                return "Темная долина";
            case "AGROPROM":
                return "НИИ Агропром";
            case "NEW_BAR":
                return "Промзона";
            case "BAR":
                return "Бар";
            case "ARMS":
                return "Арм. склады";
            case "SEVER":
                return "Город 'Л'";
            case "POLYGON":
                return "Стройка";
            case "DEXP1":
                return "Муравейник";
            case "START_DUNGEON":
                return "Обучение";
            default:
                return "Dev";
        }
    }
}
