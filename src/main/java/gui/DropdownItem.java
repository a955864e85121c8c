package gui;

import lombok.AllArgsConstructor;
import lombok.Data;

/** An option of a dropdown (GuiDropdown): its label, whether it is the picked one, and its id. */
@Data
@AllArgsConstructor
public class DropdownItem {
    private String label;
    private boolean selected;
    private int id;
}
