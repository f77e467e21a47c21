package ch.norberen.aklibrary.networking;

import ch.norberen.aklibrary.utilities.Log;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;

/**
 *  Parent class for HTTP request processing.
 */

public abstract class AkHttpRequest extends AkRequest {

	private static final long serialVersionUID = 5593230337462342232L;
	
	/* Static variables -------------------------- */

	protected static HashMap<Integer, DefaultHttpClient> sHttpClients = new HashMap<Integer, DefaultHttpClient>();
	
	public static final int GET = 0, POST = 1, PUT = 2, DELETE = 3;
	public static final int X_WWW_FORM_URLENCODED = 0, JSON = 1;
	
	/* Variables --------------------------------- */
	
	private int mType;
	private HashMap<String, String> mData;
	private HashMap<String, String> mHeaders;
	private int mBodyEncoding = X_WWW_FORM_URLENCODED;
	private Object mCustomData;
	private boolean mCustomDataProcessing = false;
	private String mLocalIpAddress;
	protected HashMap<String, File> mUploadFile;
	
	// Constructor
	public AkHttpRequest(final int pType, final String pUrl, final HashMap<String, String> pData, final HashMap<String, String> pHeaders,
			final AkRequestCallback pCallback, final boolean pMandatory) {
		this.mType = pType;
		this.mUrl = pUrl;
		this.mData = pData;
		this.mHeaders = pHeaders;
		this.mCallbackClass = pCallback;
		this.mMandatory = pMandatory;
	}
	
	public int getType() {
		return mType;
	}
	
	/**
	 * Request type is set in the constructor, only use setType to change the value if you know what you
	 * are doing.
	 * The list of available types can be found in AkHttpRequest.
	 * @param pType
	 */
	public void setType(final int pType) {
		this.mType = pType;
	}
	
	public boolean isCustomDataProcessing() {
		return mCustomDataProcessing;
	}
	
	public void setCustomDataProcessing(final boolean pCustomDataProcessing) {
		this.mCustomDataProcessing = pCustomDataProcessing;
	}
	
	/**
	 * Set HTTP header
	 * @param pName
	 * @param pValue
	 */
	public void setHeader(final String pName, final String pValue) {
		if (mHeaders == null) mHeaders = new HashMap<String, String>();
		mHeaders.put(pName, pValue);
	}
	
	/**
	 * Set HTTP headers
	 * @param pHeaders 
	 */
	public void setHeaders(final HashMap<String, String> pHeaders) {
		if (mHeaders == null) mHeaders = new HashMap<String, String>();
		mHeaders.putAll(pHeaders);
	}
	
	/**
	 * Set body encoding. Used for POST and PUT requests.
	 * @param pEncoding see the list of available encoding options in {@link AkHttpRequest}
	 */
	public void setBodyEncoding(final int pEncoding) {
		this.mBodyEncoding = pEncoding;
	}
	
	/**
	 * Set (post) data for request
	 * @param pName
	 * @param pValue
	 */
	public void setData(final String pName, final String pValue) {
		if (mData == null) mData = new HashMap<String, String>();
		mData.put(pName, pValue);
	}
	
	/**
	 * Set local IP address to use when making request. Only use if you have a known reason to do so.
	 * @param pLocalIpAddress
	 */
	public void setLocalIpAddress(final String pLocalIpAddress) {
		this.mLocalIpAddress = pLocalIpAddress;
	}
	
	/**
	 * Set a custom data object to send with a POST or PUT request. If custom data is set, the data
	 * passed in setData will be ignored even if set. Custom data will be serialized with Gson and the
	 * body encoding for the request will be set to JSON.
	 * @param pCustomData
	 */
	public void setCustomData(final Object pCustomData) {
		setBodyEncoding(JSON);
		mCustomData = pCustomData;
	}
	
	public String getRequestType() {
		String sType;
		switch (mType) {
			case POST:
				sType = "POST";
				break;
			case PUT:
				sType = "PUT";
				break;
			case DELETE:
				sType = "DELETE";
				break;
			default:
				sType = "GET";
				break;
		}
		return sType;
	}
	
