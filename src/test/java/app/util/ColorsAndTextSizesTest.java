/*
 * Checks two ColorsAndTextSizes helpers: a Poly1305 MAC against a fixed test vector, and the
 * formatting of an ARGB int as "#RRGGBB" in upper case.
 */
package app.util;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.HexFormat;

import static org.junit.Assert.assertEquals;

public class ColorsAndTextSizesTest {

  @Test
  public void macOfTheRfc8439Vector() {
    // The 64 hex digits give a 32-byte key. The 16-byte tag is compared as 32 lowercase hex
    // digits.
    byte[] key = HexFormat.of().parseHex("85d6be7857556d337f4452fe42d506a80103808afb0db2fd4abff6af4149f51b");
    byte[] message = "Cryptographic Forum Research Group".getBytes(StandardCharsets.US_ASCII);
    assertEquals("a8061dc1305136c6c22b8baf0c0127a9", HexUtil.toHexString(ColorsAndTextSizes.poly1305Mac(key, message)));
  }

  @Test
  public void hexColorKeepsTheSixColourDigitsWhateverTheAlpha() {
    assertEquals("#FC4D43", ColorsAndTextSizes.toHexColor(0xFFFC4D43));
    // colorForLevel's 0 for a level it does not list, and a faint alpha
    assertEquals("#000000", ColorsAndTextSizes.toHexColor(0));
    // The faint alpha byte is dropped, and only the low 24 colour bits are printed.
    assertEquals("#00FF00", ColorsAndTextSizes.toHexColor(0x0500FF00));
  }
}
