/*
 * Reader chosen for OFC files; every call to ler throws UnsupportedOperationException, so no OFC
 * statement is parsed.
 */
package br.com.prisanor.bo

import br.com.prisanor.dto.Arquivo
import br.com.prisanor.dto.InfoExtrato

class LeituraExtratoOFC implements LeituraExtrato {

	public InfoExtrato ler(Arquivo arquivo) throws IllegalArgumentException {
		throw new UnsupportedOperationException('A importa\u00e7\u00e3o de arquivos OFC ainda n\u00e3o foi implementada.')
	}

}
