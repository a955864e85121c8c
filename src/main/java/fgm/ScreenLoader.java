package fgm;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import gui.TextureResource;
import gui.ItemScreen;
import gui.StashScreen;

// Makes sure the textures a screen needs are in the resource cache before the screen is shown.
// init() queues the given textures one at a time and, once they are all cached,
// opens the target screen in place of the placeholder.
public class ScreenLoader extends Thread {
    private List<TextureResource> items;
    private GuiScreen screen;
    public int itemIndex = 0;
    public static int listIndex = 0;
    public static boolean done = false;
    /** The textures waiting to be cached when a loader runs without its own list. */
    public static List<TextureResource> pending = new ArrayList<>();

    public void init(List<TextureResource> items, GuiScreen screen) {
        // done is static and shared by every loader, so it is cleared here or loadItems would skip
        // this list.
        done = false;
        itemIndex = 0;
        this.items = items;
        this.screen = screen;
        loadItems();
    }

    public static boolean isDone() {
        return done;
    }

    // Returns the screen that should actually be shown when navigating to target.
    // A TabletScreen whose button textures are not all cached yet is replaced by a
    // PlaceholderScreen; every other screen is returned as it is.
    public static GuiScreen resolve(GuiScreen target) {
        if (target instanceof TabletScreen) {
            for (TextureResource texture : ((TabletScreen) target).buttons()) {
                // One uncached button texture is enough to show the placeholder.
                if (!ResourceCache.textures.containsKey(texture.getKey())) {
                    return new PlaceholderScreen();
                }
            }
            return target;
        } else if (target instanceof ImageScreen) {
            return target;
        } else if (target instanceof StashScreen) {
            return target;
        } else if (target instanceof TextScreen) {
            return target;
        } else if (target instanceof SliderScreen) {
            return target;
        } else if (target instanceof ToggleScreen) {
            return target;
        } else if (target instanceof ItemScreen) {
            return target;
        } else if (target instanceof InputScreen) {
            return target;
        }

        return target;
    }

    @Override
    public void run() {
        // Runs only without an init list; listIndex is static, so progress carries across loaders.
        if (items == null && listIndex < ScreenLoader.pending.size()) {
            while (listIndex < pending.size()) {
                if (!LoadQueue.pendingTextures.containsKey(ScreenLoader.pending.get(listIndex).getKey())
                        && LoadQueue.pendingTextures.size() == 0) {
                    LoadQueue.addTexture(ScreenLoader.pending.get(listIndex).getKey(), ScreenLoader.pending.get(listIndex));
                } else if (ResourceCache.textures.containsKey(ScreenLoader.pending.get(listIndex).getKey())) {
                    listIndex++;
                }
            }
        }
    }

    public void loadItems() {
        if (items != null && !done) {
            while (itemIndex < items.size()) {
                // Only one texture is in flight at a time: a key is queued only when the loading
                // queue is empty. The index advances only once that key is in the cache, so
                // textures load in list order and the loop waits on each.
                if (!LoadQueue.pendingTextures.containsKey(items.get(itemIndex).getKey()) && LoadQueue.pendingTextures.size() == 0) {
                    LoadQueue.addTexture(items.get(itemIndex).getKey(), items.get(itemIndex));
                } else if (ResourceCache.textures.containsKey(items.get(itemIndex).getKey())) {
                    itemIndex++;
                }
            }
            done = true;
            items = null;

            // The target opens only if the placeholder is still showing, so a screen the user
            // switched to meanwhile is not replaced.
            if (Minecraft.getMinecraft().currentScreen instanceof PlaceholderScreen)
                Minecraft.getMinecraft().displayGuiScreen(screen);
        }
    }
}
