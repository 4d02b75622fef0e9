/*
 * LeituraExtratoOFX on unusual files: the messages for those it can't read, zero amounts and a
 * statement with no transaction list.
 */
package br.com.prisanor.bo

import br.com.projetusinformatica.novelty2.commons.exception.InformationException
import br.com.prisanor.dto.Arquivo
import br.com.prisanor.dto.InfoExtrato

import org.junit.Test

class LeituraExtratoOFXTest {

	/**
	 * Returns whatever ler throws, and fails the test with AssertionError when nothing is thrown.
	 */
	static Exception falha(String texto) {
		try {
			ler(texto)
		} catch (Exception e) {
			return e
		}
		throw new AssertionError('nenhuma exce\u00e7\u00e3o')
	}

	/**
	 * The sample statement as UTF-8 text, so tests can remove or replace its tags before parsing.
	 */
	static String extrato() {
		return new String(LeitorTest.arquivo().bytes, 'UTF-8')
	}

	static InfoExtrato ler(String texto) {
		return new LeituraExtratoOFX().ler(new Arquivo(bytes: texto.getBytes('UTF-8')))
	}

	@Test
	void semCabecalhoOFX100() {
		// Text lacking the expected OFX header must be refused as outside the specifications.
		assert falha('<OFX>').message.contains('fora das especifica\u00e7\u00f5es')
	}

	@Test
	void semValorNomeiaFITID() {
		// With T1's amount tag removed, the message must name that transaction's identifier at its
		// end.
		Exception e = falha(extrato().replace('<TRNAMT>-50,25', ''))
		assert e instanceof InformationException
		assert e.message.endsWith('T1')
	}

	@Test
	void valorZeroIgnorado() {
		// A zero amount drops the transaction instead of keeping it.
		assert ler(extrato().replace('-50,25', '0')).transacoes*.identificador == ['T2']
	}

	@Test
	void semListaDeTransacoes() {
		// Without the transaction block the balance is still read, and the list is empty rather
		// than null.
		InfoExtrato info = ler(extrato().replaceAll(/(?s)<BANKTRANLIST>.*<\/BANKTRANLIST>/, ''))
		assert info.saldoFinal == 1049.75
		assert info.transacoes == []
	}

	@Test
	void corpoQuebradoGuardaCausa() {
		// Dropping the closing statement tag must fail with a message that keeps the parser's
		// cause.
		Exception e = falha(extrato().replace('</STMTRS>', ''))
		assert e.message.contains('possui erros')
		assert e.cause != null
	}
}
