package fgm;

import gui.Component;
import lombok.Getter;
import lombok.Setter;

/**
 * The scroll position of an entity, from 0 (top) to 1 (bottom); one wheel step moves it by the
 * range.
 */
@Getter
@Setter
public class Scrollable implements Component {
    private float scrollValue;
    private float scrollRange = 0.1f;
}
