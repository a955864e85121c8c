/*
 * Defines the mod's client key bindings with their default keys and hands them to the FML client
 * registry. A static initializer builds every binding once when the class loads, so the public
 * fields exist before register() runs. register() then adds each of them, plus the builder
 * camera's open key, to the game's key list, so they appear in the controls screen and keep the
 * player's rebinds. The handler overload registers the same keys and then passes the handler on to
 * ModRegistry.
 */
package gui;

import cpw.mods.fml.client.registry.ClientRegistry;
import org.lwjglx.input.Keyboard;
import net.minecraft.client.settings.KeyBinding;

public class ModKeyBindings {
    /**
     * Passed as the category argument of each binding, so all of them are grouped under this one
     * heading in the controls screen.
     */
    private static final String MOD_ID = "FGM";
    /**
     * Public and final so input code elsewhere can poll these shared instances; each is assigned
     * only in the static block below.
     */
    public static final KeyBinding reloadKey;
    public static final KeyBinding customizeKey;
    public static final KeyBinding ammoTypeKey;
    public static final KeyBinding nvgKey;
    public static final KeyBinding characterWindowKey;
    public static final KeyBinding inventoryKey;
    public static final KeyBinding mapKey;
    public static final KeyBinding clanWindowKey;
    public static final KeyBinding squadWindowKey;
    public static final KeyBinding questListKey;
    public static final KeyBinding sleepKey;
    public static final KeyBinding hudToggleKey;
    public static final KeyBinding invisibleBlocksToggleKey;
    public static final KeyBinding anomalyBordersToggleKey;
    public static final KeyBinding quickSlotsKey;
    public static final KeyBinding selectedQuickSlotKey;
    public static final KeyBinding acceptOfferKey;
    public static final KeyBinding declineOfferKey;
    public static final KeyBinding notesKey;

    static {
        // Each binding takes a display description, a default key code from LWJGL's Keyboard
        // constants and the shared category. The player may rebind any of them later, so code
        // should read the binding rather than assume the default key.
        reloadKey = new KeyBinding("Перезарядка", Keyboard.KEY_R, MOD_ID);
        customizeKey = new KeyBinding("Кастомизация", Keyboard.KEY_J, MOD_ID);
        ammoTypeKey = new KeyBinding("Тип патронов", Keyboard.KEY_B, MOD_ID);
        nvgKey = new KeyBinding("Включить ПНВ", Keyboard.KEY_N, MOD_ID);
        characterWindowKey = new KeyBinding("Открыть окно персонажа", Keyboard.KEY_TAB, MOD_ID);
        inventoryKey = new KeyBinding("Открыть инвентарь", Keyboard.KEY_I, MOD_ID);
        mapKey = new KeyBinding("Открыть карту", Keyboard.KEY_M, MOD_ID);
        clanWindowKey = new KeyBinding("Открыть окно клана", Keyboard.KEY_U, MOD_ID);
        squadWindowKey = new KeyBinding("Открыть окно отряда", Keyboard.KEY_O, MOD_ID);
        questListKey = new KeyBinding("Открыть список заданий", Keyboard.KEY_P, MOD_ID);
        sleepKey = new KeyBinding("Лечь", Keyboard.KEY_Z, MOD_ID);
        hudToggleKey = new KeyBinding("Включить/выключить отображение худа", Keyboard.KEY_F1, MOD_ID);
        invisibleBlocksToggleKey = new KeyBinding("Включить/выключить отображение невидимых блоков", Keyboard.KEY_MINUS,
                MOD_ID);
        anomalyBordersToggleKey = new KeyBinding("Включить/выключить отображение границ аномалий", Keyboard.KEY_EQUALS,
                MOD_ID);
        quickSlotsKey = new KeyBinding("Использование быстрых слотов", Keyboard.KEY_C, MOD_ID);
        selectedQuickSlotKey = new KeyBinding("Использование выделенного быстрого слота", Keyboard.KEY_V, MOD_ID);
        acceptOfferKey = new KeyBinding("Принять предложение", Keyboard.KEY_Y, MOD_ID);
        declineOfferKey = new KeyBinding("Отклонить предложение", Keyboard.KEY_X, MOD_ID);
        notesKey = new KeyBinding("Открыть записки", Keyboard.KEY_L, MOD_ID);
    }

    /**
     * Call this once during client setup: FML appends each binding to the game's key list on every
     * call, so a second call would list them twice.
     */
    public static void register() {
        ClientRegistry.registerKeyBinding(ModKeyBindings.reloadKey);
        ClientRegistry.registerKeyBinding(ModKeyBindings.customizeKey);
        ClientRegistry.registerKeyBinding(ModKeyBindings.ammoTypeKey);
        ClientRegistry.registerKeyBinding(ModKeyBindings.nvgKey);
        ClientRegistry.registerKeyBinding(ModKeyBindings.characterWindowKey);
        ClientRegistry.registerKeyBinding(ModKeyBindings.inventoryKey);
        ClientRegistry.registerKeyBinding(ModKeyBindings.mapKey);
        ClientRegistry.registerKeyBinding(ModKeyBindings.clanWindowKey);
        ClientRegistry.registerKeyBinding(ModKeyBindings.squadWindowKey);
        ClientRegistry.registerKeyBinding(ModKeyBindings.questListKey);
        ClientRegistry.registerKeyBinding(ModKeyBindings.sleepKey);
        ClientRegistry.registerKeyBinding(ModKeyBindings.hudToggleKey);
        ClientRegistry.registerKeyBinding(ModKeyBindings.invisibleBlocksToggleKey);
        ClientRegistry.registerKeyBinding(ModKeyBindings.anomalyBordersToggleKey);
        ClientRegistry.registerKeyBinding(ModKeyBindings.quickSlotsKey);
        ClientRegistry.registerKeyBinding(ModKeyBindings.selectedQuickSlotKey);
        ClientRegistry.registerKeyBinding(ModKeyBindings.acceptOfferKey);
        ClientRegistry.registerKeyBinding(ModKeyBindings.declineOfferKey);
        ClientRegistry.registerKeyBinding(ModKeyBindings.notesKey);
        // The twentieth binding comes from BuilderCamera, so reading it here also triggers that
        // class's own static setup if it has not run yet.
        ClientRegistry.registerKeyBinding(BuilderCamera.openKey);
    }

    /** register(), and the handler that reads the keys put on the mod's buses. */
    public static void register(KeyInputHandler handler) {
        register();
        ModRegistry.register(handler);
    }
}
