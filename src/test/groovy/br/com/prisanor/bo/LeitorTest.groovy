/*
 * Reading a statement through Leitor, for each file type.
 */
package br.com.prisanor.bo

import br.com.prisanor.dto.Arquivo
import br.com.prisanor.dto.InfoExtrato
import br.com.prisanor.enumerado.TipoArquivoExtratoEnum

import org.junit.Test

class LeitorTest {

	/**
	 * Loads the sample statement from the test classpath; LeituraExtratoOFXTest also edits its
	 * text to build other cases.
	 */
	static Arquivo arquivo() {
		return new Arquivo(bytes: LeitorTest.getResourceAsStream('/extrato.ofx').bytes)
	}

	@Test
	void leExtratoOFX() {
		InfoExtrato info = new Leitor().lerExtrato(arquivo(), TipoArquivoExtratoEnum.OFX)
		assert info.conta == '56789'
		assert info.agencia == '1234'
		assert info.saldoFinal == 1049.75
		// The file date is expected at midnight, with no time part.
		assert info.dataArquivo == new GregorianCalendar(2024, 11, 5).time
		assert info.transacoes*.identificador == ['T1', 'T2']
		assert info.transacoes*.tipo == ['DEBIT', 'CREDIT']
		// Amounts keep their sign, so the DEBIT is negative.
		assert info.transacoes*.valor == [-50.25, 100.00]
		assert info.transacoes*.descricao == ['PAG A & B', 'DEPOSITO']
		// Only the first transaction's time is checked: noon on 5 December 2024.
		assert info.transacoes[0].data == new GregorianCalendar(2024, 11, 5, 12, 0).time
	}

	/**
	 * OFC is declared in the enum, but Leitor refuses it with UnsupportedOperationException.
	 */
	@Test(expected = UnsupportedOperationException)
	void recusaOFC() {
		new Leitor().lerExtrato(arquivo(), TipoArquivoExtratoEnum.OFC)
	}
}
