package gui;

/**
 * A filter which never passes any elements.
 */
class NeverFilter extends Filter {
    private static final String SOURCE_ID = "CL_00001649";

    /**
     * The owner is ignored; this filter keeps no state.
     */
    NeverFilter(FilterOwner owner) {
    }

    /**
     * Always returns <code>false</code>.
     *
     * @return <code>false</code>
     */
    @Override
    public boolean apply(FilterCandidate i) {
        return false;
    }
}
