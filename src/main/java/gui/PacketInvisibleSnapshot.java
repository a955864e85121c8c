/*
 * Plain data holder with four public fields and a constructor taking a ButtonContext.
 */
package gui;

public class PacketInvisibleSnapshot {
    public String buttonId;
    public String name;
    public String ModalFlag;
    public boolean height;
    public PacketInvisibleSnapshot(ButtonContext s) {}
}
