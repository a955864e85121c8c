/*
 * Shows a radial menu for quick slots 13–16 and lets the player use or pin one of them with the
 * mouse. Each drawScreen call rebuilds slotIds from the filled slots, splits the circle into equal
 * sectors, finds the sector under the pointer and stores it in hoveredSlot. It then queues all
 * ring sectors through drawRing into one Tessellator batch, draws the items on top, and shows the
 * hints. mouseClicked reads hoveredSlot and slotIds as they were left by the last drawScreen call.
 * In embedded mode the screen only shows a message about empty slots, and any click closes it.
 */
package gui;

import java.util.ArrayList;
import java.util.List;

import static org.lwjglx.opengl.GL11.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.ItemStack;
import org.lwjglx.input.Keyboard;
import net.minecraft.util.MathHelper;
import fgm.ButtonIcon;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.Tessellator;

public class RadialHotbarScreen extends GuiScreen {
    /**
     * Public and static so other code can read it; onGuiClosed sets it to MAX_OFFSET each time the
     * screen closes.
     */
    public static float lastOffset = 0;
    private static final float MAX_OFFSET = 5;
    private int hoveredSlot;
    /**
     * pinnedSlot holds 1..4 or -1 when nothing is pinned, so this starts at 0..3 or -2, and -2
     * matches no sector; initGui recomputes it when a pin exists.
     */
    private int pinnedSector = Minecraft.getMinecraft().gameSettings.pinnedSlot - 1;
    private boolean embedded = false;
    int filledCount;
    /**
     * Slot ids of the filled quick slots in ascending order; a sector index i refers to
     * slotIds.get(i).
     */
    List<Integer> slotIds = new ArrayList<>();

    String emptyText = "На данный момент у вас нет предметов в слотах.";
    /**
     * Widths are measured once, when the screen is constructed, and drawScreen subtracts them from
     * the x position of each string.
     */
    float emptyTextWidth = Dimens.scale(ButtonIcon.FONT_RobotoMedium_18.getFontContainer().getStringWidth(emptyText));
    String hintLine1 = "Добавьте их, войдя во вкладку персонажа и экипировав их в быстрые слоты.";
    float hintLine1Width = Dimens.scale(ButtonIcon.FONT_RobotoMedium_18.getFontContainer().getStringWidth(hintLine1));
    String hintLine2 = "Нажмите ЛКМ, чтобы использовать предмет.";
    float hintLine2Width = Dimens.scale(ButtonIcon.FONT_RobotoMedium_14.getFontContainer().getStringWidth(hintLine2));
    /**
     * The key name is read at construction, so rebinding the key while this screen is open does
     * not change the text.
     */
    String hintLine3 = "Нажмите ПКМ, чтобы закрепить предмет для быстрого использования на клавишу " + Keyboard.getKeyName(ModKeyBindings.selectedQuickSlotKey.getKeyCode()) + ".";
    float hintLine3Width = Dimens.scale(ButtonIcon.FONT_RobotoMedium_14.getFontContainer().getStringWidth(hintLine3));

    /**
     * Set only while the pointer is inside the visible ring, unlike hoveredSlot, which also covers
     * the area outside it; the hints use this one.
     */
    int hoveredIndex = -1;

    public RadialHotbarScreen(boolean embedded) {
        this.embedded = embedded;
    }

    public RadialHotbarScreen() {
        this.embedded = false;
    }

