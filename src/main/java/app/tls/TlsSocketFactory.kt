/*
 * Creates TLS sockets by sending each createSocket overload to the socket factory of an SSLContext
 * built in init, then passing the result through enableTls. The context uses the given protocol
 * name and one trust manager: with systemTrust true, the platform default from
 * defaultTrustManager; otherwise a TrustAllManager, which also hands its checks to a platform
 * trust manager. Cipher suite queries go straight to the delegate. Because init calls one of these
 * builders, constructing the factory throws if the platform trust setup fails.
 */
package app.tls

import android.annotation.SuppressLint
import java.net.InetAddress
import java.net.Socket
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class TlsSocketFactory(protocol: String = "SSL", systemTrust: Boolean = false) : SSLSocketFactory() {

    companion object

    /**
     * Initializing with a null KeyStore uses the platform's default trust anchors. Anything other
     * than exactly one X509TrustManager, for example two managers, fails the check with an
     * IllegalStateException; a GeneralSecurityException becomes an AssertionError without its
     * cause.
     */
    fun defaultTrustManager(): X509TrustManager {
        try {
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trustManagerFactory.init(null as KeyStore?)
            val trustManagers = trustManagerFactory.trustManagers
            check(trustManagers.size == 1 && trustManagers[0] is X509TrustManager) { "Unexpected default trust managers:" + trustManagers.contentToString() }
            return trustManagers[0] as X509TrustManager
        } catch (e: GeneralSecurityException) {
            throw AssertionError()
        }
    }

    // Validates certificate chains against the platform's default trust store
    @SuppressLint("CustomX509TrustManager")
    fun trustAllManager(): X509TrustManager {
        return TrustAllManager()
    }


    var delegate: SSLSocketFactory

    init {
        val context = SSLContext.getInstance(protocol)
        // No key managers are passed, so no client certificate is offered.
        context.init(null, arrayOf(if (systemTrust) defaultTrustManager() else trustAllManager()), SecureRandom())
        delegate = context.socketFactory
    }

    // Restricts SSL sockets to TLS 1.1 and TLS 1.2
    fun enableTls(socket: Socket?): Socket? {
        // Null and non-SSL sockets pass through unchanged; setting enabledProtocols throws
        // IllegalArgumentException if the socket does not support one of them.
        if (socket != null && (socket is SSLSocket)) {
            socket.enabledProtocols = arrayOf("TLSv1.1", "TLSv1.2")
        }
        return socket
    }

    override fun createSocket(): Socket? {
        return enableTls(delegate.createSocket())
    }

    override fun createSocket(host: String, port: Int): Socket? {
        return enableTls(delegate.createSocket(host, port))
    }

    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket? {
        return enableTls(delegate.createSocket(host, port, localHost, localPort))
    }

    override fun createSocket(host: InetAddress, port: Int): Socket? {
        return enableTls(delegate.createSocket(host, port))
    }

    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket? {
        return enableTls(delegate.createSocket(address, port, localAddress, localPort))
    }

    /**
     * Layers TLS over the already connected socket s; with autoClose true, closing the result also
     * closes s.
     */
    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket? {
        return enableTls(delegate.createSocket(s, host, port, autoClose))
    }

    override fun getDefaultCipherSuites(): Array<String> {
        return delegate.defaultCipherSuites
    }

    override fun getSupportedCipherSuites(): Array<String> {
        return delegate.supportedCipherSuites
    }

    /**
     * Every check goes to the platform's first X509 trust manager, which is created lazily on
     * first use; first() throws NoSuchElementException if there is none, and any extra managers
     * are ignored.
     */
    class TrustAllManager : X509TrustManager {
        private val platformTrustManager: X509TrustManager by lazy {
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trustManagerFactory.init(null as KeyStore?)
            trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().first()
        }

        override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {
            platformTrustManager.checkClientTrusted(chain, authType)
        }

        override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {
            platformTrustManager.checkServerTrusted(chain, authType)
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return platformTrustManager.acceptedIssuers
        }
    }

}
