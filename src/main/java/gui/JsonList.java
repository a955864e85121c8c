/*
 * An ArrayList that renders itself as a JSON array through json-simple, either by streaming to a
 * Writer or by building a String. Both paths emit the same text, and toString returns it.
 */
package gui;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.json.simple.JSONAware;
import org.json.simple.JSONStreamAware;
import org.json.simple.JSONValue;

@SuppressWarnings("rawtypes")
public class JsonList extends ArrayList implements JSONAware, JSONStreamAware, List  {
	
	private static final long serialVersionUID = 3957988303675231981L;
	
	public static void writeJSONString(List list, Writer writer) throws IOException {
		if (list == null) {
			writer.write("null");
			return;
		}
		
		// first suppresses the comma before the first element, so a list of 1, null and "a"
		// becomes [1,null,"a"].
		boolean first = true;
		Iterator iter = list.iterator();
		writer.write('[');
		while (iter.hasNext()) {
			if (first)
				first = false;
			else
				writer.write(',');

			Object value = iter.next();
			if (value == null) {
				writer.write("null");
				continue;
			}

			// Nested values, such as strings that need escaping, maps or lists, are formatted by
			// JSONValue.
			JSONValue.writeJSONString(value, writer);
		}
		writer.write(']');
	}
	
	@Override
	public void writeJSONString(Writer out) throws IOException {
		writeJSONString(this, out);
	}
	
	public static String toJSONString(List list){
		// A null list yields the literal null rather than an empty array.
		if (list == null)
			return "null";

		boolean first = true;
		StringBuffer sb = new StringBuffer();
		Iterator iter = list.iterator();
		
		sb.append('[');
		while (iter.hasNext()) {
			if (first)
				first = false;
			else
				sb.append(',');

			Object value = iter.next();
			if (value == null) {
				sb.append("null");
				continue;
			}
			sb.append(JSONValue.toJSONString(value));
		}
		sb.append(']');
		return sb.toString();
	}
	
	@Override
	public String toJSONString() {
		return toJSONString(this);
	}
	
	@Override
	public String toString() {
		return toJSONString();
	}

}
