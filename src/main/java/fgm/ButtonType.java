package fgm;

/** The kind of button a ButtonEntry describes. */
public class ButtonType {
}
