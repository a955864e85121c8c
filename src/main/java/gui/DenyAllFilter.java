/*
 * Filter that rejects every entry, since isAllowed always returns false.
 */
package gui;

public class DenyAllFilter extends BaseFilter {
    @Override
    public boolean isAllowed(Entry entry) {
        return false;
    }
}
