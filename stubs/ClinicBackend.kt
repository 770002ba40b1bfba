// Stand-in for the clinic's backend, which isn't here. GET /doctor?project_id=… answers that
// project's doctor from a JSON data file (a list of doctors), and 404 for a project it doesn't know.
// README says how to start it.
package stubs

import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

class ClinicBackend(dataFile: File, port: Int = 0) {

    private val doctors = JsonParser.parseString(dataFile.readText()).asJsonArray.map { it.asJsonObject }

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val url get() = "http://localhost:${server.address.port}"

    init {
        server.createContext("/doctor") { exchange ->
            val query = exchange.requestURI.query.orEmpty().split('&')
            val doctor = doctors.firstOrNull { "project_id=${it["project_id"].asString}" in query }
            val body = (doctor ?: """{"error":"unknown project"}""").toString().toByteArray()
            exchange.sendResponseHeaders(if (doctor != null) 200 else 404, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    fun stop() = server.stop(0)
}

fun main(args: Array<String>) {
    ClinicBackend(File(args[0]), args[1].toInt())
}
