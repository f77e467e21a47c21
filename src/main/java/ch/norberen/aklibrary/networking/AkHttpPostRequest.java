/*
 * Builds POST requests: the plain constructors delegate to the five-argument one with
 * AkHttpRequest.POST, nulls for omitted arguments and false for mandatory. Data goes in the body,
 * form-urlencoded by default or as JSON after setBodyEncoding or setCustomData. The constructors
 * that take a file map go through the same chain and then store the files, which makes execution
 * send a multipart body instead.
 */
package ch.norberen.aklibrary.networking;

import java.io.File;
import java.util.HashMap;

/**
 *  Child class of AkHttpRequest. Used to process POST requests only.
 */

public class AkHttpPostRequest extends AkHttpRequest {
	
	private static final long serialVersionUID = 7109901285657997799L;

	// Constructor
	public AkHttpPostRequest(final String pUrl, final HashMap<String, String> pData, final HashMap<String, String> pHeaders,
			final AkRequestCallback pCallback, final boolean pMandatory) {
		// Only POST keeps file uploads, because execution casts the request to HttpPost when
		// mUploadFile is set.
		super(AkHttpRequest.POST, pUrl, pData, pHeaders, pCallback, pMandatory);
	}
	
	public AkHttpPostRequest(final String pUrl) {
		this(pUrl, null, null, null, false);
	}
	
	public AkHttpPostRequest(final String pUrl, final HashMap<String, String> pData) {
		this(pUrl, pData, null, null, false);
	}
	
	public AkHttpPostRequest(final String pUrl, AkRequestCallback pCallback) {
		this(pUrl, null, null, pCallback, false);
	}
	
	public AkHttpPostRequest(final String pUrl, final AkRequestCallback pCallback, final boolean pMandatory) {
		this(pUrl, null, null, pCallback, pMandatory);
	}
	
	public AkHttpPostRequest(final String pUrl, final HashMap<String, String> pData, final AkRequestCallback pCallback) {
		this(pUrl, pData, null, pCallback, false);
	}
	
	public AkHttpPostRequest(final String pUrl, final HashMap<String, String> pData, final AkRequestCallback pCallback, 
			final boolean pMandatory) {
		this(pUrl, pData, null, pCallback, pMandatory);
	}
	
	public AkHttpPostRequest(final HashMap<String, File> pUploadFile, final String pUrl) {
		this(pUploadFile, pUrl, null, null, null, false);
	}
	
	public AkHttpPostRequest(final HashMap<String, File> pUploadFile, final String pUrl, final AkRequestCallback pCallback) {
		this(pUploadFile, pUrl, null, null, pCallback, false);
	}
	
	public AkHttpPostRequest(final HashMap<String, File> pUploadFile, final String pUrl, final AkRequestCallback pCallback, 
			final boolean pMandatory) {
		this(pUploadFile, pUrl, null, null, pCallback, pMandatory);
	}
	
	/**
	 * mUploadFile is assigned after delegation because the parent constructor never sets it. Each
	 * map key becomes a part name; data entries are added as extra text parts, and the form or
	 * JSON body encoding is then not used.
	 */
	public AkHttpPostRequest(final HashMap<String, File> pUploadFile, final String pUrl, final HashMap<String, String> pData, 
			final HashMap<String, String> pHeaders, final AkRequestCallback pCallback, final boolean pMandatory) {
		this(pUrl, pData, pHeaders, pCallback, pMandatory);
		mUploadFile = pUploadFile;
	}
}
