/*
 * Packet type tied to page 3, accepting that page plus any the parent type accepts.
 */
package gui;

public class DecorPacketTypeLoot extends DecorPacketType {
    public DecorPacketTypeLoot(DecorPageHolder parent) {
        super(parent);
    }

    @Override
    public int getPage() {
        return 3;
    }

    @Override
    public boolean hasPage(int pageIdx) {
        return pageIdx == 3 ? true : super.hasPage(pageIdx);
    }
}
