package gui;

/** What keeps the state of a page of the FPDA (its slot, modal, progress...). */
public interface StateHolder {
}
