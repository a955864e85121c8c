package gui;

public class ConnectInfo {
}
