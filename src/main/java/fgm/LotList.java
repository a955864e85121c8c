package fgm;

import java.util.ArrayList;

import gui.AuctionLot;

/** The lots a list shows now (the page line clears it before asking for another page). */
public class LotList extends ArrayList<AuctionLot> {
}
