package org.telratia.universaldb.schema;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the universal DB's class of the same name: parses a schema definition, checks that
 * each reference names a declared view and each BACKREF a field naming it back, and writes it again.
 */
public class Schema {

	private static final Pattern LINE = Pattern.compile("(\t*)([\\w.]+) as (SCHEMA|DATABASE|TEXT|TRANSLATABLE_TEXT|BOOLEAN"
			+ "|FLOAT|BINARY|(VIEW) REFERENCING \\w+\\.\\w+|ENUM VALUES \\([\\w, ]*\\)|\\w+_REFERENCE (\\w+\\.\\w+) BACKREF (\\w+))");

	/**
	 * Each element's line by its path: its name after those of the elements it is nested in.
	 */
	private final Map<String, Matcher> elements = new LinkedHashMap<>();

	private Schema() {
	}

	public static Schema parse(String definition) {
		Schema schema = new Schema();
		List<String> path = new ArrayList<>();
		for (String text : definition.split("\n")) {
			Matcher line = LINE.matcher(text);
			if (text.isBlank()) {
				continue;
			}
			if (!line.matches() || line.group(1).length() > path.size()
					|| line.group(1).length() != (line.group(3).matches("SCHEMA|DATABASE") ? 0 : line.group(4) != null ? 1 : 2)) {
				throw new IllegalArgumentException("Can't read line: " + text.trim());
			}
			int depth = line.group(1).length();
			path.subList(depth, path.size()).clear();
			path.add(depth == 0 ? line.group(2) : path.get(depth - 1) + "." + line.group(2));
			schema.elements.put(path.get(depth), line);
		}
		schema.elements.forEach((field, line) -> {
			Matcher view = schema.elements.get(line.group(5));
			if (line.group(5) != null && (view == null || view.group(4) == null)) {
				throw new IllegalArgumentException(field + " references no view: " + line.group(5));
			}
			Matcher back = schema.elements.get(line.group(5) + "." + line.group(6));
			if (line.group(6) != null && !line.group(6).equals("NONE")
					&& (back == null || !field.equals(back.group(5) + "." + back.group(6)))) {
				throw new IllegalArgumentException(field + ": BACKREF " + line.group(6) + " doesn't name it back");
			}
		});
		return schema;
	}

	@Override
	public String toString() {
		StringBuilder out = new StringBuilder();
		elements.values().forEach(line -> out.append(line.group(1)).append(line.group(2)).append(" as ").append(line.group(3)).append('\n'));
		return out.toString();
	}

}
