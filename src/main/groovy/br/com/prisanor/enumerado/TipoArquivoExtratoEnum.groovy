/*
 * Statement file types, each read by its own reader.
 */
package br.com.prisanor.enumerado

enum TipoArquivoExtratoEnum {

	OFX,
	OFC
}
