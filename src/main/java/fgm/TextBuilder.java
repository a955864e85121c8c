package fgm;

public class TextBuilder {
    private final Text text = new Text();

    public TextBuilder content(String content) {
        text.content(content);
        return this;
    }

    public Text build() {
        return text;
    }
}
