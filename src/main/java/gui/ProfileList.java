/*
 * A list over a profile source whose behaviour is all inherited from ProfileListBase.
 */
package gui;

import java.util.List;

public class ProfileList extends ProfileListBase {

    public ProfileList(ProfileSource source, List list) {
        super(source, list);
    }
}
