package gui;

/** An editor screen told when a row of one of its scroll lists is clicked (BaseScreen passes the click on). */
public interface ScrollClickListener {

    void scrollClicked(int mouseX, int mouseY, int button, ItemListScreen list);
}
