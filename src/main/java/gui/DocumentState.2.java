package gui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import lombok.NonNull;

/**
 * Owner of the inventory slot buttons: sets up one button per slot with
 * the category and items it accepts, and the confirmation pop-up.
 */
public class DocumentState implements ButtonOwner {
    /**
     * This is static, so it is shared by every instance. It starts true, the cancel action sets it
     * back to true and the confirm action clears it after sending.
     */
    public static boolean ready = true;

    /**
     * Stores reference to current screen so it can be passed to new buttons when object is created
     */
    @NonNull
    private ButtonListScreen buttonListScreen;

    /**
     * This field is reused for every slot, so after populateButtons it refers only to the last one
     * built, the detector slot.
     */
    private ModalButton fpdaInventorySlot;
    List<ModalButton> modalButtons = new ArrayList<>();
    ModalButton button;

    /**
     * Helper pop-up hovered to confirm or cancel call
     */
    private FpdaPersonalModal hovered;

    /**
     * Populates current screen button list
     */
    @Override
    public void populateButtons(){
        // Clearing first makes the free button's id 0, because that id is read from this list's
        // size.
        modalButtons.clear();
        //weapon 1
        fpdaInventorySlot=new ModalButton(
                buttonListScreen.getButtonList().size(),
                (int) Dimens.dpX(1202f),
                (int) Dimens.dp(358f),
                (int) Dimens.dp(76f), (int) Dimens.dp(76f)
        );
        // The id passed above is the list size read before this add, so each slot's id equals its
        // index in the list. Reordering or inserting adds shifts every later id.
        buttonListScreen.getButtonList().add(fpdaInventorySlot);
        fpdaInventorySlot.setSlot(0);
        fpdaInventorySlot.setCategory(ItemCategory2.WEAPON);
        fpdaInventorySlot.setItemId(1);
        // Keys are item ids this slot names. 4 is absent here and is the knife slot's only key.
        HashMap<Integer, String> map = new HashMap<>();
        map.put(1,"Штурмовая винтовка");
        map.put(2,"Пистолет");
        map.put(3,"Пистолет-пулемет");
        map.put(5,"Пулемет");
        map.put(6,"Марксманская винтовка");
        map.put(7,"Снайперская винтовка");
        map.put(8,"Дробовик");
        map.put(9,"Малогабаритный дробовик");
        map.put(10,"Малогабаритный ПП");
        fpdaInventorySlot.setNames(map);
        //weapon 2
        fpdaInventorySlot=new ModalButton(
                buttonListScreen.getButtonList().size(),
                (int) Dimens.dpX(1302f),
                (int) Dimens.dp(358f),
                (int) Dimens.dp(76f), (int) Dimens.dp(76f)
        );
        // Weapon and quick-use columns sit 100 dp apart (1202, 1302, 1402, 1502) and rows 156 dp
        // apart (358, 514, 670). Head, armor and detector share x 642 on those same rows.
        buttonListScreen.getButtonList().add(fpdaInventorySlot);
        fpdaInventorySlot.setSlot(1);
        fpdaInventorySlot.setCategory(ItemCategory2.WEAPON);
        fpdaInventorySlot.setItemId(2);
        HashMap<Integer, String> map1 = new HashMap<>();
        map1.put(2,"Пистолет");
        fpdaInventorySlot.setNames(map1);
        //knife
        fpdaInventorySlot=new ModalButton(
                buttonListScreen.getButtonList().size(),
                (int) Dimens.dpX(1402f),
                (int) Dimens.dp(358f),
                (int) Dimens.dp(76f), (int) Dimens.dp(76f)
        );
        buttonListScreen.getButtonList().add(fpdaInventorySlot);
        fpdaInventorySlot.setSlot(2);
        fpdaInventorySlot.setCategory(ItemCategory2.KNIFE);
        fpdaInventorySlot.setItemId(4);
        // Only the knife slot is enabled explicitly here.
        fpdaInventorySlot.setEnabled(true);
        HashMap<Integer, String> map2 = new HashMap<>();
        map2.put(4,"Нож");
        fpdaInventorySlot.setNames(map2);
        //quick-use 1
        fpdaInventorySlot=new ModalButton(
                buttonListScreen.getButtonList().size(),
                (int) Dimens.dpX(1202f),
                (int) Dimens.dp(514f),
                (int) Dimens.dp(76f), (int) Dimens.dp(76f)
        );
        buttonListScreen.getButtonList().add(fpdaInventorySlot);
        fpdaInventorySlot.setSlot(13);
        fpdaInventorySlot.setCategory(ItemCategory2.FASTUSE);
        fpdaInventorySlot.setItemId(1);
        //quick-use 2
        fpdaInventorySlot=new ModalButton(
                buttonListScreen.getButtonList().size(),
                (int) Dimens.dpX(1302f),
                (int) Dimens.dp(514f),
                (int) Dimens.dp(76f), (int) Dimens.dp(76f)
        );
        buttonListScreen.getButtonList().add(fpdaInventorySlot);
        fpdaInventorySlot.setSlot(14);
        fpdaInventorySlot.setCategory(ItemCategory2.FASTUSE);
        fpdaInventorySlot.setItemId(2);
        //quick-use 3
        fpdaInventorySlot=new ModalButton(
                buttonListScreen.getButtonList().size(),
                (int) Dimens.dpX(1402f),
                (int) Dimens.dp(514f),
                (int) Dimens.dp(76f), (int) Dimens.dp(76f)
        );
        buttonListScreen.getButtonList().add(fpdaInventorySlot);
        fpdaInventorySlot.setSlot(15);
        fpdaInventorySlot.setCategory(ItemCategory2.FASTUSE);
        fpdaInventorySlot.setItemId(3);
        //quick-use 4
        fpdaInventorySlot=new ModalButton(
                buttonListScreen.getButtonList().size(),
                (int) Dimens.dpX(1502f),
                (int) Dimens.dp(514f),
                (int) Dimens.dp(76f), (int) Dimens.dp(76f)
        );
        buttonListScreen.getButtonList().add(fpdaInventorySlot);
        fpdaInventorySlot.setSlot(16);
        fpdaInventorySlot.setCategory(ItemCategory2.FASTUSE);
        fpdaInventorySlot.setItemId(4);
        //artefact 1
        fpdaInventorySlot=new ModalButton(
                buttonListScreen.getButtonList().size(),
                (int) Dimens.dpX(1202f),
                (int) Dimens.dp(670f),
                (int) Dimens.dp(76f), (int) Dimens.dp(76f)
        );
        buttonListScreen.getButtonList().add(fpdaInventorySlot);
        fpdaInventorySlot.setSlot(17);
        fpdaInventorySlot.setCategory(ItemCategory2.ARTS);
        //head
        fpdaInventorySlot=new ModalButton(
                buttonListScreen.getButtonList().size(),
                (int) Dimens.dpX(642f),
                (int) Dimens.dp(358f),
                (int) Dimens.dp(76f), (int) Dimens.dp(76f)
        );
        buttonListScreen.getButtonList().add(fpdaInventorySlot);
        fpdaInventorySlot.setSlot(21);
        fpdaInventorySlot.setCategory(ItemCategory2.HEAD);
        //armor
        fpdaInventorySlot=new ModalButton(
                buttonListScreen.getButtonList().size(),
                (int) Dimens.dpX(642f),
                (int) Dimens.dp(514f),
                (int) Dimens.dp(76f), (int) Dimens.dp(76f)
        );
        buttonListScreen.getButtonList().add(fpdaInventorySlot);
        fpdaInventorySlot.setSlot(38);
        fpdaInventorySlot.setCategory(ItemCategory2.ARMOR);
        //detector
        fpdaInventorySlot=new ModalButton(
                buttonListScreen.getButtonList().size(),
                (int) Dimens.dpX(642f),
                (int) Dimens.dp(670f),
                (int) Dimens.dp(76f), (int) Dimens.dp(76f)
        );
        buttonListScreen.getButtonList().add(fpdaInventorySlot);
        fpdaInventorySlot.setSlot(5);
        fpdaInventorySlot.setCategory(ItemCategory2.DETECTOR);

        // This walks the whole screen list, not only the slots added here, so any ModalButton
        // already present also gets these sounds, screen and owner. Entries of other types are
        // skipped.
        for (Object item: buttonListScreen.getButtonList()){
            if (!(item instanceof ModalButton)) continue;
            ModalButton modalButton = (ModalButton) item;
            modalButton.setActive(true);
            modalButton.setAlpha(0f);

            modalButton.setClickSound("button_click2");
            modalButton.setHoverSound("button_hover1");

            modalButton.setScreen(buttonListScreen);

            //So inventory can handle clicking instead
            modalButton.setOwner(this);
        }

        //Button not bound to any slot
        button = new ModalButton(modalButtons.size(),
                0,0,
                (int) Dimens.dp(76f), (int) Dimens.dp(76f)
        );
        // This button is never added to the screen list, so the loop above does not reach it and
        // each setting is repeated here by hand.
        button.setActive(true);
        button.setAlpha(0f);

        button.setClickSound("button_click2");
        button.setHoverSound("button_hover1");

        button.setScreen(buttonListScreen);
        // -2 binds it to no slot, matching the NULL category.
        button.setSlot(-2);
        button.setOwner(this);
        button.setCategory(ItemCategory2.NULL);

        //Confirmation modal
        hovered=new FpdaPersonalModal();
        hovered.initialize();
        hovered.setActive(false);
        // Action index 0 cancels: it re-arms ready without sending anything.
        hovered.setButtonAction(()->{
            ready=true;
            InputState.blocked=false;
            hovered.setActive(false);
        },0);
        // Action index 1 sends the modal's current packet, then leaves ready false until a cancel
        // or other code sets it again. Both actions unblock input and hide the modal.
        hovered.setButtonAction(()->{
            NetworkChannel.channel.sendToServer(hovered.getPacket());
            ready=false;
            InputState.blocked=false;
            hovered.setActive(false);
        },1);
    }
}
