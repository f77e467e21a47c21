package ch.norberen.aklibrary.networking;

import java.io.IOException;
import java.math.BigInteger;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class AkSslSocketFactory extends SSLSocketFactory {

	/**
	 * Created in the field initializer, before the constructor body runs init().
	 */
	SSLContext sslContext = SSLContext.getInstance("TLS");

	/**
	 * Creates an instance of a SSL Socket Factory, that pins the given public key. If the remote server does not 
	 * present the expected certificate, the connection will fail.
	 * 
	 * @param keystore		The keystore to use if there is a client certificate or null otherwise (most common)..
	 * @param publicKey		The expected public key of the remote server in a hexadecimal representation.
	 * @throws NoSuchAlgorithmException
	 * @throws KeyManagementException 
	 * @throws KeyStoreException 
	 * @throws UnrecoverableKeyException 
	 */
	public AkSslSocketFactory(KeyStore keystore, final String publicKey) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException {
		super(keystore);

		X509TrustManager tm = new X509TrustManager() {
			
			public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
			}

			public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
				if (chain == null) {
					throw new IllegalArgumentException("checkServerTrusted: X509Certificate array is null");
				}

				if (!(chain.length > 0)) {
					throw new IllegalArgumentException("checkServerTrusted: X509Certificate is empty");
				}

				// Only the leaf certificate is compared, and its key must be RSA for this cast.
				RSAPublicKey pubkey = (RSAPublicKey) chain[0].getPublicKey();
				// Hex of the whole encoded key; BigInteger drops leading zeros, and the comparison
				// below ignores case.
				String encoded = new BigInteger(1 /* positive */, pubkey.getEncoded()).toString(16);

				// Pin the expected certificate
				if (!publicKey.equalsIgnoreCase(encoded)) {
					throw new CertificateException("checkServerTrusted: Expected public key: " + publicKey + ", got public key:" + encoded);
				}
			}

			public X509Certificate[] getAcceptedIssuers() {
				return null;
			}
		};

		// Only the pinning manager above decides trust for sockets made through this context.
		sslContext.init(null, new TrustManager[] { tm }, null);
	}

	@Override
	public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException, UnknownHostException {
		// Layers TLS over an existing socket; both creation paths use the pinned context.
		return sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
	}

	@Override
	public Socket createSocket() throws IOException {
		return sslContext.getSocketFactory().createSocket();
	}
}
