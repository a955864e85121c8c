package fgm;

public interface RowParent {
}
