/*
 * A Layout subclass adding row and column counts, both -1 by default, and a scroll gap.
 */
package gui;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

@ToString
@EqualsAndHashCode(callSuper = true)
@SuperBuilder
public class Grid extends Layout
{
    @Getter @Setter private int rows =  -1, columns = -1;
    @Getter @Setter private float scrollGap;
}
