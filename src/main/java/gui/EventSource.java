package gui;

public class EventSource {
}
