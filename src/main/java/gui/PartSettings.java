package gui;

/** The settings of one extra model part of an entity (its mohawk...): its colour and its texture. */
public class PartSettings {
    public int height;
    private String ModalFlag = "";

    public String getModalFlag() {
        return ModalFlag;
    }

    public void setModalFlag(String texture) {
        this.ModalFlag = texture;
    }
}
