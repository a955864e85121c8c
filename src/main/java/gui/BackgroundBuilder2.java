/*
 * Concrete LayoutBuilder that returns itself from self() so chained calls keep this type, and
 * build() passes its accumulated state to the Layout constructor.
 */
package gui;

final class BackgroundBuilder2 extends Layout.LayoutBuilder<Layout, BackgroundBuilder2>
{
    @Override
    protected BackgroundBuilder2 self()
    {
        return this;
    }

    @Override
    public Layout build()
    {
        return new Layout(this);
    }
}
