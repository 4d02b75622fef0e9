/*
 * Reads a statement file by choosing a reader from the file-type enum and handing the parsing to
 * it; the OFC reader throws, so only OFX yields data.
 */
package br.com.prisanor.bo

import br.com.prisanor.dto.Arquivo
import br.com.prisanor.dto.InfoExtrato
import br.com.prisanor.enumerado.TipoArquivoExtratoEnum

/**
 * <p>Escolhe o leitor conforme o tipo do arquivo de extrato e faz a leitura.</p>
 */
class Leitor {

	public InfoExtrato lerExtrato(Arquivo arquivo, TipoArquivoExtratoEnum tipoArquivoExtrato) {
		LeituraExtrato leituraExtrato = null
		InfoExtrato infoExtrato = null

		//leitura do arquivo
		leituraExtrato = obterLeitor(tipoArquivoExtrato)
		infoExtrato = leituraExtrato.ler(arquivo)
		return infoExtrato
	}

	private static LeituraExtrato obterLeitor(TipoArquivoExtratoEnum tipoArquivoExtrato) {
		LeituraExtrato leituraExtrato = null
		// Here `in` tests equality with OFC, so every other type, null included, gets the OFX
		// reader.
		if (tipoArquivoExtrato in TipoArquivoExtratoEnum.OFC) {
			leituraExtrato = new LeituraExtratoOFC()
		} else {
			leituraExtrato = new LeituraExtratoOFX()
		}

		return leituraExtrato
	}

}
