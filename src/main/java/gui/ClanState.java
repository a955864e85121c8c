package gui;

public class ClanState {
}
