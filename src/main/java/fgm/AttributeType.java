package fgm;

public enum AttributeType {
}
