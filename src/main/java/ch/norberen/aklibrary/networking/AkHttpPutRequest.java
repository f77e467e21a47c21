/*
 * Builds PUT requests: every shorter constructor delegates to the five-argument one, which passes
 * AkHttpRequest.PUT to the parent with null for any omitted data, headers or callback and false
 * for mandatory. Data is sent in the body, form-urlencoded unless the encoding is switched to JSON
 * or custom data is set. Unlike POST, there are no file-upload constructors.
 */
package ch.norberen.aklibrary.networking;

import java.util.HashMap;

/**
 *  Child class of AkHttpRequest. Used to process PUT requests only.
 */

public class AkHttpPutRequest extends AkHttpRequest {
	
	private static final long serialVersionUID = -714269379465325731L;

	// Constructor
	public AkHttpPutRequest(final String pUrl, final HashMap<String, String> pData, final HashMap<String, String> pHeaders,
			final AkRequestCallback pCallback, final boolean pMandatory) {
		super(AkHttpRequest.PUT, pUrl, pData, pHeaders, pCallback, pMandatory);
	}
	
	public AkHttpPutRequest(final String pUrl) {
		this(pUrl, null, null, null, false);
	}
	
	/**
	 * Data without a callback means the server's reply is not passed back to the caller.
	 */
	public AkHttpPutRequest(final String pUrl, final HashMap<String, String> pData) {
		this(pUrl, pData, null, null, false);
	}
	
	public AkHttpPutRequest(final String pUrl, AkRequestCallback pCallback) {
		this(pUrl, null, null, pCallback, false);
	}
	
	public AkHttpPutRequest(final String pUrl, final AkRequestCallback pCallback, final boolean pMandatory) {
		this(pUrl, null, null, pCallback, pMandatory);
	}
	
	public AkHttpPutRequest(final String pUrl, final HashMap<String, String> pData, final AkRequestCallback pCallback) {
		this(pUrl, pData, null, pCallback, false);
	}
	
	public AkHttpPutRequest(final String pUrl, final HashMap<String, String> pData, final AkRequestCallback pCallback, 
			final boolean pMandatory) {
		this(pUrl, pData, null, pCallback, pMandatory);
	}
}
