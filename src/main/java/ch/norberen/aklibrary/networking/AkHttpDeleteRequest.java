/*
 * Builds DELETE requests: every shorter constructor delegates to the five-argument one, which
 * passes AkHttpRequest.DELETE to the parent with null for any omitted data, headers or callback
 * and false for mandatory. Data given here is not sent as a body; AkHttpRequest appends it to the
 * URL as an encoded query string before execution.
 */
package ch.norberen.aklibrary.networking;

import java.util.HashMap;

/**
 *  Child class of AkHttpRequest. Used to process DELETE requests only.
 */

public class AkHttpDeleteRequest extends AkHttpRequest {
	
	private static final long serialVersionUID = -3778438911856833725L;

	// Constructor
	public AkHttpDeleteRequest(final String pUrl, final HashMap<String, String> pData, final HashMap<String, String> pHeaders,
			final AkRequestCallback pCallback, final boolean pMandatory) {
		// The type is fixed here; setType on the parent can still change it later.
		super(AkHttpRequest.DELETE, pUrl, pData, pHeaders, pCallback, pMandatory);
	}
	
	/**
	 * No data, headers or callback, so the response is not delivered anywhere.
	 */
	public AkHttpDeleteRequest(final String pUrl) {
		this(pUrl, null, null, null, false);
	}
	
	public AkHttpDeleteRequest(final String pUrl, AkRequestCallback pCallback) {
		this(pUrl, null, null, pCallback, false);
	}
	
	public AkHttpDeleteRequest(final String pUrl, final AkRequestCallback pCallback, final boolean pMandatory) {
		this(pUrl, null, null, pCallback, pMandatory);
	}
	
	public AkHttpDeleteRequest(final String pUrl, final HashMap<String, String> pData, final AkRequestCallback pCallback) {
		this(pUrl, pData, null, pCallback, false);
	}
	
	public AkHttpDeleteRequest(final String pUrl, final HashMap<String, String> pData, final AkRequestCallback pCallback, 
			final boolean pMandatory) {
		this(pUrl, pData, null, pCallback, pMandatory);
	}
}
