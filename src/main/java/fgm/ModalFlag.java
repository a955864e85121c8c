package fgm;

public class ModalFlag {
}
