/*
 * Stand-in for the maker's commons library, written from its callers: an exception carrying a
 * message meant for the user.
 */
package br.com.projetusinformatica.novelty2.commons.exception

class InformationException extends Exception {

	InformationException(String mensagem) {
		super(mensagem)
	}
}
