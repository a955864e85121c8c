/*
 * Named entry that forwards its name and bind to the parent, then sets its group to the armor
 * group.
 */
package gui;

public class ArmorEntry extends NamedEntry {

    public ArmorEntry(String name, String bind) {
        super(name, bind);
        group = "FGM_Armor";
    }
}
