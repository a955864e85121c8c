package fgm;

public class BehaviorBuilder {
    public Behavior build() {
        return new Behavior();
    }
}
