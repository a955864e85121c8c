package gui;

/**
 * Accepts a list with exactly one PRIMARY node and at least one SECONDARY node; null entries are
 * skipped.
 */
public class TypedNeighborFinder
        implements NeighborMatcher {

    private static final String CL_ID = "CL_00000081";

    @Override
    public boolean matches(final NodeList nodeList, final NodeType neighborNodeType) {
        int secondaryCounter = 0;
        Node primaryNode = null;
        for (int i = 0; i < nodeList.size(); i++) {
            final Node node = nodeList.get(i);
            if (node != null) {
                if (node.getType() == NodeKind.PRIMARY) {
                    if (primaryNode != null) {
                        // A second PRIMARY, or below any other kind, rejects the whole list.
                        return false;
                    }
                    primaryNode = node;
                } else {
                    if (node.getType() != NodeKind.SECONDARY) {
                        return false;
                    }
                    ++secondaryCounter;
                }
            }
        }
        return primaryNode != null && secondaryCounter > 0;
    }

    @Override
    public Node find(final NodeList nodeList) {
        int secondaryCounter = 0;
        Node primaryNode = null;
        for (int i = 0; i < nodeList.size(); i++) {
            final Node node = nodeList.get(i);
            if (node != null) {
                if (node.getType() == NodeKind.PRIMARY) {
                    if (primaryNode != null) {
                        return null;
                    }
                    primaryNode = node;
                } else {
                    if (node.getType() != NodeKind.SECONDARY) {
                        return null;
                    }
                    ++secondaryCounter;
                }
            }
        }
        if (primaryNode != null && secondaryCounter >= 1) {
            // The count includes the primary, e.g. one primary and two secondaries give 3.
            final Node newNode = new Node(NodeKind.PRIMARY, secondaryCounter + 1);
            newNode.setSource((Position) primaryNode.getPosition()
                    .copy());
            // The target carries over only from an active primary.
            if (primaryNode.isActive()) {
                newNode.setTarget(primaryNode.getTarget());
            }
            return newNode;
        }
        return null;
    }

    @Override
    public int getPriority() {
        return 9;
    }

    @Override
    public Node createDefault() {
        return null;
    }
}
