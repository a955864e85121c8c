package gui;

public class EventPayload {
}
