package fgm;

import gui.Component;
import lombok.Getter;

/** The image an element is drawn with. */
@Getter
public class Image implements Component {
    private ImageSource source;

    public static ImageBuilder create() {
        return new ImageBuilder();
    }

    public Image source(ImageSource source) {
        this.source = source;
        return this;
    }
}
