package gui;

public class ProgramResource
{
}
