package gui;

import com.google.gson.JsonObject;

public abstract class CampfireBlockEntity {

    public abstract void write(JsonObject json);
}
