package gui;

public class BaseModelConfig {
    public static float gravity;
}
