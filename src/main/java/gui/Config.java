/*
 * Declares a labelled icon entry that tests key presses and exposes callbacks.
 */
package gui;

import fgm.Icon;

public interface Config {
    String getLabel();

    Icon getIcon();

    void setAction(Icon action);

    boolean matches(int keyCode, String keyChar);

    Variant getVariant();

    Callback getPath();
}
