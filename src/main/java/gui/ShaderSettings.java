package gui;

public class ShaderSettings
{
}
