package fgm;

import gui.ItemModule;

/**
 * The donate item screen's header: the player's donate balance, read again on each update.
 */
public class DonateHeader {
    private int balance;

    public void update() {
        balance = ItemModule.balance;
    }

    public int getBalance() {
        return balance;
    }
}
