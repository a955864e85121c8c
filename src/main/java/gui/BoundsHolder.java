package gui;

public class BoundsHolder {
}
