package gui;

/** A biome by its game id. */
public class IdExpression implements Expression {
    private final int id;

    public IdExpression(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
