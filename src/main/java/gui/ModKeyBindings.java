package gui;

import cpw.mods.fml.client.registry.ClientRegistry;
import org.lwjgl.input.Keyboard;

/**
 * Holds the mod's key bindings. The fields are filled in the static block when the class loads, so
 * they exist before register() runs.
 */
public class ModKeyBindings {
    /**
     * Passed as the last argument to every binding below, so all of them share the same value.
     */
    private static final String MOD_ID = "FGM";
    public static final KeyBindingDef reloadKey;
    public static final KeyBindingDef customizeKey;
    public static final KeyBindingDef ammoTypeKey;
    public static final KeyBindingDef nvgKey;
    public static final KeyBindingDef characterWindowKey;
    public static final KeyBindingDef inventoryKey;
    public static final KeyBindingDef mapKey;
    public static final KeyBindingDef clanWindowKey;
    public static final KeyBindingDef squadWindowKey;
    public static final KeyBindingDef questListKey;
    public static final KeyBindingDef sleepKey;
    public static final KeyBindingDef hudToggleKey;
    public static final KeyBindingDef invisibleBlocksToggleKey;
    public static final KeyBindingDef anomalyBordersToggleKey;
    public static final KeyBindingDef quickSlotsKey;
    public static final KeyBindingDef selectedQuickSlotKey;
    public static final KeyBindingDef acceptOfferKey;
    public static final KeyBindingDef declineOfferKey;
    public static final KeyBindingDef notesKey;

    static {
        // Each default key below differs from every other one here; keep new defaults distinct.
        // Every field must be assigned exactly once in this block, because the fields are static
        // final.
        reloadKey = new KeyBindingDef("Перезарядка", Keyboard.KEY_R, MOD_ID);
        customizeKey = new KeyBindingDef("Кастомизация", Keyboard.KEY_J, MOD_ID);
        ammoTypeKey = new KeyBindingDef("Тип патронов", Keyboard.KEY_B, MOD_ID);
        nvgKey = new KeyBindingDef("Включить ПНВ", Keyboard.KEY_N, MOD_ID);
        characterWindowKey = new KeyBindingDef("Открыть окно персонажа", Keyboard.KEY_TAB, MOD_ID);
        inventoryKey = new KeyBindingDef("Открыть инвентарь", Keyboard.KEY_I, MOD_ID);
        mapKey = new KeyBindingDef("Открыть карту", Keyboard.KEY_M, MOD_ID);
        clanWindowKey = new KeyBindingDef("Открыть окно клана", Keyboard.KEY_U, MOD_ID);
        squadWindowKey = new KeyBindingDef("Открыть окно отряда", Keyboard.KEY_O, MOD_ID);
        questListKey = new KeyBindingDef("Открыть список заданий", Keyboard.KEY_P, MOD_ID);
        sleepKey = new KeyBindingDef("Лечь", Keyboard.KEY_Z, MOD_ID);
        hudToggleKey = new KeyBindingDef("Включить/выключить отображение худа", Keyboard.KEY_F1, MOD_ID);
        invisibleBlocksToggleKey = new KeyBindingDef("Включить/выключить отображение невидимых блоков", Keyboard.KEY_MINUS,
                MOD_ID);
        anomalyBordersToggleKey = new KeyBindingDef("Включить/выключить отображение границ аномалий", Keyboard.KEY_EQUALS,
                MOD_ID);
        quickSlotsKey = new KeyBindingDef("Использование быстрых слотов", Keyboard.KEY_C, MOD_ID);
        selectedQuickSlotKey = new KeyBindingDef("Использование выделенного быстрого слота", Keyboard.KEY_V, MOD_ID);
        acceptOfferKey = new KeyBindingDef("Принять предложение", Keyboard.KEY_Y, MOD_ID);
        declineOfferKey = new KeyBindingDef("Отклонить предложение", Keyboard.KEY_X, MOD_ID);
        notesKey = new KeyBindingDef("Открыть записки", Keyboard.KEY_L, MOD_ID);
    }

    /**
     * Registers every binding with the FML client registry. A field built above but not listed
     * here is never registered, so a new key needs a line in both places.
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
        // This binding lives in BuilderCamera rather than in this class, so calling register()
        // also loads that class.
        ClientRegistry.registerKeyBinding(BuilderCamera.keyBinding);
    }
}
