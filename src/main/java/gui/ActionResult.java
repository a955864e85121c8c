package gui;

public class ActionResult {
}
