package gui;

import lombok.Getter;
import lombok.Setter;

/** An entity whose children are clipped to its area (through the stencil buffer while stencilled). */
@Getter
@Setter
public class ClipRegion implements Component {
    private boolean stencilled = true;
}
