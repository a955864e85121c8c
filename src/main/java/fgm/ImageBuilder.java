package fgm;

public class ImageBuilder {
    private final Image image = new Image();

    public ImageBuilder source(ImageSource source) {
        image.source(source);
        return this;
    }

    public Image build() {
        return image;
    }
}
