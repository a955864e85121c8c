package fgm;

public class DecorationBuilder {
    public Decoration build() {
        return new Decoration();
    }
}
