package gui;

public class NetworkOptions {
}
