package fgm;

import gui.Colors;

/** The base of an upgrade-screen tab: the styles its blocks take (the button's colour, its label style, its text colour). */
public class BaseTab extends PieceRegistry {

    protected Object buttonColor() {
        return Colors.BUTTON;
    }

    protected Object labelStyle() {
        return LabelStyle.builder();
    }

    protected Object textColor() {
        return TextColor.DEFAULT;
    }
}
