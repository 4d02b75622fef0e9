/*
 * What a statement file holds: account, branch, ledger balance with its date, and the transactions.
 */
package br.com.prisanor.dto

class InfoExtrato {

	String conta
	String agencia
	BigDecimal saldoFinal
	Date dataArquivo
	List<Transacao> transacoes
}
