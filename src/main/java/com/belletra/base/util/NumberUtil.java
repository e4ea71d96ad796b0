/*
 * Parses a decimal int; null, overflowing or non-numeric text gives 0 instead of an exception.
 */
package com.belletra.base.util;

public final class NumberUtil {
	/**
	 * The decimal value of s; text that is no number gives 0.
	 */
	public static int toInt(String s) {
		try {
			return Integer.parseInt(s);
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
