package gui;

import org.joml.Vector3d;
import org.joml.Vector3f;

@lombok.Generated
public class AlignmentBuilder {

    @lombok.Generated
    private Vector3d align;
    @lombok.Generated
    private Vector3d origin;
    @lombok.Generated
    private Vector3f offset;

    @lombok.Generated

    AlignmentBuilder() {
    }

    @lombok.Generated
    public AlignmentBuilder align(final Vector3d align) {
        this.align = align;
        return this;
    }

    @lombok.Generated
    public AlignmentBuilder origin(final Vector3d origin) {
        this.origin = origin;
        return this;
    }

    @lombok.Generated
    public AlignmentBuilder offset(final Vector3f offset) {
        this.offset = offset;
        return this;
    }

    @lombok.Generated
    public Alignment build() {
        return new Alignment(this.align, this.origin, this.offset);
    }

    @java.lang.Override
    @lombok.Generated
    public String toString() {
        return "Alignment.AlignmentBuilder(align=" + this.align + ", origin=" + this.origin + ", offset=" + this.offset + ")";
    }
}
