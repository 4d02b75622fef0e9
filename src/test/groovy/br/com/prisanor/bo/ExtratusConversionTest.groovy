/*
 * Comma decimals and yyyyMMdd dates, with and without time.
 */
package br.com.prisanor.bo

import org.junit.Test

class ExtratusConversionTest {

	ExtratusConversion conversao = new ExtratusConversion()

	@Test
	void converteDecimalComVirgula() {
		assert conversao.fromString(Double, '1234,56') == 1234.56d
	}

	@Test
	void converteDatas() {
		// GregorianCalendar months count from zero, so 11 is December.
		assert conversao.fromString(Date, '20241205') == new GregorianCalendar(2024, 11, 5).time
		// The bracketed offset is not applied: the expected value is noon in the default time
		// zone, so only the leading date and time are read.
		Date meioDia = conversao.fromString(Date, '20241205120000[-3:BRT]')
		assert meioDia == new GregorianCalendar(2024, 11, 5, 12, 0).time
	}
}
