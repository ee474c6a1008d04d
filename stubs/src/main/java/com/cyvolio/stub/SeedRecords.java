/*
 * Helper of the stand-ins in stubs/: reads the records a stand-in serves from a seed file named by a Java system
 * property. One record a line, fields as name=value joined by '&' (values may hold spaces); blank lines and lines
 * starting with '#' are skipped. No property or no file: no records.
 */
package com.cyvolio.stub;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SeedRecords {

	private SeedRecords() {
	}

	public static List<Map<String, String>> load(String property) {
		List<Map<String, String>> records = new ArrayList<Map<String, String>>();
		String path = System.getProperty(property);
		if (path == null || path.trim().length() == 0) {
			return records;
		}
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new InputStreamReader(new FileInputStream(path.trim()), "UTF-8"));
			String line;
			while ((line = reader.readLine()) != null) {
				line = line.trim();
				if (line.length() == 0 || line.startsWith("#")) {
					continue;
				}
				Map<String, String> record = new HashMap<String, String>();
				for (String field : line.split("&")) {
					int eq = field.indexOf('=');
					if (eq > 0) {
						record.put(field.substring(0, eq).trim(), field.substring(eq + 1).trim());
					}
				}
				records.add(record);
			}
		} catch (IOException e) {
			throw new IllegalStateException("cannot read " + property + " seed file " + path, e);
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
				}
			}
		}
		return records;
	}
}
