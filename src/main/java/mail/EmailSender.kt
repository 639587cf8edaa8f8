/*
 * Builds a new SMTP session with login credentials for every send and delivers one plain-text
 * message. It runs on the IO dispatcher because Transport.send blocks until the server accepts or
 * refuses the mail. Errors from the mail library, such as a bad address or a failed login,
 * propagate out of send.
 */
package mail

import java.util.Properties
import javax.mail.Authenticator
import javax.mail.Message
import javax.mail.PasswordAuthentication
import javax.mail.Session
import javax.mail.Transport
import javax.mail.internet.InternetAddress
import javax.mail.internet.MimeMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends a plain-text mail over SMTP, logged in with [account] and [password]. The server is
 * smtp.gmail.com over SSL; a run points it elsewhere (e.g. a test's loopback server, plain SMTP)
 * with -Dapp.mail.host=HOST:PORT.
 */
class EmailSender(private val account: String, private val password: String) {

    suspend fun send(subject: String, body: String, from: String, to: String) = withContext(Dispatchers.IO) {
        // The property is read at every send, so a test can change the target between sends.
        val override = System.getProperty("app.mail.host")
        val props = Properties().apply {
            put("mail.transport.protocol", "smtp")
            put("mail.smtp.auth", "true")
            if (override == null) {
                put("mail.smtp.host", "smtp.gmail.com")
                put("mail.smtp.port", "465")
                put("mail.smtp.ssl.enable", "true")
            } else {
                put("mail.smtp.host", override.substringBefore(":"))
                // The value is split at the first colon: "localhost:2525" gives host localhost and
                // port 2525, while "localhost" alone gives port 25. SSL stays off in this branch.
                put("mail.smtp.port", override.substringAfter(":", "25"))
            }
        }
        val session = Session.getInstance(props, object : Authenticator() {
            override fun getPasswordAuthentication() = PasswordAuthentication(account, password)
        })
        val message = MimeMessage(session).apply {
            setFrom(InternetAddress(from))
            setRecipients(Message.RecipientType.TO, InternetAddress.parse(to))
            setSubject(subject)
            setText(body)
        }
        Transport.send(message)
    }
}