	private String getUrlOk() {
		if ((mType == GET || mType == DELETE) && mData != null && mData.size() != 0) {
			String urlOk = mUrl;
			final List<NameValuePair> nvp = getNameValuePair(mData);
			if (!urlOk.contains("?")) urlOk += "?";
			else urlOk += "&";
			urlOk += URLEncodedUtils.format(nvp, "UTF-8");
			Log.i("Base url: " + mUrl + ", Url OK: " + urlOk + ", mData.size(): " + mData.size());
			return urlOk;
		}
		else return mUrl;
	}
	
	/**
	 * Generate name/value pair from request data
	 * @param pData
	 * @return List<NameValuePair>
	 */
	private List<NameValuePair> getNameValuePair(final HashMap<String, String> pData) {
		List<NameValuePair> nvp = new ArrayList<NameValuePair>();
		for (Map.Entry<String, String> header : mData.entrySet()) {
		    nvp.add(new BasicNameValuePair(header.getKey(), header.getValue()));
		}
		return nvp;
	}
	
	@SuppressWarnings("deprecation")
	private DefaultHttpClient getNewPinnedHttpClient(final String pPublicKey, final boolean pStrictHostnameCheck) {
		try {			
			final KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
			trustStore.load(null, null);

			SSLSocketFactory sf = new AkSslSocketFactory(trustStore, pPublicKey);
			if (pStrictHostnameCheck) sf.setHostnameVerifier(SSLSocketFactory.STRICT_HOSTNAME_VERIFIER);
			else sf.setHostnameVerifier(SSLSocketFactory.ALLOW_ALL_HOSTNAME_VERIFIER);

			final SchemeRegistry registry = new SchemeRegistry();
			registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
			registry.register(new Scheme("https", sf, 443));

			final ThreadSafeClientConnManager ccm = new ThreadSafeClientConnManager(new BasicHttpParams(), registry);

			return new DefaultHttpClient(ccm, null);
		} catch (Exception ex) {
			Log.e("Error creating new pinned HTTP client: " + ex);
		}
		return null;
	}
	
	/**
	 * Get the static HTTP client. This is done so that multiple requests can share the same client resources, 
	 * rather than create a new client for every request.
	 * @return DefaultHttpClient
	 */
	private synchronized DefaultHttpClient getHttpClient() {
		DefaultHttpClient client = null;
		
		if (mTlsPinningPublicKey != null) {
			int hash = mTlsPinningPublicKey.hashCode() + Boolean.toString(mTlsStrictHostnameCheck).hashCode();
			
			if (sHttpClients.containsKey(hash)) {
				client = sHttpClients.get(hash);
			}
			else {
				client = getNewPinnedHttpClient(mTlsPinningPublicKey, mTlsStrictHostnameCheck);
				if (client != null) sHttpClients.put(hash, client);
			}	
		}
		else {
			if (sHttpClients.containsKey(-1)) {
				client = sHttpClients.get(-1);
			}
			else {
				client = new DefaultHttpClient();
				sHttpClients.put(-1, client);
			}
		}
		
		// Set local IP address to this client. WARNING: this affects all requests sharing the same 
		// HttpClient instance. Use with caution.
		if (mLocalIpAddress != null && client != null) {
			HttpParams params = client.getParams();
			try {
			  params.setParameter("http.route.local-address", InetAddress.getByName(mLocalIpAddress));
			} catch (UnknownHostException ex) {
			    Log.e("Unable to set local IP address: " + ex);
			}
		}
		return client;
	}
	
