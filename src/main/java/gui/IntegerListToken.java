package gui;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

// Gson type token for a list of integers.
class IntegerListToken extends TypeToken<ArrayList<Integer>>
{
	/**
	 * The owner is unused; the subclass lets Gson read ArrayList<Integer> at runtime.
	 */
	IntegerListToken(Holder owner) {}	
}
