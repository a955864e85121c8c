package gui;

import com.google.gson.annotations.SerializedName;

import cpw.mods.fml.common.network.ByteBufUtils;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.item.ItemStack;

/**
 * A marker element showing an item stack, drawn as in an inventory slot.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ItemStackElement implements Element {
    private static final RenderItem ITEM_RENDER = new RenderItem();

    @SerializedName("stack")
    private ItemStack stack;

    @Override
    public void render(float x, float y) {
        if (stack == null) return;
        Minecraft mc = Minecraft.getMinecraft();
        ITEM_RENDER.renderItemAndEffectIntoGUI(mc.fontRenderer, mc.getTextureManager(), stack, (int) x, (int) y);
        ITEM_RENDER.renderItemOverlayIntoGUI(mc.fontRenderer, mc.getTextureManager(), stack, (int) x, (int) y);
    }

    @Override
    public void update() {}

    @Override
    public void write(ByteBuf buf) {
        ByteBufUtils.writeItemStack(buf, stack);
    }

    @Override
    public void read(ByteBuf buf) {
        stack = ByteBufUtils.readItemStack(buf);
    }

    @Override
    public ElementType getType() {
        return ElementType.ITEM_STACK;
    }
}
