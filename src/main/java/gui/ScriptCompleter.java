package gui;

public class ScriptCompleter {
}
