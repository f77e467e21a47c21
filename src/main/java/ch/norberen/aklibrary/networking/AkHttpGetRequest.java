/*
 * Builds GET requests: every shorter constructor delegates to the five-argument one, which passes
 * AkHttpRequest.GET to the parent with null for any omitted data, headers or callback and false
 * for mandatory. Any data is appended to the URL as a UTF-8 encoded query string, after "&" if the
 * URL already holds "?", otherwise after "?".
 */
package ch.norberen.aklibrary.networking;

import java.util.HashMap;

/**
 *  Child class of AkHttpRequest. Used to process GET requests only.
 */

public class AkHttpGetRequest extends AkHttpRequest {
	
	private static final long serialVersionUID = 8519254945130455102L;

	// Constructor
	public AkHttpGetRequest(final String pUrl, final HashMap<String, String> pData, final HashMap<String, String> pHeaders,
			final AkRequestCallback pCallback, final boolean pMandatory) {
		// Headers can be passed only here; the shorter constructors leave them null, though
		// setHeader adds them afterwards.
		super(AkHttpRequest.GET, pUrl, pData, pHeaders, pCallback, pMandatory);
	}
	
	public AkHttpGetRequest(final String pUrl) {
		this(pUrl, null, null, null, false);
	}
	
	public AkHttpGetRequest(final String pUrl, AkRequestCallback pCallback) {
		this(pUrl, null, null, pCallback, false);
	}
	
	public AkHttpGetRequest(final String pUrl, final AkRequestCallback pCallback, final boolean pMandatory) {
		this(pUrl, null, null, pCallback, pMandatory);
	}
	
	public AkHttpGetRequest(final String pUrl, final HashMap<String, String> pData, final AkRequestCallback pCallback) {
		this(pUrl, pData, null, pCallback, false);
	}
	
	public AkHttpGetRequest(final String pUrl, final HashMap<String, String> pData, final AkRequestCallback pCallback, 
			final boolean pMandatory) {
		this(pUrl, pData, null, pCallback, pMandatory);
	}
}
