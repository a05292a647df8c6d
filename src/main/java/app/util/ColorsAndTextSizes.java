/*
 * Static helpers for UI colors, text sizes and message authentication. They map small integers to
 * fixed colors and format a color int as a hex string. They pick title and subtitle text sizes
 * from the screen-size bucket that ScreenSizeHelper reports, and compute a 16-byte Poly1305 tag.
 * poly1305Mac keeps its accumulator in five 26-bit limbs held in longs, and it moves 32-bit
 * little-endian words in and out of byte arrays through readLeUnsigned and writeLeBytes. The
 * methods share no state, so they can be called in any order.
 */
package app.util;

import android.graphics.Color;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import display.ScreenSizeHelper;

public final class ColorsAndTextSizes {
	
	/**
	 * Drops the alpha byte: %08x gives all eight hex digits, negative ints included, and
	 * substring(2) keeps the six RGB digits, so Color.rgb(252, 77, 67), which is 0xFFFC4D43,
	 * becomes "#FC4D43".
	 */
	public static String toHexColor(int c)
	{
		String hex = String.format("%08x", c);
		return "#" + hex.substring(2).toUpperCase();
	}
	
	/**
	 * Cases 1 to 12 and 14 each return a fixed opaque color; 13 and every other value fall to the
	 * default.
	 */
	public static int colorForLevel(int i)
	{
		switch (i) 
		{
			case 1:
				return Color.rgb(252, 77, 67);			
			case 2:
				return Color.rgb(128, 128, 255);
			case 3:
				return Color.rgb(236, 19, 19);
			case 4:
				return Color.rgb(0, 149, 0);
			case 5:
				return Color.rgb(234, 117, 0);
			case 6:
				return Color.rgb(213, 0, 213);
			case 7:
				return Color.rgb(0, 0, 130);
			case 8:
				return Color.rgb(255, 55, 255);
			case 9:
				return Color.rgb(255, 148, 40);
			case 10:
				return Color.rgb(166, 166, 0);
			case 11:
				return Color.rgb(90, 91, 255);
			case 12:	
				return Color.rgb(119, 119, 0);
			case 14:
				return Color.rgb(255, 0, 0); 
				// 0 is a fully transparent color int, so callers can tell it apart from every case
				// above, since Color.rgb always sets full alpha.
				default:
					return 0;
		}
	}
	
	/**
	 * Covers 1 to 12, with 8 and 12 sharing one color; 13, 14 and anything else return 0.
	 */
	public static int darkColorForLevel(int i)
	{
		switch (i) {
			case 1:
				return Color.rgb(221, 0, 0);
			case 2:
				return Color.rgb(0, 166, 0);
			case 3:
				return Color.rgb(167, 167, 84);	
			case 4:
				return Color.rgb(0, 0, 160); 
			case 5:
				return Color.rgb(255, 64, 64);
			case 6: 
				return Color.rgb(0, 147, 0);
			case 7:
				return Color.rgb(153, 153, 77);
			case 8:
		 	case 12:
		 		return Color.rgb(0, 0, 255);
			case 9:
				return Color.rgb(174, 0, 0);
			case 10:
				return Color.rgb(0, 236, 0);
			case 11:
				return Color.rgb(149, 149, 0);
		 		default:
		 			return 0;
		}
	}
	
