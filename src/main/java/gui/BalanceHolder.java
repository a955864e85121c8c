package gui;

public interface BalanceHolder {
}
