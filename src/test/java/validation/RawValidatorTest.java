/*
 * Unit tests of RawValidator on InputData, with no Android runtime. valid builds a record in the
 * form's own formats; reject asserts that validation fails and returns the validator's message.
 * Each case in the second test changes one field of a fresh valid record and checks that the
 * message names that field.
 */
package validation;

import org.junit.Test;

import model.InputData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class RawValidatorTest {

  private static InputData valid() {
    InputData data = new InputData();
    data.name = "Ravi";
    data.sex = "M";
    data.dob = "5:3:1990";
    data.tob = "14:05:09";
    data.place = "New Delhi, Delhi, India";
    data.longitude = "077:13:00 E";
    data.latitude = "028:40:00 N";
    data.gmt = "+05 H 30 M";
    data.dst = "+00:00";
    return data;
  }

  private static String reject(InputData data) {
    RawValidator validator = new RawValidator();
    assertFalse(validator.validate(data));
    return validator.message;
  }

  @Test
  public void acceptsTheFormsOwnFormats() {
    RawValidator validator = new RawValidator();
    assertTrue(validator.validate(valid()));
    // On success the message is the empty string.
    assertEquals("", validator.message);
    // Unpadded parts such as 0:0:0 pass; hour 24 is out of range, and 10:60 fails as well.
    assertTrue(validator.validateTime("0:0:0"));
    assertFalse(validator.validateTime("24:00:00"));
    assertFalse(validator.validateTime("10:60"));
  }

  @Test
  public void rejectsWhatTheChartCannotRead() {
    InputData data = valid();
    data.name = " ";
    assertEquals("Please enter the name", reject(data));
    data = valid();
    // 29 February 1990 is rejected because 1990 is not a leap year.
    data.dob = "29:2:1990";
    assertEquals("Please enter a valid date of birth", reject(data));
    data = valid();
    data.tob = "14:5";
    assertEquals("Please enter a valid time of birth", reject(data));
    data = valid();
    data.place = "";
    assertEquals("Please select the place of birth", reject(data));
    data = valid();
    // Decimal degrees fail the DDD:MM:SS pattern, and a latitude with E fails its direction check.
    data.longitude = "77.2 E";
    assertEquals("Please enter the longitude as DDD:MM:SS E or W", reject(data));
    data = valid();
    data.latitude = "028:40:00 E";
    assertEquals("Please enter the latitude as DDD:MM:SS N or S", reject(data));
    data = valid();
    data.gmt = "5.5";
    assertEquals("Please enter the GMT difference as +HH H MM M", reject(data));
    data = valid();
    data.dst = "+0a:00";
    assertEquals("Please enter the DST as hours and minutes", reject(data));
  }
}