 	/**
 	 * Buckets 1 to 4 rise from 12 to 20; any other bucket gets 18.
 	 */
 	public static float getTitleTextSize(FragmentActivity activity) 
 	{
    	switch(ScreenSizeHelper.getScreenSize(activity)){
    		case 1: return 12 ;
    		case 2: return 14 ;
    		case 3: return 18 ;
    		case 4: return 20 ;
    		default: return 18;
    	}
    }
    /**
     * Bucket 4 gives 14, below bucket 3's 16, and any unlisted bucket gets 18.
     */
    public static float getSubtitleTextSize(FragmentActivity activity) 
    {
    	switch(ScreenSizeHelper.getScreenSize(activity))
    	{
    		case 1: return 8 ;
    		case 2: return 10 ;
    		case 3: return 16 ;
    		case 4: return 14 ;
    		default: return 18;
    	}
    }
	// --------------------------------------------------------- poly1305 --------------------------------------------------------------------------------------------------------
    public static byte[] poly1305Mac(byte[] oneTimeKey, byte[] message) 
    {
        // Clamp r from the first half of the key into 26-bit limbs
        long r0 = readLeUnsigned(0, oneTimeKey) & 0x3FFFFFF;
        // Each shift aligns a 26-bit limb from overlapping 4-byte reads at offsets 0, 3, 6, 9 and
        // 12, and the extra masks clear the bits that Poly1305 clamping requires in r; oneTimeKey
        // needs at least 32 bytes, as the final step reads up to byte 31.
        long r1 = (readLeUnsigned(3, oneTimeKey) >> 2) & 0x3FFFFFF & 0x03FFFF03;
        long r2 = (readLeUnsigned(6, oneTimeKey) >> 4) & 0x3FFFFFF & 0x03FFC0FF;
        long r3 = (readLeUnsigned(9, oneTimeKey) >> 6) & 0x3FFFFFF & 0x03F03FFF;
        long r4 = (readLeUnsigned(12, oneTimeKey) >> 8) & 0x3FFFFFF & 0x000FFFFF;

        // Precompute 5 * r[i] for modular reduction
        long s1 = r1 * 5;
        // Multiplying by 5 works because 2^130 is congruent to 5 modulo p, so a product term at
        // weight 2^130 or above folds back to the bottom times 5.
        long s2 = r2 * 5;
        long s3 = r3 * 5;
        long s4 = r4 * 5;

        // For an empty message the loop never runs, h stays zero and the tag is just the s half of
        // the key.
        long h0 = 0, h1 = 0, h2 = 0, h3 = 0, h4 = 0;
        // Seventeen bytes hold a 16-byte block plus the 0x01 marker byte appended after it.
        byte[] buffer = new byte[17];

        // Process message in 16-byte chunks
        for (int i = 0; i < message.length; i += 16) 
        {
            int bytesToProcess = Math.min(16, message.length - i);
            System.arraycopy(message, i, buffer, 0, bytesToProcess);
            // For a full block the marker lands in buffer[16], adding 2^128; for a short block it
            // follows the data and the rest is zeroed, so bytes from the previous block do not
            // carry over.
            buffer[bytesToProcess] = 0x01;
            if (bytesToProcess != 16) 
            {
                Arrays.fill(buffer, bytesToProcess + 1, 17, (byte) 0);
            }

            long t0 = readLeUnsigned(0, buffer) & 0x3FFFFFF;
            long t1 = (readLeUnsigned(3, buffer) >> 2) & 0x3FFFFFF;
            long t2 = (readLeUnsigned(6, buffer) >> 4) & 0x3FFFFFF;
            long t3 = (readLeUnsigned(9, buffer) >> 6) & 0x3FFFFFF;
            // buffer[16] is 1 only for a full block; shifted by 24 into the top limb, which starts
            // at bit 104, it becomes bit 128 of the block value.
            long t4 = (readLeUnsigned(12, buffer) >> 8) & 0x3FFFFFF | (buffer[16] << 24);

            h0 += t0;
            h1 += t1;
            h2 += t2;
            h3 += t3;
            h4 += t4;

            // Multiplies h by r with the high cross terms pre-folded through s; each product stays
            // below about 2^56, so a sum of five fits in a signed long.
            long d0 = h0 * r0 + h1 * s4 + h2 * s3 + h3 * s2 + h4 * s1;
            long d1 = h0 * r1 + h1 * r0 + h2 * s4 + h3 * s3 + h4 * s2;
            long d2 = h0 * r2 + h1 * r1 + h2 * r0 + h3 * s4 + h4 * s3;
            long d3 = h0 * r3 + h1 * r2 + h2 * r1 + h3 * r0 + h4 * s4;
            long d4 = h0 * r4 + h1 * r3 + h2 * r2 + h3 * r1 + h4 * r0;

            // Carries move each limb's overflow above 26 bits upward; d4's own overflow, at weight
            // 2^130, is folded back into h0 below.
            d1 += d0 >> 26;
            d2 += d1 >> 26;
            d3 += d2 >> 26;
            d4 += d3 >> 26;

            // Fold the top carry back into h0 and propagate it into h1
            long carry = (d4 >> 26) * 5 + (d0 & 0x3FFFFFF);
            h0 = carry & 0x3FFFFFF;
            // h1 may end slightly above 26 bits here; the next block or the final pass absorbs it.
            h1 = (d1 & 0x3FFFFFF) + (carry >> 26);
            h2 = d2 & 0x3FFFFFF;
            h3 = d3 & 0x3FFFFFF;
            h4 = d4 & 0x3FFFFFF;
        }

        // Full reduction and carry
        long carry = h2 + (h1 >> 26);
        h2 = carry & 0x3FFFFFF;
        carry = h3 + (carry >> 26);
        h3 = carry & 0x3FFFFFF;
        carry = h4 + (carry >> 26);
        h4 = carry & 0x3FFFFFF;
        carry = (carry >> 26) * 5 + h0;
        h0 = carry & 0x3FFFFFF;
        h1 = (h1 & 0x3FFFFFF) + (carry >> 26);

        // Subtract p = 2^130 - 5
        long g0 = h0 + 5;
        long g1 = h1 + (g0 >> 26);
        long g2 = h2 + (g1 >> 26);
        long g3 = h3 + (g2 >> 26);
        // g is h + 5 - 2^130, that is h - p, so g4 is negative exactly when h < p.
        long g4 = h4 + (g3 >> 26) - (1 << 26);
        g0 &= 0x3FFFFFF;
        g1 &= 0x3FFFFFF;
        g2 &= 0x3FFFFFF;
        g3 &= 0x3FFFFFF;

        // Spreads the sign bit of g4 over all 64 bits and inverts it: all ones when h >= p, which
        // selects g below, and zero otherwise, which keeps h, with no branch.
        long mask = (g4 >> 63);
        mask = ~mask;

        h0 = (mask & g0) | (~mask & h0);
        h1 = (mask & g1) | (~mask & h1);
        h2 = (mask & g2) | (~mask & h2);
        h3 = (mask & g3) | (~mask & h3);
        h4 = (mask & g4) | (~mask & h4);

        // Finalize to 32 bits and add s = key[16...31]
        long f1 = readLeUnsigned(16, oneTimeKey) + ((h0 | (h1 << 26)) & 0xFFFFFFFFL);
        // Repacks the limbs into four 32-bit words and adds s word by word, each sum carrying into
        // the next; the carry out of f4 is dropped, giving the result modulo 2^128.
        long f2 = readLeUnsigned(20, oneTimeKey) + (((h1 >> 6) | (h2 << 20)) & 0xFFFFFFFFL) + (f1 >> 32);
        long f3 = readLeUnsigned(24, oneTimeKey) + (((h3 << 14) | (h2 >> 12)) & 0xFFFFFFFFL) + (f2 >> 32);
        long f4 = (((h3 >> 18) | (h4 << 8)) & 0xFFFFFFFFL) + readLeUnsigned(28, oneTimeKey) + (f3 >> 32);

        byte[] mac = new byte[16];
        writeLeBytes(0, f1 & 0xFFFFFFFFL, mac);
        writeLeBytes(4, f2 & 0xFFFFFFFFL, mac);
        writeLeBytes(8, f3 & 0xFFFFFFFFL, mac);
        writeLeBytes(12, f4 & 0xFFFFFFFFL, mac);

        return mac;
    }

    /**
     * Reads four bytes as an unsigned little-endian 32-bit value, so bytes 04 03 02 01 give
     * 0x01020304; offset + 3 must lie inside the array.
     */
    public static long readLeUnsigned(int offset, byte[] bytes) 
    {
        return ((long) (bytes[offset] & 0xFF)) |
               ((long) (bytes[offset + 1] & 0xFF) << 8) |
               ((long) (bytes[offset + 2] & 0xFF) << 16) |
               ((long) (bytes[offset + 3] & 0xFF) << 24) & 0xFFFFFFFFL;
    }

    /**
     * Writes only the low 32 bits of value, little-endian; higher bits are dropped.
     */
    public static void writeLeBytes(int offset, long value, byte[] out) 
    {
        for (int i = 0; i < 4; i++) 
        {
            out[offset + i] = (byte) (value & 0xFF);
            value >>= 8;
        }
    }
    
    /**
     * For size 0 the result is the immutable Collections.emptyList(), so callers must not add to
     * it; other sizes get a new ArrayList with that initial capacity.
     */
    public static <E> List<E> newList(int size) {
      return size == 0 ? Collections.emptyList() : new ArrayList<>(size);
    }

}
