package gui;

/** DropDownModule's handler on the buses (ModRegistry); no line tells an event it handles. */
public class DropDownConfig {
}
