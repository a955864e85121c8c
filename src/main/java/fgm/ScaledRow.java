/*
 * Deprecated row that adds fixed scale, alpha and baseline values to a RowBase and passes
 * everything else to it.
 */
package fgm;

@Deprecated
public class ScaledRow extends RowBase {
    public final float scale;
    public final float alpha;
    public final float baseline;

    public ScaledRow(RowOwner owner, RowParent parent, String text, float scale, float alpha, float baseline, float width, float height) {
        super(owner, parent, text, width, height);
        this.scale = scale;
        this.alpha = alpha;
        this.baseline = baseline;
    }
}
