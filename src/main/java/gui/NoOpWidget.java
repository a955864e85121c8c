package gui;

/**
 * Adds nothing to BaseWidget; owner and player pass straight through.
 */
public class NoOpWidget extends BaseWidget{
    public NoOpWidget(Owner owner, Player player) {
        super(owner, player);
    }
}
