package fgm;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ListTypeToken extends TypeToken<List<Object>> {
	ListTypeToken(ModelMessageHandler handler) {
	}
}
