/*
 * Builds a grid of item slot buttons from the item registry, keeping only the item types that
 * match the current filter mode. Each rebuild replaces ids, clears and refills slots, shares the
 * renderer with every button and registers this canvas as each button's listener. When the
 * grid grows tall, it also resizes the scroll panel.
 */
package gui;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import lombok.NonNull;

public class FilteredItemGrid
        extends HarvestSource {

    @NonNull
    private Renderer renderer;

    List<ModalSlot> slots = new ArrayList<>();

    float dirty;

    /**
     * Replaced on every rebuild with the ids that pass the current filter.
     */
    List<Integer> ids=new ArrayList<>();

    private ScrollPanel scrollPanel = new ScrollPanel();

    // Rebuilds the item buttons for the current filter mode, 11 per row.
    public void computeListenerPosition() {
        ids=new ArrayList<>(ItemRegistry.items.keySet());

        if(filterMode==FilterMode.WEAPON){

            // Keeps ids whose item and item type are non-null and whose type is a GunItem or
            // WeaponItem. The other modes use the same test with different types.
            ids=ids.stream().filter(Objects::nonNull).filter(integer1 -> ItemRegistry.getItem(integer1)!=null && (ItemRegistry.getItem(integer1).getItemType()!=null&&(ItemRegistry.getItem(integer1).getItemType() instanceof GunItem||ItemRegistry.getItem(integer1).getItemType() instanceof WeaponItem))).collect(Collectors.toCollection(ArrayList::new));

        }
        else if(filterMode==FilterMode.ARMOR){
            ids=ids.stream().filter(Objects::nonNull).filter(integer1 -> ItemRegistry.getItem(integer1)!=null && (ItemRegistry.getItem(integer1).getItemType()!=null&&(ItemRegistry.getItem(integer1).getItemType() instanceof ArtefactArmor))).collect(Collectors.toCollection(ArrayList::new));

        }
        else if(filterMode==FilterMode.MEDS){
            ids=ids.stream().filter(Objects::nonNull).filter(integer1 -> ItemRegistry.getItem(integer1)!=null && (ItemRegistry.getItem(integer1).getItemType()!=null&&(ItemRegistry.getItem(integer1).getItemType() instanceof MedsItem||ItemRegistry.getItem(integer1).getItemType() instanceof FoodItem))).collect(Collectors.toCollection(ArrayList::new));

        }
        else if(filterMode==FilterMode.ARTS){
            ids=ids.stream().filter(Objects::nonNull).filter(integer1 -> ItemRegistry.getItem(integer1)!=null && (ItemRegistry.getItem(integer1).getItemType()!=null&&(ItemRegistry.getItem(integer1).getItemType() instanceof ArtsItem||ItemRegistry.getItem(integer1).getItemType() instanceof ContainerStats||ItemRegistry.getItem(integer1).getItemType() instanceof ArtItem))).collect(Collectors.toCollection(ArrayList::new));

        }
        else if(filterMode==FilterMode.OTHER){
            ids=ids.stream().filter(Objects::nonNull).filter(integer1 -> ItemRegistry.getItem(integer1)!=null && (ItemRegistry.getItem(integer1).getItemType()!=null&&(ItemRegistry.getItem(integer1).getItemType() instanceof OtherItem||ItemRegistry.getItem(integer1).getItemType() instanceof ResourceItem))).collect(Collectors.toCollection(ArrayList::new));

        }
        else {
            // Any other mode, including a null one, keeps every registry key unfiltered.
            ids=new ArrayList<>(ItemRegistry.items.keySet());

        }
        slots.clear();
        int x=0;
        int y=0;
        int count=0;
        for(int id:ids){
            // An id can still have no item here, especially when the list is unfiltered, so such
            // ids are skipped and get no button.
            if(ItemRegistry.getItem(id)==null){
                continue;
            }
            // The index is slots.size(), so indices stay consecutive from 0 even when ids are
            // skipped.
            ModalSlot button=new ModalSlot(slots.size(),
            (int) Dimens.scaleX(462+x),(int) Dimens.scale(262+y), (int)Dimens.scale(76.0F),(int)Dimens.scale(76.0F));
            button.setVisible(true);
            button.setAlpha(0.0F);
            button.setClickSound("button_click2");
            button.setHoverSound("button_hover1");
            button.setRenderer(renderer);
            button.setItemId(id);
            button.setListener(this);
            slots.add(button);

            // A 92-unit stride with 76-unit buttons leaves a 16-unit gap between buttons.
            x+=92;
            count++;
            // After every 11th button the row wraps, so the 12th button lands at x=0, y=92.
            if(count%11==0){
                x=0;
                y+=92;
            }
        }
        // More than seven rows: size the scroll panel to the content
        if(y>=644){
            this.scrollPanel.setHeight(1492.0F);
            this.scrollPanel.setWidth(238.0F);
            this.scrollPanel.setY(628.0F);
            this.scrollPanel.setX(Dimens.scale(100.0F));
            this.scrollPanel.setClipHeight(628.0F);
            this.scrollPanel.setScroll(y+70);
        }
    }
}
