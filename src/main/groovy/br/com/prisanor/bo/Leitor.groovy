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
		//leitura do arquivo
		return obterLeitor(tipoArquivoExtrato).ler(arquivo)
	}

	private static LeituraExtrato obterLeitor(TipoArquivoExtratoEnum tipoArquivoExtrato) {
		LeituraExtrato leituraExtrato = null
		// Every type other than OFC, null included, gets the OFX reader.
		if (tipoArquivoExtrato == TipoArquivoExtratoEnum.OFC) {
			leituraExtrato = new LeituraExtratoOFC()
		} else {
			leituraExtrato = new LeituraExtratoOFX()
		}

		return leituraExtrato
	}

}
