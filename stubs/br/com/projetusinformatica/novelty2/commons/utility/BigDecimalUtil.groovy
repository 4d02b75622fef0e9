/*
 * Stand-in for the maker's commons library, written from its callers: BigDecimal checks.
 */
package br.com.projetusinformatica.novelty2.commons.utility

class BigDecimalUtil {

	static boolean isNullOrZero(BigDecimal valor) {
		return valor == null || valor.signum() == 0
	}
}
