package fgm;

import java.util.HashMap;
import net.minecraft.item.Item;
import net.minecraft.client.gui.GuiScreen;
import gui.AnimationUtil;
import gui.Widget;

public class ResultScreen
        extends GuiScreen {
    private final Game game;

    public ResultScreen(Game game) {
        this.game = game;
        buildLayout();
    }

    public void showResult(boolean success) {
        HashMap map = PlayerInventory.items;
        ItemSlot weaponSlot = (ItemSlot) getWidget("weapon_slot");
        weaponSlot.setItem((Item) map.get(Integer.valueOf(weaponSlot.getIndex())));
        ItemSlot toolSlot = (ItemSlot) getWidget("tool_slot");
        Item toolItem = (Item) map.get(toolSlot.getIndex());
        // Only tool items belong in this slot. Any other item stored under its index leaves the
        // slot empty.
        if (toolItem != null
                && toolItem.getDefinition() instanceof ToolDefinition) {
            toolSlot.setItem(toolItem);
        } else {
            toolSlot.setItem((Item) null);
        }
        Widget successWidget = getWidget("success");
        SpriteRenderer sprite = successWidget.getComponent(SpriteRenderer.class);
        // Clear any alpha left from an earlier call so the fade-in below always starts from a
        // transparent banner.
        if (sprite.color.getAlpha()
                != 0.0) {
            sprite.setColor(sprite.getColor()
                    .withAlpha(0.0));
        }
        // The boolean is appended as text, so this loads success_true.png or success_false.png.
        sprite.setTexture(Texture.load("textures/ui/success/success_"
                + success + ".png"));
        SoundPlayer.play("hurt",
                0.36F, 1.0F);
        // Fade the banner in, then out, then clear its texture.
        AnimationUtil.moveToward(successWidget,
                "success", 1.5, (widget, progress) -> {
            SpriteRenderer fading = widget.getComponent(SpriteRenderer.class);
            // Each step lerps from the colour already changed by earlier steps, so the alpha
            // closes part of the remaining gap rather than tracking progress linearly.
            fading.color = fading.color.lerp(fading.color.withAlpha(1.0),
                    progress.doubleValue() * 0.5);
        }).then(2.0, (widget, progress) -> {
            SpriteRenderer fading = widget.getComponent(SpriteRenderer.class);
            fading.color = fading.color.lerp(fading.color.withAlpha(0.0),
                    progress.doubleValue());
        }).onComplete(widget -> widget.getComponent(SpriteRenderer.class)
                .setTexture(Texture.load("textures/obj/armor/null.png")));
    }

}
