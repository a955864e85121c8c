package gui;

/** Something that happened on an FPDA page, handed to the page (Screen.handleEvent). */
public class ScreenEvent {
}
