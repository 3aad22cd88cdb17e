/*
 * Checks DateConverter.convert for Date with a default date: null and day/month/year text both
 * give back the default instance, a Date comes back as the same instance, and timestamp text is
 * parsed with its fraction of a second dropped.
 */
package net.quarenix.paksou.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

/** DateConverter parses text, keeps dates, and falls back on its default value. */
public class DateConverterTest {

	@Test
	public void conversions() throws Exception {
		Date defaut = new Date(0);
		DateConverter converter = new DateConverter(defaut);
		assertSame(defaut, converter.convert(Date.class, null));
		// Text in day/month/year layout is not parsed, so the default comes back.
		assertSame(defaut, converter.convert(Date.class, "05/03/2026"));
		Date date = new Date();
		assertSame(date, converter.convert(Date.class, date));
		assertEquals(new SimpleDateFormat("yyyy-MM-dd").parse("2026-03-05"),
				converter.convert(Date.class, "2026-03-05 00:00:00.0"));
		assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2026-03-05 12:30:45"),
				converter.convert(Date.class, "2026-03-05 12:30:45.7"));
	}
}
