/*
 * Stand-in for the maker's commons library, written from its callers: parses dates, or a date
 * followed by a time, from the start of the text; whatever follows the patterns is not read.
 */
package br.com.projetusinformatica.novelty2.commons.utility

import java.text.SimpleDateFormat

class DateTimeUtil {

	static Date parse(String valor, String padrao) {
		SimpleDateFormat formato = new SimpleDateFormat(padrao)
		formato.lenient = false
		return formato.parse(valor)
	}

	static Date parseDateTime(String valor, String padraoData, String padraoHora) {
		return parse(valor, padraoData + padraoHora)
	}
}
