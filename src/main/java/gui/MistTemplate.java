package gui;

public interface MistTemplate
{
}
