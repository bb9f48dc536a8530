// Stand-in for the app's backend (which can't be had), written from the app's requests alone: one
// small HTTP server on loopback. Accounts, codes, profiles, feedback and avatars are kept in
// memory; the content lists come from stubs/server/content.json. Replies use the app's envelope
// {"status", "error", "data"}, status 0 for success. Request signs are not checked.
// Start it with: mvn -q compile exec:java -Dexec.mainClass=standin.BackendServer [-Dexec.arguments=PORT]
package standin

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random

class BackendServer(port: Int = 0, dataFile: File = File("stubs/server/content.json")) {
    class User(val id: String, val email: String?, val mobile: String?, var password: String, val token: String) {
        var cnname = "玩家$id"
        var avatar: String? = null
    }

    private val content: JsonObject = JsonParser.parseString(dataFile.readText()).asJsonObject
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val users = ConcurrentHashMap<String, User>()
    private val codes = ConcurrentHashMap<String, String>()
    private val avatars = ConcurrentHashMap<String, ByteArray>()
    val feedback: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())
    private var nextId = 1000

    /** The address the app's ApiConfig points at, ending with "/". */
    val address: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/api") { reply(it, api(params(it))) }
        server.createContext("/kingList") { ex ->
            val list = content.getAsJsonObject("King").getAsJsonArray(params(ex)["classid"] ?: "")
            reply(ex, if (list == null) fail("没有该分类") else ok(list.mapIndexed { i, t -> mapOf("id" to "${i + 1}", "title" to t.asString) }))
        }
        server.createContext("/upImg") { reply(it, upload(it)) }
        server.createContext("/avatar/") { ex ->
            val bytes = avatars[ex.requestURI.path.substringAfterLast('/').substringBefore('.')]
            ex.responseHeaders.add("Content-Type", "image/jpeg")
            ex.sendResponseHeaders(if (bytes == null) 404 else 200, if (bytes == null) -1 else bytes.size.toLong())
            bytes?.let { ex.responseBody.write(it) }
            ex.close()
        }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    /** The last code sent to an email address or mobile number (the mail or SMS it stands for). */
    fun codeFor(address: String): String? = codes[address]

    private fun api(p: Map<String, String>): Map<String, Any?> {
        val email = p["email"]
        val mobile = p["mobile"]
        return when (p["action"]) {
            "yzemail" -> checkFree(email)
            "yztel" -> checkFree(mobile)
            "getemailcode" -> sendCode(email)
            "getcode" -> sendCode(mobile)
            "checkcode" -> if (mobile != null && codes[mobile] == p["mobile_code"]) ok("验证成功") else fail("验证码错误")
            "emailReg" -> register(email, null, p["password"])
            "mobileReg" -> register(null, mobile, p["password"])
            "emailLogin" -> login(findUser(email), p["password"])
            "mobileLogin" -> login(findUser(mobile), p["password"])
            "resetpwd" -> {
                val user = findUser(p["username"])
                if (user == null || p["password"].isNullOrEmpty()) fail("账号不存在") else {
                    user.password = p["password"]!!
                    ok(loginBean(user))
                }
            }
            "Membershow" -> withUser(p) { ok(userBean(it)) }
            "setcnname" -> withUser(p) {
                if (p["cnname"].isNullOrBlank()) fail("请输入昵称") else ok("修改成功").also { _ -> it.cnname = p["cnname"]!! }
            }
            "Faceback" -> withUser(p) {
                if (p["content"].isNullOrBlank()) fail("请输入反馈内容") else ok("反馈成功").also { _ -> feedback.add(p["content"]!!) }
            }
            "logOff" -> withUser(p) { users.remove(it.id); ok("注销成功") }
            "Truth_Dare" -> {
                val list = content.getAsJsonArray(p["select"] ?: "")
                if (list == null) fail("没有该分类")
                else ok(list.take(p["number"]?.toIntOrNull() ?: list.size()).map { mapOf("title" to it.asString) })
            }
            "Say_Guess" -> ok(content.getAsJsonArray("Say_Guess").map {
                val c = it.asJsonObject
                mapOf("id" to c["id"].asString, "classname" to c["classname"].asString)
            })
            "Say_Guess_list" -> {
                val category = content.getAsJsonArray("Say_Guess").map { it.asJsonObject }.firstOrNull { it["id"].asString == p["cid"] }
                if (category == null) fail("没有该分类")
                else ok(category.getAsJsonArray("words").mapIndexed { i, w ->
                    mapOf("id" to "${i + 1}", "classid" to p["cid"], "title" to w.asString)
                })
            }
            else -> fail("未知请求")
        }
    }

    /** Valid addresses are answered with status 0; data tells whether it is still free. */
    private fun checkFree(address: String?) = when {
        address.isNullOrBlank() -> fail("请输入账号")
        findUser(address) == null -> ok("该账号可以注册")
        else -> ok("该账号已注册")
    }

    private fun sendCode(address: String?): Map<String, Any?> {
        if (address.isNullOrBlank()) return fail("请输入账号")
        val code = Random.nextInt(1000, 10000).toString()
        codes[address] = code
        println("[stand-in server] code for $address: $code")
        return ok("验证码已发送")
    }

    private fun register(email: String?, mobile: String?, password: String?): Map<String, Any?> {
        val address = email ?: mobile
        if (address.isNullOrBlank() || password.isNullOrEmpty()) return fail("请输入账号和密码")
        if (findUser(address) != null) return fail("该账号已注册")
        val user = synchronized(this) { User("${nextId++}", email, mobile, password, UUID.randomUUID().toString()) }
        users[user.id] = user
        return ok(loginBean(user))
    }

    private fun login(user: User?, password: String?) =
        if (user == null || user.password != password) fail("账号或密码错误") else ok(loginBean(user))

    private fun withUser(p: Map<String, String>, action: (User) -> Map<String, Any?>): Map<String, Any?> {
        val user = users[p["c_uid"] ?: ""]
        return if (user == null || user.token != p["token"]) fail("请重新登录") else action(user)
    }

    private fun findUser(address: String?) = users.values.firstOrNull { address != null && (it.email == address || it.mobile == address) }

    private fun loginBean(u: User) = mapOf(
        "id" to u.id, "username" to (u.email ?: u.mobile), "avatar" to u.avatar, "mobile" to u.mobile,
        "cnname" to u.cnname, "expval" to "0", "token" to u.token
    )

    private fun userBean(u: User) = loginBean(u) + mapOf("intro" to "", "regday" to "1")

    private fun upload(ex: HttpExchange): Map<String, Any?> {
        val boundary = ex.requestHeaders.getFirst("Content-Type")?.substringAfter("boundary=", "")
        if (boundary.isNullOrEmpty()) return fail("请上传文件")
        val fields = HashMap<String, String>()
        var file: ByteArray? = null
        val body = ex.requestBody.readBytes()
        val text = String(body, Charsets.ISO_8859_1)
        text.split("--$boundary").forEach { part ->
            val head = part.substringBefore("\r\n\r\n", "")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@forEach
            val value = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            if (head.contains("filename=")) file = value.toByteArray(Charsets.ISO_8859_1)
            else fields[name] = String(value.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
        }
        val user = users[fields["c_uid"] ?: ""] ?: return fail("请重新登录")
        val bytes = file ?: return fail("请上传文件")
        // Each upload gets an address of its own, so a client's cached copy of the last one goes.
        val name = "${user.id}-${UUID.randomUUID()}"
        avatars[name] = bytes
        user.avatar = "${address}avatar/$name.jpg"
        return ok(user.avatar)
    }

    private fun params(ex: HttpExchange): Map<String, String> {
        val raw = if (ex.requestMethod == "GET") ex.requestURI.rawQuery ?: "" else String(ex.requestBody.readBytes(), Charsets.UTF_8)
        return raw.split('&').filter { it.contains('=') }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }
    }

    private fun ok(data: Any?) = mapOf("status" to 0, "error" to "", "data" to data)

    private fun fail(error: String) = mapOf("status" to 1, "error" to error)

    private fun reply(ex: HttpExchange, body: Map<String, Any?>) {
        val bytes = Gson().toJson(body).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.write(bytes)
        ex.close()
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val server = BackendServer(args.firstOrNull()?.toIntOrNull() ?: 8080).start()
            println("[stand-in server] listening on ${server.address}")
        }
    }
}
