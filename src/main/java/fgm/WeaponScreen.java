package fgm;

import gui.WeaponItem;
import gui.WeaponLoader;
import net.minecraft.client.gui.GuiScreen;

/**
 * The creative weapon viewer (P with a weapon in hand, fgm.EventHandler): the held weapon's names,
 * category, magazine, shot delay and reload time, as the weapon loader registered them.
 */
public class WeaponScreen extends GuiScreen {
    protected final String weaponName;
    /** The weapon of that name; null when none is registered under it. */
    protected final WeaponItem weapon;
    /** Magazine, shot delay and reload time, as shown. */
    protected final float[] values = new float[3];
    protected static final String[] LABELS = {"Магазин", "Задержка выстрела", "Перезарядка"};

    public WeaponScreen(String weaponName) {
        this.weaponName = weaponName;
        WeaponItem found = null;
        for (WeaponItem item : WeaponLoader.weapons) {
            if (item.getName().equals(weaponName)) {
                found = item;
            }
        }
        weapon = found;
        if (weapon != null) {
            values[0] = weapon.getAmmo();
            values[1] = weapon.getShootTimeDown();
            values[2] = weapon.getTickReloadMax();
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        drawDefaultBackground();
        if (weapon == null) {
            drawCenteredString(fontRendererObj, "Оружие не найдено: " + weaponName, width / 2, 40, 0xFFFFFF);
        } else {
            drawCenteredString(fontRendererObj, weapon.getDisplayName() + " (" + weaponName + ")", width / 2, 20, 0xFFFFFF);
            drawCenteredString(fontRendererObj, weapon.getCategory(), width / 2, 32, 0xA0A0A0);
            for (int i = 0; i < values.length; i++) {
                drawCenteredString(fontRendererObj, LABELS[i] + ": " + values[i], width / 2, 56 + i * 24, 0xFFFFFF);
            }
        }
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
