package fgm;

import gui.Colors;

/** The base of an upgrade-screen tab: the styles its blocks take (the button's skin, its renderer, its text colour). */
public class BaseTab extends PieceRegistry {

    protected Object ButtonSkin() {
        return Colors.BUTTON;
    }

    protected Object Renderer() {
        return LabelStyle.builder();
    }

    protected Object textColor() {
        return TextColor.DEFAULT;
    }
}
