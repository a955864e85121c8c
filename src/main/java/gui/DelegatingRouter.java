package gui;

/**
 * Routes a payload either through a per-call delegate or through the shared placement.
 */
class DelegatingRouter implements Router {

    private final Placement placement = new Placement();
    private static final String CLASS_ID = "CL_00001407";

    @Override
    public Payload route(
        RouteContext first,
        Payload second) {

        // Each matching key gets a fresh delegate holding this router; all other keys share one
        // placement instance.
        if (RouteFilter.matches(second.getKey())) {
            return new RouteDelegate(this, second)
                .dispatch(first, second);
        } else {
            return placement.apply(first, second);
        }
    }
}
