package fgm;

import lombok.Getter;

/** A static layer queued for the collision queries. */
@Getter
public class StaticLayerCommand extends StaticBody {
    private final StaticLayer layer;

    public StaticLayerCommand(StaticLayer layer) {
        super(layer.getBounds());
        this.layer = layer;
    }
}
