package fgm;

/** A page of a menu that sets itself up when it is shown (init). */
public interface MenuPage {

    void init();
}
