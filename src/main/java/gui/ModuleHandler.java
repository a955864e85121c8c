package gui;

public class ModuleHandler {
}
