/*
 * Captures the generic type ResponseWrapper<ProfileEntry> for Gson; the constructor argument is
 * unused.
 */
package gui;

import com.google.gson.reflect.TypeToken;

class ProfileListTypeToken extends TypeToken<ResponseWrapper<ProfileEntry>> {

    ProfileListTypeToken(ProfileTypeArgs args) {
        super();
    }
}
