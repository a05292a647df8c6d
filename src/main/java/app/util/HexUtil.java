/*
 * Converts a byte array to lowercase hex, two characters per byte with the high nibble first, so
 * bytes 0x0A 0xFF give "0aff".
 */
package app.util;

public class HexUtil
{
	public static String toHexString(byte[] data) 
	{
		int length = data.length;
		StringBuilder builder = new StringBuilder(length + length);
		for (int index = 0; index < length; index++) 
		{
			builder.append("0123456789abcdef".charAt((data[index] & 255) >> 4));
			builder.append("0123456789abcdef".charAt((data[index] & 255) & 15));
		}
		return builder.toString();
	}


}
