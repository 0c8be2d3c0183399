/*
 * Each call builds a new set of the three unlock SKUs, so edits by one caller never reach later
 * calls.
 */
package com.dorvoza.icebreaker;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class InApps {
	public static Set<String> getAll() {
		return new HashSet<String>(Arrays.asList("com.dorvoza.icebreaker.unlock_trollmarsh",
				"com.dorvoza.icebreaker.unlock_kraken", "com.dorvoza.icebreaker.unlock_underdwell"));
	}
}
