/*
 * Example: reads the statement file named by the first argument, of the type named by the second
 * (OFX or OFC), and prints the account and its transactions.
 */
import br.com.prisanor.bo.Leitor
import br.com.prisanor.dto.Arquivo
import br.com.prisanor.dto.InfoExtrato
import br.com.prisanor.enumerado.TipoArquivoExtratoEnum

InfoExtrato info = new Leitor().lerExtrato(new Arquivo(bytes: new File(args[0]).bytes), TipoArquivoExtratoEnum.valueOf(args[1]))
println "conta=${info.conta} agencia=${info.agencia} saldoFinal=${info.saldoFinal} dataArquivo=${info.dataArquivo}"
info.transacoes.each { t ->
	println "${t.identificador}\t${t.tipo}\t${t.data}\t${t.valor}\t${t.descricao}"
}
