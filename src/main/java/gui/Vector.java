package gui;

public class Vector {
}
