/*
 * One statement transaction.
 */
package br.com.prisanor.dto

/**
 * One transaction from a statement, as built by the reader.
 */
class Transacao {

	String identificador
	String tipo
	Date data
	/**
	 * Signed amount: in LeitorTest the DEBIT comes out negative.
	 */
	BigDecimal valor
	String descricao
}
