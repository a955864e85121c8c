package gui;

public class UpgradeHandler {
}
