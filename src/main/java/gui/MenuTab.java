package gui;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A tab of the FPDA (ButtonListScreen) in the slot its constant names, with its title and its
 * pages. The handlers of the server's answers find a page at a fixed index of its tab's pages (the
 * players tab's member list at 1; the auction tab's trades, lots and mail at 0, 1 and 2).
 * LOADING is set while a tab waits for the server's list and cleared by the handler that fills it.
 */
public class MenuTab {
    public static final int CHARACTER = 0;
    public static final int INVENTORY = 1;
    public static final int TYPE_PLAYERS = 2;
    public static final int TRADE = 3;
    public static final int SQUAD = 4;
    public static final int CLAN = 5;
    public static final int AUCTION = 6;
    public static final int MAIL = 7;
    public static final int EXPEDITION = 8;
    public static final int QUESTS = 9;
    /** The tabs' titles, by slot. */
    public static final String[] TITLES = {"Персонаж", "Инвентарь", "Игроки", "Обмен", "Отряд", "Клан", "Аукцион",
            "Почта", "Экспедиция", "Задания"};

    public static final AtomicBoolean LOADING = new AtomicBoolean();

    private final int slot;
    private final List<Object> pages = new ArrayList<>();

    public MenuTab(int slot) {
        this.slot = slot;
    }

    public int getSlot() {
        return slot;
    }

    public String getTitle() {
        return TITLES[slot];
    }

    public List<Object> getPages() {
        return pages;
    }
}
