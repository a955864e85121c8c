package gui;

public class UpgradeTarget {
}
