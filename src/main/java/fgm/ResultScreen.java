/*
 * Shows the result of an action on a screen with a weapon slot, a tool slot and a banner. The
 * constructor builds these widgets once, and showResult later finds them by the names given there.
 * It fills each slot from the shared PlayerInventory.items map, using that slot's index as the
 * key, and runs a timed fade on the banner whose texture depends on the success flag.
 */
package fgm;

import java.util.HashMap;
import net.minecraft.item.Item;
import gui.BaseScreen;
import gui.ComponentRegistry;
import gui.Sounds;
import gui.ToolItem;
import org.joml.Vector3f;
import gui.AnimationUtil;
import gui.Widget;

public class ResultScreen
        extends BaseScreen {
    private final Game game;

    /**
     * buildLayout must run here so the named widgets exist before showResult looks them up with
     * getWidget.
     */
    public ResultScreen(Game game) {
        this.game = game;
        buildLayout();
    }

    /** The result's widgets: the weapon's and the tool's slots and the success banner. */
    private void buildLayout() {
        addComponents(entity -> {
            entity.addChild(new ResultSlot("weapon_slot", game.getWeaponSlot(), 820.0F, 400.0F));
            entity.addChild(new ResultSlot("tool_slot", game.getToolSlot(), 1024.0F, 400.0F));
            Widget success = Widget.builder().setSize(400.0F, 120.0F).setPosition(new Vector3f(760.0F, 560.0F, 0.0F)).setName("success").build();
            success.addComponent(new SpriteRenderer());
            entity.addChild(success);
        });
    }

    public void showResult(boolean success) {
        HashMap map = PlayerInventory.items;
        ResultSlot weaponSlot = (ResultSlot) getWidget("weapon_slot");
        weaponSlot.setItem((Item) map.get(Integer.valueOf(weaponSlot.getIndex())));
        ResultSlot toolSlot = (ResultSlot) getWidget("tool_slot");
        // A missing key leaves the weapon slot holding null, while the tool slot keeps only a
        // ToolItem and is emptied otherwise.
        Item toolItem = (Item) map.get(toolSlot.getIndex());
        if (toolItem != null
                && toolItem instanceof ToolItem) {
            toolSlot.setItem(toolItem);
        } else {
            toolSlot.setItem((Item) null);
        }
        Widget successWidget = getWidget("success");
        SpriteRenderer sprite = successWidget.getComponent(SpriteRenderer.class);
        // Resetting alpha to zero makes every call start the fade from invisible, even if an
        // earlier fade left the banner showing.
        if (sprite.color.getAlpha()
                != 0.0) {
            sprite.setColor(sprite.getColor()
                    .withAlpha(0.0));
        }
        // The flag's string form picks the file, so true gives success_true.png.
        sprite.setTexture(Texture.fromTexture("textures/ui/success/success_"
                + success + ".png"));
        Sounds.playSound("hurt",
                0.36F, 1.0F);
        // Fade the banner in, then out, then clear its texture.
        ComponentRegistry.createTimer(successWidget,
                "success", 1.5, (widget, progress) -> {
            SpriteRenderer fading = widget.getComponent(SpriteRenderer.class);
            // Lerps from the current color with a factor that reaches only 0.5 at full progress,
            // so this phase may end before alpha hits 1.
            fading.color = fading.color.lerp(fading.color.withAlpha(1.0),
                    progress.doubleValue() * 0.5);
        }).then(2.0, (widget, progress) -> {
            SpriteRenderer fading = widget.getComponent(SpriteRenderer.class);
            fading.color = fading.color.lerp(fading.color.withAlpha(0.0),
                    progress.doubleValue());
        }).addEndListener(widget -> widget.getComponent(SpriteRenderer.class)
                .setTexture(Texture.fromTexture("textures/obj/armor/null.png")));
    }

}
