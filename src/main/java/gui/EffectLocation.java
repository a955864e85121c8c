package gui;

public class EffectLocation
{
}
