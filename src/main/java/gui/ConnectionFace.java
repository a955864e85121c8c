package gui;

public class ConnectionFace {
}
