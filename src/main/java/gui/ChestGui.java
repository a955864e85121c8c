/*
 * Draws a chest screen on the client around a ContainerChest built from the player and chest
 * inventories. The constructor sizes the frame from the chest's slot count, and the two draw
 * overrides use that same row count. The background layer draws the texture and the foreground
 * layer draws the two inventory titles on top of it.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import org.lwjglx.opengl.GL11;
import net.minecraft.util.ResourceLocation;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.resources.I18n;

@SideOnly(Side.CLIENT)
public class ChestGui extends GuiContainer {
    private static final ResourceLocation CHEST_GUI_TEXTURE = new ResourceLocation("textures/gui/container/generic_54.png");
    private IInventory playerInventory;
    private IInventory chestInventory;
    private int inventoryRows;
    private static final String CLASS_ID = "CL_00000749";

    public ChestGui(IInventory playerInventory, IInventory chestInventory) {
        super(new ContainerChest(playerInventory, chestInventory));
        this.playerInventory = playerInventory;
        this.chestInventory = chestInventory;
        this.allowUserInput = false;
        // height of the frame without the chest rows
        int i = 222 - 108;
        // Integer division, so 27 slots give 3 rows, and any slots beyond a multiple of nine are
        // not counted.
        this.inventoryRows = chestInventory.getSizeInventory() / 9;
        // For 3 rows this is 114 + 54 = 168 pixels. The foreground and background layers both
        // position their parts from this value.
        this.ySize = i + this.inventoryRows * 18;
    }

    @Override
    protected void drawGuiContainerForegroundLayer(int mouseX, int mouseY) {
        String str;
        // A custom name is shown as typed, while a default name is passed through I18n.format as a
        // translation key.
        if (this.chestInventory.hasCustomInventoryName()) {
            str = this.chestInventory.getInventoryName();
        } else {
            str = I18n.format(this.chestInventory.getInventoryName());
        }
        this.fontRendererObj.drawString(str, 8, 6, 4210752);
        if (this.playerInventory.hasCustomInventoryName()) {
            str = this.playerInventory.getInventoryName();
        } else {
            str = I18n.format(this.playerInventory.getInventoryName());
        }
        // Puts the player inventory title 94 pixels above the frame bottom, so at y 74 when the
        // frame is 168 high.
        this.fontRendererObj.drawString(str, 8, (this.ySize - 96) + 2, 4210752);
    }

    @Override
    protected void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY) {
        // Resets the colour to opaque white so the texture is not tinted by colour state left over
        // from earlier drawing.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.mc.getTextureManager().bindTexture(CHEST_GUI_TEXTURE);
        int left = (this.width - this.xSize) / 2;
        int top = (this.height - this.ySize) / 2;
        // The top slice covers the title bar and the chest rows, for example 3 * 18 + 17 = 71
        // pixels.
        drawTexturedModalRect(left, top, 0.0F, 0.0F, this.xSize, (this.inventoryRows * 18) + 17);
        // The bottom slice is the 96 pixel player inventory section, taken from texture row 126
        // and placed right under the top slice.
        drawTexturedModalRect(left, top + (this.inventoryRows * 18) + 17, 0.0F, 126.0F, this.xSize, 96.0F);
    }
}
