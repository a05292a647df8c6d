package app.util;

import calc.NumberParser;

public final class MathUtil
{
	public static double parseDoubleOf(String prefix, int index, NumberParser mathUtil, String arg)
	{
		// Parses the concatenation, e.g. ("1.", 5) parses "1.5".
		return NumberParser.toDouble(prefix + index, arg);
	}
	
	public static StringBuilder concatAll(String str1, String str2, String str3, String str4, String str5)
	{
		
		return new StringBuilder().append(str1).append(str2).append(str3).append(str4).append(str5);
	}
	
	public static double fusedMultiplyAdd(double arg0, double arg1, double arg2, double g)
	{
		// Computes arg0 * arg1 + arg2 + g in ordinary double arithmetic, with rounding after each
		// step.
		return arg0 * arg1 + arg2 + g;
	}

}
