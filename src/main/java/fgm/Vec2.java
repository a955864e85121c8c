package fgm;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

/** A point or size on the screen: x and y. */
@Getter
@NoArgsConstructor
@AllArgsConstructor
public class Vec2 {
    private float x;
    private float y;
}
