/*
 * Reads an OFX bank statement file into an InfoExtrato holding account, branch, ledger balance and
 * a list of transactions. The bytes are decoded as UTF-8, and loose ampersands are escaped so the
 * unmarshaller accepts them. ofx4j then builds a response envelope using the ExtratusConversion.
 * Only the banking message set is read. Any failure is rethrown with a message chosen by whether
 * the text contains the OFX 1.00 header.
 */
package br.com.prisanor.bo

import br.com.projetusinformatica.novelty2.commons.exception.InformationException
import br.com.projetusinformatica.novelty2.commons.utility.BigDecimalUtil
import br.com.prisanor.dto.Arquivo
import br.com.prisanor.dto.InfoExtrato
import br.com.prisanor.dto.Transacao

import java.nio.charset.StandardCharsets

import net.sf.ofx4j.domain.data.MessageSetType
import net.sf.ofx4j.domain.data.ResponseEnvelope
import net.sf.ofx4j.domain.data.ResponseMessageSet
import net.sf.ofx4j.io.AggregateUnmarshaller

public class LeituraExtratoOFX implements LeituraExtrato {

	/**
	 * Negative lookahead: "A & B" becomes "A &amp; B", while an existing "&amp;" is left
	 * unchanged.
	 */
	public static final String REGEX_E_COMERCIAL = "&(?!amp;)"
	public static final String E_COMERCIAL_HTML_ENTITY = "&amp;"
	/**
	 * Used with contains as a literal, not as a pattern.
	 */
	public static final String REGEX_VERSAO_OFX = "OFXHEADER:100"
	public static final String EMPTY = ""
	public static final String QUEBRA_DE_LINHA = "\n"

	@Override
	InfoExtrato ler(Arquivo arquivo) {
		
		List listaTransacao = []
		InfoExtrato infoExtrato = new InfoExtrato()
		AggregateUnmarshaller<ResponseEnvelope> unmarshaller = new AggregateUnmarshaller<ResponseEnvelope>(ResponseEnvelope.class)
		ResponseEnvelope envelope = null
		String content = null

		try {
			
			unmarshaller.conversion = new ExtratusConversion()
			InputStream inputStream = new ByteArrayInputStream(arquivo.bytes)
			Reader reader = new InputStreamReader(inputStream, StandardCharsets.UTF_8)
			content = reader.text
			// escapa os "&" soltos antes de interpretar o arquivo
			envelope = unmarshaller.unmarshal(new StringReader(content.replaceAll(REGEX_E_COMERCIAL, E_COMERCIAL_HTML_ENTITY)))

			ResponseMessageSet bancario = envelope.getMessageSet(MessageSetType.banking)

			if(bancario) {
			List extratos = bancario.statementResponses
			// Each statement overwrites conta, agencia, saldoFinal and dataArquivo, so the last
			// statement's values remain, while transactions from every statement accumulate in one
			// list.
			extratos.each { extrato ->
				infoExtrato.conta = extrato.message.account.accountNumber
				infoExtrato.agencia = extrato.message.account.branchId
				infoExtrato.saldoFinal = BigDecimal.valueOf(extrato.message.ledgerBalance.amount)
				infoExtrato.dataArquivo = extrato.message.ledgerBalance.asOfDate
				
				List transacoes = extrato.message.transactionList?.transactions
				// A missing amount throws an InformationException naming the FITID; a zero amount is
				// skipped.
				transacoes?.each { ofx ->

					if(ofx.amount != null) {
						BigDecimal valor = BigDecimal.valueOf(ofx.amount)
						if(!BigDecimalUtil.isNullOrZero(valor)) {
							Transacao transacao = new Transacao()
							transacao.identificador = ofx.id
							transacao.tipo = ofx.transactionType.name()
							transacao.data = ofx.datePosted
							transacao.valor = valor
							transacao.descricao = ofx.memo
							listaTransacao.add(transacao)
						}
					}else {
						throw new InformationException("O valor da TAG <TRNAMT> está incorreta ou fora do padrão. "
						+ " Verifique o registro que possui a tag <FITID> com valor " + ofx.id)
					}
				}
			}
			}
			infoExtrato.transacoes = listaTransacao

		}catch(Exception e) {
			// With newlines removed, a missing header yields the version message, which takes
			// precedence even over an InformationException.
			if(!content.replaceAll(QUEBRA_DE_LINHA, EMPTY).contains(REGEX_VERSAO_OFX))
				throw new Exception("O arquivo OFX informado esta fora das especificações de um arquivo OFX 1.00."
						+ " Entre em contato com o seu banco e solicite o arquivo no formato padrão OFX  1.00.")
			if(e instanceof InformationException)
				throw e
			// The original exception is kept as the cause.
			throw new Exception("O arquivo OFX informado possui erros e a importação não pode ser realizada, favor verificar.", e)
		}

		return infoExtrato
	}
}
