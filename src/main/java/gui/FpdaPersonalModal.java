package gui;

import java.util.HashMap;
import java.util.Map;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import net.minecraft.client.Minecraft;
import fgm.ButtonIcon;

/**
 * The confirmation asked before a personal item is bound to its player: which slot, the action
 * held back until it is confirmed, and its two buttons (0 cancel, 1 confirm).
 */
public class FpdaPersonalModal extends Modal {
    private static final float X = 710.0F, Y = 420.0F, WIDTH = 500.0F, HEIGHT = 240.0F;

    private final Map<Integer, Runnable> actions = new HashMap<>();
    private IMessage packet;
    private int targetId;
    private Slot target;

    /** Back to a fresh modal: no action held back, no slot. */
    public void initialize() {
        packet = null;
        target = null;
        targetId = -1;
    }

    public void setButtonAction(Runnable action, int index) {
        actions.put(index, action);
    }

    public IMessage getPacket() {
        return packet;
    }

    public void setPendingPacket(IMessage packet) {
        this.packet = packet;
    }

    public void setTarget(int targetId, Slot target) {
        this.targetId = targetId;
        this.target = target;
    }

    /** A click on "cancel" (left) or "confirm" (right) runs that button's action. */
    @Override
    public void mouseClicked(int mouseX, int mouseY, int button) {
        if (!isActive() || button != 0) {
            return;
        }
        for (int index = 0; index < 2; index++) {
            if (Drawer.isHovered(mouseX, mouseY, Dimens.scaleX(X + 20.0F + index * 240.0F), Dimens.scale(Y + 160.0F),
                    Dimens.scale(220.0F), Dimens.scale(56.0F)) && actions.containsKey(index)) {
                actions.get(index).run();
                return;
            }
        }
    }

    @Override
    public void drawModal(int mouseX, int mouseY, float partialTicks) {
        if (!isActive()) {
            return;
        }
        Drawer.drawQuad(Dimens.scaleX(X), Dimens.scale(Y), Dimens.scale(WIDTH), Dimens.scale(HEIGHT), Colors.BACKGROUND);
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), "Привязать предмет к персонажу?",
                Dimens.scaleX(X + 20.0F), Dimens.scale(Y + 40.0F), Dimens.scale(2.0F), Colors.TEXT.getRGB());
        String[] labels = {"Отмена", "Привязать"};
        for (int index = 0; index < 2; index++) {
            float x = X + 20.0F + index * 240.0F;
            Drawer.drawQuad(Dimens.scaleX(x), Dimens.scale(Y + 160.0F), Dimens.scale(220.0F), Dimens.scale(56.0F),
                    index == 1 ? Colors.ACCENT : Colors.NORMAL);
            Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), labels[index], Dimens.scaleX(x + 20.0F),
                    Dimens.scale(Y + 176.0F), Dimens.scale(2.0F), Colors.TEXT.getRGB());
        }
    }
}
