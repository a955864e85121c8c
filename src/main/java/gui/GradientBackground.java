/*
 * Stores a gradient's direction and two end colours; Lombok generates accessors, equality,
 * toString, a builder and an all-args constructor.
 */
package gui;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
@Builder
@AllArgsConstructor
public class GradientBackground implements Paintable {
    private boolean horizontal;

    private Color first;

    private Color second;
}
