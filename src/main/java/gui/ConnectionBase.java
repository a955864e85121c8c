package gui;

public class ConnectionBase {
}
