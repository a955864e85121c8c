/*
 * Holds up to twelve item stacks, draws them as a grid of slots, and sends them over a Netty
 * buffer. The cap is applied by the list constructor, by addItem and by read. render walks the
 * list row by row and hands each stack to drawSlot, which draws either an empty-slot look (for
 * null) or the item with its gradient and count badge. getHeight uses the same slot and margin
 * sizes as render, so the grid it measures matches the grid that is drawn.
 */
package fgm;

import com.google.gson.annotations.SerializedName;

import cpw.mods.fml.common.network.ByteBufUtils;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

import lombok.Setter;

import org.lwjglx.opengl.GL11;
import net.minecraft.item.ItemStack;
import gui.Dimens;
import gui.ElementType;
import gui.GlState;
import gui.LargeStackItem;
import gui.Colors;
import gui.Drawer;
import gui.Element;
import gui.ItemTypes;
import gui.PlayerMenuTextures;

public class ItemStackList implements Element {
    /**
     * Only this field is stored by Gson; the transient fields below are skipped and come back with
     * their default values.
     */
    @SerializedName("itemStacks")
    private List<ItemStack> itemStacks;
    @Setter
    private transient float scrollOffset; 
    private transient int columns = 4;
    /**
     * With four columns, twelve items fill at most three rows.
     */
    private transient int maxItems = 12;
    /**
     * Used only as the alpha of the hover overlay on empty slots.
     */
    private transient float velocity = 0.0f; 
    private transient float scale = 1.0f; 
    /**
     * Multiplies the item model's scale, not the alpha of any quad.
     */
    private transient float alpha = 1.0f; 

    public ItemStackList() {
        this.itemStacks = new ArrayList<ItemStack>();
    }

    /**
     * Copies at most maxItems entries and ignores the rest. Null entries are kept and drawn as
     * empty slots.
     */
    public ItemStackList(List<ItemStack> items) {
        this.itemStacks = new ArrayList<ItemStack>();
        for (ItemStack item : items) {
            if (this.itemStacks.size() >= maxItems)
                break;
            this.itemStacks.add(item);
        }
    }

    /**
     * When the list is full the item is dropped without any signal.
     */
    public void addItem(ItemStack item) {
        if (itemStacks.size() < maxItems) {
            itemStacks.add(item);
        }
    }

    @Override
    public void render(float x, float y) {
        if (itemStacks.isEmpty())
            return;

        // At scale 1 the slot pitch is dp(64) + dp(16).
        float slotSize = Dimens.dp(64 * scale);
        float margin = Dimens.dp(16 * scale);

        for (int i = 0; i < itemStacks.size(); i++) {
            // Row-major order, e.g. i = 5 with four columns gives row 1, column 1.
            int row = i / columns;
            float itemX = x + (i % columns) * (slotSize + margin);
            float itemY = y + row * (slotSize + margin);

            drawSlot(itemStacks.get(i), itemX, itemY, slotSize);
        }
    }

    private void drawSlot(ItemStack stack, float x, float y, float size) {

        GL11.glDisable(GL11.GL_ALPHA_TEST);
        GL11.glEnable(GL11.GL_BLEND);
        // Additive blending (source alpha, one) for the first quad, which shows the item's icon
        // texture or the empty-slot stroke.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);

        if (stack != null) {

            TextureManager.bindTexture(
              Icons.getIcon(ItemTypes.getType(stack)).getTexture(),
              Icons.getIcon(ItemTypes.getType(stack))
            );
        } else {

            TextureManager.bindTexture("slot_stroke", PlayerMenuTextures.SLOT_STROKE);
        }
        Drawer.drawQuad(x, y, size, size, 1.0f, 1.0f, 1.0f, 1.0f);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glDisable(GL11.GL_BLEND);

        // An empty slot gets a full background, then the hover overlay faded by velocity, then a
        // gradient at 40% alpha.
        if (stack == null) {
    
            TextureManager.bindTexture("slot_bg_used", PlayerMenuTextures.SLOT_BG_USED);
            Drawer.drawQuad(x + Dimens.dp(6 * scale), y + Dimens.dp(6 * scale), Dimens.dp(64 * scale),
              Dimens.dp(64 * scale), 1.0f, 1.0f, 1.0f, 1.0f);
            GL11.glDisable(GL11.GL_ALPHA_TEST);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);

            TextureManager.bindTexture("slot_bg_used_hover", PlayerMenuTextures.SLOT_BG_USED_HOVER);
            Drawer.drawQuad(x + Dimens.dp(6 * scale), y + Dimens.dp(6 * scale), Dimens.dp(64 * scale),
              Dimens.dp(64 * scale), 1.0f, 1.0f, 1.0f, velocity);

            TextureManager.bindTexture("slot_gradient", PlayerMenuTextures.SLOT_GRADIENT);
            Drawer.drawQuad(x + Dimens.dp(6 * scale), y + Dimens.dp(14 * scale), Dimens.dp(64 * scale), Dimens.dp(48 * scale), 1.0f, 1.0f, 1.0f, 0.40f);
        } else {

            // A filled slot uses a smaller background (54 instead of 64) so the gradient and item
            // model sit on top.
            TextureManager.bindTexture("slot_bg_used", PlayerMenuTextures.SLOT_BG_USED);
            Drawer.drawQuad(x + Dimens.dp(6 * scale), y + Dimens.dp(6 * scale), Dimens.dp(54 * scale),
              Dimens.dp(54 * scale), 1.0f, 1.0f, 1.0f, 1.0f);
            GL11.glDisable(GL11.GL_ALPHA_TEST);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);

