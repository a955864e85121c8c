/*
 * Holds a layout's direction, spacing, inset, alignment and scroll settings as a mutable bean
 * whose builder, constructor, accessors, equality and string form Lombok generates from the
 * fields.
 */
package gui;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

@Setter
@EqualsAndHashCode
@Getter
@ToString
@SuperBuilder
@AllArgsConstructor
public class Layout implements LayoutSpec {
    private boolean horizontal = false;

    private float spacing;

    private float inset;

    private Alignment alignment;
    /**
     * The builder default keeps this true for builder-made layouts; unmarked fields there fall
     * back to false or zero, matching their initializers.
     */
    @Getter
    @Builder.Default
    private boolean renderScroll = true;
    @Getter
    private boolean scaledArea = false;
    @Getter
    private boolean stencil = false;
    private boolean scrollEnabled = false;
    @Builder.Default
    private float scrollSpeed = 0.05f;
    private float scrollProgress = 0;

    // Spacing and inset are stored raw and returned through the dimension scaling.
    public float getSpacing() {
        return Dimens.getSpacing(spacing);
    }

    /**
     * Written by hand, this replaces the Lombok getter, so callers only ever read the inset after
     * it passes through Dimens.getSpacing.
     */
    public float getInset() {
        return Dimens.getSpacing(inset);
    }
}
