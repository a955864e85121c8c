package fgm;

import gui.Colors;

/** The base of an upgrade-screen tab: the styles its blocks take (the button's colour, its label style, its second text). */
public class BaseTab extends PieceRegistry {

    protected Object buttonColor() {
        return Colors.BUTTON;
    }

    protected Object labelStyle() {
        return LabelStyle.builder();
    }

    protected Object buttonTextTwo() {
        return TextColor.DEFAULT;
    }
}
