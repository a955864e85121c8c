package gui;

import java.util.List;

public class ProfileListBase {
    protected final ProfileSource source;
    protected final List list;

    public ProfileListBase(ProfileSource source, List list) {
        this.source = source;
        this.list = list;
    }
}
