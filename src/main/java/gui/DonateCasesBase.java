/*
 * Interface only; implementations supply an element's info, id, x position, parent group, width
 * and button lookup.
 */
package gui;

public interface DonateCasesBase {
    DonateCaseInfo getInfo();
    int getId();
    int getX();
    DonateCaseGroup getParent();
    int getWidth(DonateCaseInfo parent, boolean showTitle);
    DonateCaseInfo getButton(int x, boolean b);
}
