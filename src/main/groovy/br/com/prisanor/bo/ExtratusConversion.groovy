/*
 * Converts OFX statement text to typed values, accepting comma decimals and yyyyMMdd dates with
 * optional time; every other case goes to the ofx4j default conversion.
 */
package br.com.prisanor.bo

import br.com.projetusinformatica.novelty2.commons.utility.DateTimeUtil

import java.math.BigDecimal

import net.sf.ofx4j.io.DefaultStringConversion
import net.sf.ofx4j.io.OFXSyntaxException

/**
 * <p>Convers&atilde;o de valores de extrato que aceita v&iacute;rgula como separador decimal
 * e datas no formato yyyyMMdd, com ou sem hor&aacute;rio.</p>
 */
class ExtratusConversion extends DefaultStringConversion {

	@Override
	public <E> E fromString(Class<E> clazz, String value) throws OFXSyntaxException {
		String valueResp = value
		// Only decimal targets are rewritten, so "1234,56" reaches the parser as "1234.56".
		if ((clazz == BigDecimal || clazz == Float || clazz == Double ||
				(clazz.isPrimitive() && 'double'.equals(clazz.getName()))) &&
				value.contains(',')) {
			valueResp = value.replace(',', '.')
		}
		if (Date == clazz) {
			// Eight characters is a bare date; shorter Date values fall through to the parent.
			if (value.length() == 8) {
				return (E) DateTimeUtil.parse(value, 'yyyyMMdd')
			}
			else if (value.length() > 8) {
				return (E) DateTimeUtil.parseDateTime(valueResp, 'yyyyMMdd', 'HHmmss')
			}
		}
		return super.fromString(clazz, valueResp)
	}

}