            TextureManager.bindTexture(
              Icons.getGradient(ItemTypes.getType(stack)).getTexture(),
              Icons.getGradient(ItemTypes.getType(stack))
            );

            Drawer.drawQuad(x + Dimens.dp(1 * scale), y + Dimens.dp(1 * scale), Dimens.dp(64 * scale), Dimens.dp(48 * scale), 1.0f, 1.0f, 1.0f, 0.6f);

            GL11.glPushMatrix();
            GL11.glScalef(Dimens.dp(3.5f * scale * alpha), Dimens.dp(3.5f * scale * alpha), Dimens.dp(3.5f * scale * alpha));
            // The translation is divided by the scale factor because it is applied after glScalef,
            // so the item lands at (x + dp(4), y + dp(4)) on screen.
            GL11.glTranslatef((x + Dimens.dp(4)) / Dimens.dp(3.5f * scale * alpha),
              (y + Dimens.dp(4)) / Dimens.dp(3.5f * scale * alpha), 1.0f);
            Drawer.drawItem(stack, 0, 0);
            GL11.glPopMatrix();

            // A single item shows no count badge.
            if (stack.stackSize > 1) {
                String count = String.valueOf(stack.stackSize);
                if (count.length() > 3) {
                    // Counts longer than three digits are cut, e.g. 12345 becomes "123...". A
                    // LargeStackItem then becomes "123...K".
                    count = count.substring(0, 3) + "...";
                }
                if (stack.getItem() instanceof LargeStackItem) {
                  count = count + "K";
                }

                GL11.glDisable(GL11.GL_DEPTH_TEST);

                TextureManager.bindTexture("slot_count_bg", PlayerMenuTextures.SLOT_COUNT_BG);
                // The badge width grows with the label's string width, doubled, plus dp(8 * scale)
                // of padding.
                Drawer.drawQuad(x + Dimens.dp(6 * scale), y + Dimens.dp(42 * scale),
                  Dimens.dp(8 * scale + ButtonIcon.FONT_RobotoMedium_14.getFontContainer().getStringWidth(count) * 2f), Dimens.dp(16 * scale), 1.0f, 1.0f, 1.0f, 1.0f);

                GL11.glEnable(GL11.GL_ALPHA_TEST);

                GlState.setColor(1, 1.0f);
                Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(), count,
                  x + Dimens.dp(9 * scale), y + Dimens.dp(40 * scale), Dimens.dp(2), Colors.WHITE.getColor());
            } else {
                GL11.glDisable(GL11.GL_DEPTH_TEST);
                GL11.glEnable(GL11.GL_ALPHA_TEST);

                GlState.setColor(1, 1.0f);
            }
        }
        // Both branches end here, so depth testing is always turned back on and blending is turned
        // off.
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDisable(GL11.GL_BLEND);
    }

    @Override
    public void update() {
    }

    @Override
    public void write(ByteBuf buf) {
        // Writes the type ordinal, then the count, then each stack in list order.
        buf.writeInt(this.getType().ordinal());
        buf.writeInt(itemStacks.size());
        for (ItemStack stack : itemStacks) {
            ByteBufUtils.writeItemStack(buf, stack);
        }
    }

    @Override
    public void read(ByteBuf buf) {
        int size = buf.readInt();
        // The count is checked before any stack is read, so a negative or oversized count fails at
        // once instead of filling the list.
        if (size < 0 || size > maxItems) {
            throw new IllegalArgumentException("Item stack count out of range: " + size);
        }
        // Replaces the old list instead of appending to it.
        this.itemStacks = new ArrayList<ItemStack>();
        for (int i = 0; i < size; ++i) {
            ItemStack stack = ByteBufUtils.readItemStack(buf);
            itemStacks.add(stack);
        }
    }

    @Override
    public ElementType getType() {
        return ElementType.ITEM_STACK;
    }

    public float getHeight() {
        float slotSize = Dimens.dp(64f * scale);
        float margin = Dimens.dp(16f * scale);

        // The division rounds up, e.g. 5 items in four columns gives 2 rows, so the height is 2
        // slots plus 1 margin. An empty list gives a height of 0.
        int rows = (int) Math.ceil((double) itemStacks.size() / columns);

        return rows == 0 ? 0f : (rows * slotSize) + ((rows - 1) * margin);
    }

}
