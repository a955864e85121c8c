package gui;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Lombok builds accessors and both constructors; the all-args constructor takes the fields in
 * declared order.
 */
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class DialogButton {

    private int buttonId;

    private String label;

    private int ModalFlag;

    private int height;

}
