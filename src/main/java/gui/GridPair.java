package gui;

/** Two values of a grid (a cell's column and row, or its centre's x and y) and the plan they belong to, if any. */
public class GridPair<T> {
    public final T first;
    public final T second;
    public final Object owner;

    public GridPair(T first, T second, Object owner) {
        this.first = first;
        this.second = second;
        this.owner = owner;
    }
}
