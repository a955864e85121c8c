/*
 * A mutable holder tying a player, a container, a slot and an optional name together through plain
 * getters and setters, with no checks on what is stored. format gives the name as display text for
 * a talent screen, using only the stored name.
 */
package gui;

public class SlotState {
     private PlayerData player;
     private ContainerData container;
     private SlotData slot;
     private String name;
     private static final String CLASS_ID = "CL_00001385";

    public PlayerData getPlayer() {
        return player;
    }
    public void setPlayer(PlayerData i) {
         player = i;
    }

    public ContainerData getContainer() {
        return container;
    }

    public void setContainer(ContainerData container) {
        this.container = container;
    }


    public SlotData getSlot() {
        return slot;
    }
    
    public void setSlot(SlotData i) {
        slot = i;
    }

    public void setName(String s) {
        name = s;
    }

    /** The state's text on a talent slot of the screen: its name (empty when it has none). */
    public String format(TalentScreen screen) {
        return name == null ? "" : name;
    }

    public String getName() {
        return name;
    }
}
