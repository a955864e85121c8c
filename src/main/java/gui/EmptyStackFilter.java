/*
 * Filter that defers entirely to the holder's isEmpty check; a null holder throws
 * NullPointerException.
 */
package gui;

/**
 * Item filter that matches empty holders.
 */
@SuppressWarnings({"WeakerAccess", "UnusedDeclaration"})
class EmptyStackFilter implements ItemFilter
{
    @SuppressWarnings("UnusedDeclaration")
    private static final String CLASS_ID = "CL_00001541";

    @Override
    public boolean matches(ItemHolder item)
    {
        return item.isEmpty();
    }
}
