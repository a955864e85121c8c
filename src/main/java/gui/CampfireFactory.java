package gui;

import com.google.gson.JsonObject;

public abstract class CampfireFactory {

    public abstract CampfireBlockEntity fromJson(JsonObject json);
}
