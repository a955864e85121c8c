package gui;

public interface Visitor3 {

    void onSetBit(NbtCompound player);

    void onClearBit(NbtCompound player);

    void onBitsVisit(Position position, Callback callback);

}
