/*
 * Contract for statement readers: turn a file into statement information.
 */
package br.com.prisanor.bo

import br.com.prisanor.dto.Arquivo
import br.com.prisanor.dto.InfoExtrato

interface LeituraExtrato {

	InfoExtrato ler(Arquivo arquivo)
}
