package gui;

import lombok.Generated;

@Generated
public class DropDownListBuilder {
    @Generated
    private boolean active;

    @Generated
    DropDownListBuilder() {
    }

    @Generated
    public DropDownListBuilder active(boolean active) {
        this.active = active;
        return this;
    }

    @Generated
    public DropDownList build() {
        return new DropDownList(active);
    }

    @Override
    @Generated
    public String toString() {
        return "DropDownList.DropDownListBuilder(active=" + active + ")";
    }
}
