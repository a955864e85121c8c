package fgm;

public abstract class ClientActionRegion {
}
