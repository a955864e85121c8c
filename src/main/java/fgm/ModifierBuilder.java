package fgm;

public class ModifierBuilder {
    public Modifier build() {
        return new Modifier();
    }
}
