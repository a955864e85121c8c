package gui;

public interface EntityPredicate {
    boolean test(Object o);
}
