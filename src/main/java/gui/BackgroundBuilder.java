package gui;

import lombok.Generated;

@Generated
public class BackgroundBuilder {

    @Generated
    private Color color;

    @Generated
    BackgroundBuilder() {}

    @Generated
    public BackgroundBuilder color(Color color) {
        this.color = color;
        return this;
    }

    @Generated
    public Background build() {
        return new Background(color);
    }

    @Override
    @Generated
    public String toString() {
        return "Background.BackgroundBuilder(color=" + color + ")";
    }
}