	@Override
	void execute() {
		
		/* Create request type */
		
		final DefaultHttpClient httpClient = getHttpClient();
		HttpRequestBase request;
		switch (mType) {
			case POST:
				request = new HttpPost(getUrlOk());
				break;
			case PUT:
				request = new HttpPut(getUrlOk());
				break;
			case DELETE:
				request = new HttpDelete(getUrlOk());
				break;
			default:
				request = new HttpGet(getUrlOk());
				break;
		}
		// Running
		mState = PROCESSING;
		
		/* Set headers */
		
		if (mHeaders != null && mHeaders.size() > 0) {
			for (Map.Entry<String, String> header : mHeaders.entrySet()) {
				request.setHeader( header.getKey().toString(), header.getValue().toString() );
			}
		}

		String responseString = null;
		boolean requestFailed = false;
		
		try {
			if (mUploadFile != null) {
				final MultipartEntityBuilder multipartEntity = MultipartEntityBuilder.create();

				for (Map.Entry<String, File> file : mUploadFile.entrySet()) {
					multipartEntity.addPart(file.getKey(), new FileBody((File) file.getValue()));
				}
				
				if (mData != null && mData.size() > 0) {
					for (Map.Entry<String, String> data : mData.entrySet()) {
						multipartEntity.addTextBody(data.getKey(), (String) data.getValue(), 
								ContentType.APPLICATION_JSON);
					}
				}
				
				((HttpPost) request).setEntity(multipartEntity.build());
			}

			else if ((mData != null && mData.size() > 0) || mCustomData != null) {
			
				/* Set x-www-form-urlencoded payload data */
				
				if ((mType == POST || mType == PUT) && mBodyEncoding == X_WWW_FORM_URLENCODED) {
					final List<NameValuePair> nvp = getNameValuePair(mData);
					switch (mType) {
						case POST:
							((HttpPost) request).setEntity(new UrlEncodedFormEntity(nvp, "UTF-8"));
							break;
						case PUT:
							((HttpPut) request).setEntity(new UrlEncodedFormEntity(nvp, "UTF-8"));
							break;
					}
				}
				
				/* Set JSON payload data */
				
				else if ((mType == POST || mType == PUT) && mBodyEncoding == JSON) {
					final Gson gson = new Gson();
					final StringEntity entity = new StringEntity((mCustomData == null) ? gson.toJson(mData) : gson.toJson(mCustomData), "UTF-8");
					switch (mType) {
						case POST:
							((HttpPost) request).setEntity(entity);
							break;
						case PUT:
							((HttpPut) request).setEntity(entity);
							break;
					}
					request.setHeader("Content-type", "application/json");
				}
			}
			
			/* Make the call */

			final HttpResponse response = httpClient.execute((HttpUriRequest) request);
			mResponseCode = response.getStatusLine().getStatusCode();

			/* Parse response */
	
			final HttpEntity entity = response.getEntity();
			if (entity != null) {
				final InputStream data = entity.getContent();
				try {
				if (!mCustomDataProcessing) responseString = convertStreamToString(data);
				else {
					if (mCallbackClass != null && mCallbackClass instanceof AkRequestCallbackCustom) {
						((AkRequestCallbackCustom) mCallbackClass).onData(data);
					}
					else {
						Log.e("Custom data processing enabled but no callback class specified.");
					}
				}
				} finally {
					data.close();
				}
			}
		}
		catch (Exception ex) {
			requestFailed = true;
			Log.e("Error executing HTTP request: " + ex);
		}

		if (!requestFailed && mResponseCode >= HttpStatus.SC_OK && mResponseCode < HttpStatus.SC_MULTIPLE_CHOICES) {
			if (mCallbackClass != null) mCallbackClass.onSuccess(responseString);
			// Finished successfully
			mState = PROCESSED_OK;
			if (mCallbackClassInternal != null) mCallbackClassInternal.onSuccess();
		}
		else {
			if (mCallbackClass != null) mCallbackClass.onError(mResponseCode, responseString);
			// Finished with error
			mState = PROCESSED_ERROR;
			if (mCallbackClassInternal != null) mCallbackClassInternal.onError(mResponseCode);
		}
	}
	
	/**
	 * Converts an input stream to a string representation
	 * @param is
	 * @return String
	 */
	private String convertStreamToString(final InputStream is) {
		String line = "";
		StringBuilder total = new StringBuilder();
		BufferedReader rd = new BufferedReader(new InputStreamReader(is));
		try {
			while ((line = rd.readLine()) != null) {
				total.append(line + "\n");
			}
		} catch (IOException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		finally {
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return total.toString();
	}
	
}