    @Override
    public void initGui() {
        this.allowUserInput = true;
        ChunkScaleSampler.enabled = false;
        Dimens.setScaled();
        // Raw display pixels replace the scaled GUI size, so cx and cy in drawScreen are the
        // centre of the window in pixels.
        this.width = mc.displayWidth;
        this.height = mc.displayHeight;
        filledCount = 0;
        if (Minecraft.getMinecraft().gameSettings.pinnedSlot != -1) {
            pinnedSector = -1;
            // pinnedSector becomes the position of the pinned stack among the filled slots 13..16.
            // This matches the compacted slotIds order that drawScreen builds.
            for (int i = 13; i < 17; i++) {
                ItemStack item = QuickSlots.getSlot(i);
                // Example: pinnedSlot 3 (slot 15) with slots 13 and 15 filled gives pinnedSector
                // 1, because only slot 13 was counted before it.
                if (item != null && i == Minecraft.getMinecraft().gameSettings.pinnedSlot + 12) {
                    pinnedSector = filledCount;
                } else if (item != null) {
                    filledCount++;
                }
            }
        }
    }

@Override
    public void mouseClicked(int x, int y, int type) {
        if (embedded) {
            Minecraft.getMinecraft().displayGuiScreen(null);
        } else {
            // hoveredSlot is -1 when no slot is filled or the pointer is outside every sector;
            // button 0 is a left click.
            if (hoveredSlot != -1 && type == 0) {
                // Quick slot ids 13..16 are sent as 1..4, that is, the id minus 12.
                switch (slotIds.get(hoveredSlot)) {
                    case 13:
                        NetworkChannel.INSTANCE.sendToServer(new SlotSelectPacket(1));
                        break;
                    case 14:
                        NetworkChannel.INSTANCE.sendToServer(new SlotSelectPacket(2));
                        break;
                    case 15:
                        NetworkChannel.INSTANCE.sendToServer(new SlotSelectPacket(3));
                        break;
                    case 16:
                        NetworkChannel.INSTANCE.sendToServer(new SlotSelectPacket(4));
                        break;
                }
                // The screen closes only after a left click that hit a sector; a click elsewhere
                // leaves it open.
                mc.displayGuiScreen(null);
            }
            if (type == 1) {
                if (hoveredSlot != -1) {
                    // The sector index is stored directly, in the same compacted order that
                    // initGui derives, and the screen stays open so the green highlight shows at
                    // once.
                    pinnedSector = hoveredSlot;
                    switch (slotIds.get(hoveredSlot)) {
                        case 13:
                            Minecraft.getMinecraft().gameSettings.pinnedSlot = 1;
                            break;
                        case 14:
                            Minecraft.getMinecraft().gameSettings.pinnedSlot = 2;
                            break;
                        case 15:
                            Minecraft.getMinecraft().gameSettings.pinnedSlot = 3;
                            break;
                        case 16:
                            Minecraft.getMinecraft().gameSettings.pinnedSlot = 4;
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void keyTyped(char typedChar, int key) {
    }

    @Override
    public void onGuiClosed() {
        lastOffset = MAX_OFFSET;
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float ticks) {
        if (!embedded) {
            float r1 = 80;
            float r2 = r1 * 2;
            float r = (r1 + r2) * 0.5f;
            int cx = this.width / 2;
            int cy = this.height / 2;
            // отобразить только заполненные ячейки
            slotIds.clear();
            for (int i = 13; i < 17; i++) {
                if (QuickSlots.getSlot(i) != null) {
                    slotIds.add(i);
                }
            }
            int size = slotIds.size();
            // Screen y grows downward, so 90 degrees points straight below the centre, where
            // sector 0 is centred.
            double pointerAngle = Math.toDegrees(Math.atan2(mouseY - cy, mouseX - cx));
            double pointerRadius = Math.sqrt(Math.pow(mouseX - cx, 2) + Math.pow(mouseY - cy, 2));
            // Shifts the angle into the range that starts at sector 0's lower edge. With 4 slots
            // sector 0 spans 45..135, and a pointer straight above (-90) becomes 270, which falls
            // in sector 2 (225..315). With no slots the threshold is negative infinity and nothing
            // matches.
            if(pointerAngle < (-0.5f/size+0.25f)*360){
                pointerAngle += 360;
            }
            glPushMatrix();
            glDisable(GL_TEXTURE_2D);
            glColor4f(1, 1, 1, 1);
            glTranslatef(0, 0, 0);
            Tessellator quads = Tessellator.instance;
            quads.startDrawingQuads();
            hoveredSlot = -1;
            hoveredIndex = -1;
            for (int i = 0; i < size; i++) {
                // The pointer counts from the inner radius 80 out to 1280 (r2 times 8), so clicks
                // well outside the drawn ring still pick the sector.
                if (pointerAngle >= ((i - 0.5f) / size + 0.25f) * 360 && pointerAngle < ((i + 0.5f) / size + 0.25f) * 360 && pointerRadius >= r1 && pointerRadius < r2 * 8) {
                    hoveredSlot = i;
                    if (pointerRadius < r2) {
                        hoveredIndex = i;
                    }
                    break;
                }
            }
            for (int i = 0; i < size; i++) {
                float angle0 = 360f * ((i - .5f) / size + 0.25f);
                float angle1 = 360f * ((i + .5f) / size + 0.25f);
                if (hoveredSlot == i) {
                    drawRing(quads, cx, cy, zLevel, r1, r2, angle0, angle1, 32, 32, 32, 255);
                } else {
                    drawRing(quads, cx, cy, zLevel, r1, r2, angle0, angle1, 18, 18, 18, 255);
                }
                // The green sector is queued after the grey one over the same angles, so it is
                // drawn over it.
                if (pinnedSector == i) {
                    drawRing(quads, cx, cy, zLevel, r1, r2, angle0, angle1, 32, 50, 32, 255);
                }
            }
            quads.draw();
            glEnable(GL_TEXTURE_2D);
            RenderHelper.enableGUIStandardItemLighting();
            for (int i = 0; i < size; i++) {
                // The angle is the middle of sector i, and r = 120 is halfway between the two
                // radii.
                float angle = ((float) i / size + 0.25f) * 2 * (float) Math.PI;
                float u = cx - 8 + r * (float) Math.cos(angle);
                float v = cy - 8 + r * (float) Math.sin(angle);
                ItemStack item = QuickSlots.getSlot(slotIds.get(i));
                glPushMatrix();
                glScalef(3, 3, 0);
                // Coordinates are divided by 3 to undo the scale, so the 16-pixel item appears 48
                // pixels wide with its top-left corner at u-16. That places its centre at cx +
                // r·cos(angle), the ring's midline.
                itemRender.renderItemAndEffectIntoGUI(fontRendererObj, mc.getTextureManager(), item, (int) ((u - 16) / 3), (int) ((v - 16) / 3));
                glPopMatrix();
            }
            RenderHelper.disableStandardItemLighting();
            glPopMatrix();
            RenderState.begin(0,1);
            // The loop draws the two hint lines at most once, for the sector whose ring the
            // pointer is inside.
            for (int i = 0; i < size; i++) {
                if (hoveredIndex == i) {
                    Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(), hintLine2, mouseX - hintLine2Width, mouseY + Dimens.scale(20), Dimens.scale(2), Colors.DEFAULT.getColor());
                    Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(), hintLine3, mouseX - hintLine3Width, mouseY + Dimens.scale(40), Dimens.scale(2), Colors.DEFAULT.getColor());
                }
            }
            RenderState.end(1);
        } else {
            // Positions use display pixels directly, because embedded mode never reaches the size
            // set up in the other branch.
            Drawer.drawString(ButtonIcon.FONT_RobotoMedium_18.getFontContainer(), emptyText, Minecraft.getMinecraft().displayWidth/2 - emptyTextWidth, Minecraft.getMinecraft().displayHeight/2 - Dimens.scale(20), Dimens.scale(2), Colors.DEFAULT.getColor());
            Drawer.drawString(ButtonIcon.FONT_RobotoMedium_18.getFontContainer(), hintLine1, Minecraft.getMinecraft().displayWidth/2 - hintLine1Width, Minecraft.getMinecraft().displayHeight/2 + Dimens.scale(20), Dimens.scale(2), Colors.DEFAULT.getColor());
        }
    }

    // сектор кольца между радиусами r1 и r2 от angle0 до angle1 (в градусах), шагом не больше 5 градусов
    private void drawRing(Tessellator tessellator, float x, float y, float z, float r1, float r2, float angle0, float angle1, int red, int green, int blue, int alpha) {
        // Number of slices, at least 1. A 90-degree sector (4 slots) gives ceil(90/5) = 18 quads,
        // and a single slot's full 360 degrees gives 72.
        int plen = Math.max(1, MathHelper.ceiling_float_int((angle1 - angle0) / 5));
        float de = (float) Math.toRadians(angle0);
        float dq = (float) Math.toRadians(angle1) - de;
        for (int k = 0; k < plen; k++) {
            float qa = de + (float) k / plen * dq;
            float qb = de + (float) (k + 1) / plen * dq;
            float uax = x + r1 * (float) Math.cos(qa);
            float uay = y + r1 * (float) Math.sin(qa);
            float ubx = x + r2 * (float) Math.cos(qa);
            float uby = y + r2 * (float) Math.sin(qa);
            float vbx = x + r2 * (float) Math.cos(qb);
            float vby = y + r2 * (float) Math.sin(qb);
            float vax = x + r1 * (float) Math.cos(qb);
            float vay = y + r1 * (float) Math.sin(qb);
            tessellator.setColorRGBA(red, green, blue, alpha);
            // Each quad runs outer start, inner start, inner end, outer end, so both edges of the
            // slice share points with its neighbours.
            tessellator.addVertex(ubx, uby, z);
            tessellator.addVertex(uax, uay, z);
            tessellator.addVertex(vax, vay, z);
            tessellator.addVertex(vbx, vby, z);
        }
    }
}
