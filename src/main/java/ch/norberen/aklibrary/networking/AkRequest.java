package ch.norberen.aklibrary.networking;

import java.io.InputStream;
import java.io.Serializable;
import java.util.Date;

/**
 * Must be extended to implement a new request type and processing type.
 * 
 */
public abstract class AkRequest implements Serializable, Comparable<AkRequest> {

	/**
	 * Fixed so queues saved to storage still deserialize after compatible class changes.
	 */
	private static final long serialVersionUID = 7367268976707388390L;

	// Request state
	public static final int WAITING = 0;
	public static final int PROCESSING = 1;
	public static final int PROCESSED_OK = 2;
	public static final int PROCESSED_ERROR = 3;

	// Callback classes
	protected AkRequestCallback mCallbackClass;
	/**
	 * Not persisted: null for requests reloaded from storage. mCallbackClass is serialized, which
	 * is why AkRequestCallback extends Serializable.
	 */
	protected transient AkRequestCallbackInternal mCallbackClassInternal;

	// Channel used to group specific requests together when sending.
	protected String mChannel;

	// Request url
	protected String mUrl;

	// TLS cert pinning
	protected String mTlsPinningPublicKey;

	// Request timestamps
	protected long mCreationTS = 0;
	/**
	 * 0 means no minimum; the request then sorts by creation time and runs as soon as it reaches
	 * the head.
	 */
	protected long mMinExecutionTS = 0;

	// Tryouts parameters
	protected int mMaxTryouts = 3;
	protected int mTryoutsCount = 0;
	protected int mTryoutsDelay = 2000;
	protected int mMaxTryoutsNoNetwork = 30;
	/**
	 * Delays are in milliseconds: 2 s between retries with a response, 60 s without.
	 */
	protected int mTryoutsDelayNoNetwork = 60 * 1000;

	// Request state
	protected int mState = WAITING;

	// Request result
	protected int mResponseCode = -1;

	// Request options
	protected boolean mTlsStrictHostnameCheck = true;
	protected boolean mMandatory = false;


	// Main constructor
	public AkRequest() {
		mCreationTS = new Date().getTime();
	}
	
	public String getUrl() {
		return mUrl;
	}

	public AkRequestCallback getCallbackClass() {
		return mCallbackClass;
	}

	public void setInternalCallback(AkRequestCallbackInternal callbackClassInternal) {
		mCallbackClassInternal = callbackClassInternal;
	}

	public AkRequestCallbackInternal getInternalCallback() {
		return mCallbackClassInternal;
	}

	public void setTlsPinningInfo(String publicKey, boolean strictHostnameCheck) {
		mTlsPinningPublicKey = publicKey;
		mTlsStrictHostnameCheck = strictHostnameCheck;
	}

	/**
	 * Returns the request timestamp used for sorting in the queue. Returns the
	 * part of the execution TS if it's set, the creation TS otherwise. Formated
	 * as a unix timestamp (seconds).
	 * 
	 * @return
	 */
	public int getSortingTS() {
		long sortingTS = mMinExecutionTS == 0 ? mCreationTS : mMinExecutionTS;
		// E.g. 90500 ms gives 90; requests within the same second compare equal.
		return (int) (sortingTS / 1000);
	}

	public long getMinExecutionTS() {
		return mMinExecutionTS;
	}

	public void setMinExecutionTS(long executionTS) {
		mMinExecutionTS = executionTS;
	}

	public int getState() {
		return mState;
	}

	public void resetState() {
		mState = AkRequest.WAITING;
		mResponseCode = -1;
	}

	public int getResponseCode() {
		return mResponseCode;
	}

	public int getMaxTryouts() {
		return mMaxTryouts;
	}

	public int getMaxTryoutsNoNetwork() {
		return mMaxTryoutsNoNetwork;
	}

	public void setMaxTryouts(int maxTryouts) {
		this.mMaxTryouts = maxTryouts;
	}

	public void setMaxTryoutsNoNetwork(int maxTryoutsNoNetwork) {
		this.mMaxTryoutsNoNetwork = maxTryoutsNoNetwork;
	}

	public int getTryoutsCount() {
		return mTryoutsCount;
	}

	public void incrementTryoutsCount() {
		this.mTryoutsCount++;
	}

	public int getTryoutsDelay() {
		return mTryoutsDelay;
	}

	public int getTryoutsDelayNoNetwork() {
		return mTryoutsDelayNoNetwork;
	}

	public void setTryoutsDelay(int tryoutsDelay) {
		this.mTryoutsDelay = tryoutsDelay;
	}

	public void setTryoutsDelayNoNetwork(int tryoutsDelayNoNetwork) {
		this.mTryoutsDelayNoNetwork = tryoutsDelayNoNetwork;
	}

	public String getChannel() {
		return mChannel;
	}

	public void setChannel(String channel) {
		this.mChannel = channel;
	}

	public boolean isMandatory() {
		return mMandatory;
	}

	public void setMandatory(boolean mandatory) {
		this.mMandatory = mandatory;
	}

	@Override
	public int compareTo(AkRequest other) {
		// Both values are non-negative ints, so the difference cannot overflow.
		return getSortingTS() - other.getSortingTS();
	}

	/**
	 * Package-private, so subclasses must live in this package; the service reads the state and
	 * response code this method leaves behind.
	 */
	abstract void execute();
	
	/**
	 * Defines the standard callback interface used by the backend requests.
	 * 
	 */
	public interface AkRequestCallback extends Serializable {
		void onSuccess(String data);

		void onError(int code, String errorMessage);
	}
	
	/**
	 * Defines a custom callback class.
	 * 
	 */
	public interface AkRequestCallbackCustom extends AkRequestCallback {

		void onData(InputStream stream);
		
	}
	
	/**
	 * Defines the internal callback interface used by the backend requests.
	 * 
	 */
	public interface AkRequestCallbackInternal {
		void onSuccess();

		void onError(int code);
	}

}
