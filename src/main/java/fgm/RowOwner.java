package fgm;

public interface RowOwner {
}
