package fgm;

public class Context {
}
