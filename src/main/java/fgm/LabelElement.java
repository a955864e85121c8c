/*
 * Builds an Element that passes its text twice and leaves every other argument null.
 */
package fgm;

public class LabelElement extends Element {
    public LabelElement(String s) {
        super(s, s, (String) null, new String[]{null}, (String) null, (String) null);
    }
}
