/*
 * A statement file as its raw bytes.
 */
package br.com.prisanor.dto

class Arquivo {

	byte[] bytes
}
