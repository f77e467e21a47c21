package ch.norberen.aklibrary.networking;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import ch.norberen.aklibrary.utilities.Log;

import java.util.ArrayList;

/**
 * Connects the networking service and executes pending requests in its queue.
 * 
 */
public class AkNetworkManager {

	/**
	 * Single shared instance, created on the first getInstance() call.
	 */
	private static AkNetworkManager mInstance;

	private Context mContext;

	private AkNetworkService mNetworkService;

	private volatile boolean mIsServiceBound = false;

	protected ArrayList<GlobalHttpHeader> mHttpHeaders = new ArrayList<GlobalHttpHeader>();

	protected ArrayList<TlsPinning> mTlsPinnings = new ArrayList<TlsPinning>();

	private AkNetworkManager() {
	}

	/**
	 * Returns the class instance.
	 * 
	 * @return
	 */
	public static AkNetworkManager getInstance() {
		// Later calls return the same object, so headers and pinnings added here apply to every
		// caller.
		if (mInstance == null) {
			mInstance = new AkNetworkManager();
		}

		return mInstance;
	}

	/**
	 * Initialize the library with a context. This must be done once on startup,
	 * typically from the MainActivity onCreate() method.
	 * 
	 * @param context
	 */
	public void setup(Context context) {
		// Keeps the application context so this long-lived instance holds no reference to an
		// activity.
		mContext = context.getApplicationContext();
		Intent intent = new Intent(context, AkNetworkService.class);
		// Starting the service, besides binding it in start(), keeps it alive when every client
		// unbinds.
		context.startService(intent);
	}

	/**
	 * Activates the NetworkService
	 */
	public void start() {
		if (mContext == null) {
			Log.e("AkNetWorkManager, context not set. Call setup() first.");
			return;
		}

		// bindService returns false when binding fails; the flag then stays false, so a later
		// start() tries again.
		if (!mIsServiceBound) {
			Intent intent = new Intent(mContext, AkNetworkService.class);
			mIsServiceBound = mContext.bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
		}
	}

	/**
	 * Stops the NetworkService.
	 */
	public void stop() {
		if (mIsServiceBound) {
			// When this is the last client, the service's onUnbind stops the queue after the
			// current request.
			mContext.unbindService(mServiceConnection);
			mIsServiceBound = false;
		}
	}

	/**
	 * Adds a global HTTP header to all new HTTP requests. To set a custom
	 * header on an individual request, use the AkHttpRequest.setHeader() method.
	 * 
	 * @param header
	 *            The header name, value and an optional filter. If a filter is
	 *            specified, the header is only added to the requests whose URL
	 *            contains the filter.
	 */
	public void addGlobalHttpHeader(GlobalHttpHeader header) {
		mHttpHeaders.add(header);
	}

	/**
	 * Removes all global HTTP headers. This does not affect any custom header
	 * specified on individual requests.
	 */
	public void clearGlobalHttpHeaders() {
		// Replaced rather than cleared; requests prepared earlier keep the headers already set on
		// them.
		mHttpHeaders = new ArrayList<GlobalHttpHeader>();
	}

	/**
	 * Adds a public key and a URL filter for the HTTPS requests. If specified,
	 * HTTPS are validated against the public key. Does not apply on HTTP
	 * requests.
	 * 
	 * @param pinning
	 *            The public key, the URL filter and the hostname check option.
	 *            Key pinning is only applied when the request url contains the
	 *            filter.
	 */
	public void addTlsPinning(TlsPinning pinning) {
		mTlsPinnings.add(pinning);
	}

	/**
	 * Removes all TLS pinnings.
	 */
	public void clearTlsPinnings() {
		mTlsPinnings = new ArrayList<TlsPinning>();
	}

	/**
	 * Executes a request immediately. This does not put the request in the
	 * RequestService queue and does not use the automatic retry and sorting
	 * mechanisms.
	 * 
	 * @param request
	 */
	public void executeRequest(AkRequest request) {
		// Global headers and pinning are applied here just as for queued requests.
		prepareRequest(request);
		request.execute();
	}

	/**
	 * Returns the global NetworkService queue size.
	 * 
	 * @return
	 */
	public int getQueueSize() {
		return getQueueSize(null);
	}

	/**
	 * Returns the NetworkService queue size for a specific requests channel.
	 * Returns the global queue size if the channel parameter is null.
	 * 
	 * @return
	 */
	public int getQueueSize(String channel) {
		// Local copy because the connection callbacks can set the field to null between the check
		// and the call.
		AkNetworkService networkService = mNetworkService;
		if (networkService == null) {
			return 0;
		}

		int queueSize = networkService.getQueueSize(channel);
		return queueSize;
	}

	/**
	 * Adds the request to the NetworkService queue. The request will be
	 * executed by the NetworkService on a separate thread when ready. The
	 * request execution can be delayed if its timestamp is in the future or if
	 * the queue is not empty. Once executed, the request callback method is
	 * called with the success / error status.
	 * 
	 * @param request
	 */
	public void sendRequest(final AkRequest request) {
		prepareRequest(request);

		AkNetworkService networkService = mNetworkService;
		if (networkService != null) {
			networkService.addToQueue(request);
		} else {
			// Try a few times in case the NetworkService was just launched
			new Thread(new Runnable() {
				@Override
				public void run() {
					// 100 tries of 50 ms wait about 5 seconds for onServiceConnected; after that
					// the request is only logged and never queued.
					for (int i = 0; i < 100; i++) {
						try {
							Thread.sleep(50);
						} catch (Exception e) {
						}

						// Reads the field on each pass because the connection callback sets it.
						AkNetworkService service = mNetworkService;
						if (service != null) {
							service.addToQueue(request);
							return;
						}
					}

					Log.e("AkNetworkservice is null. Please ensure that the following line is present in the manifest: <service android:name=\"ch.norberen.aklibrary.networking.AkNetworkService\" ></service>");
				}
			}).start();
		}

	}

	/**
	 * Initializes the request parameters.
	 * 
	 * @param request
	 */
	private void prepareRequest(AkRequest request) {

		// Add TLS pinning
		if (mTlsPinnings.size() > 0) {
			// The first pinning whose filter is in the URL wins, so the order of addTlsPinning
			// calls matters.
			for (TlsPinning pinning : mTlsPinnings) {
				if (pinning.filter == null || request.getUrl().contains(pinning.filter)) {
					request.setTlsPinningInfo(pinning.publicKey, pinning.strictHostnameCheck);
					break;
				}
			}
		}

		// Add HTTP headers
		if (request instanceof AkHttpRequest) {
			if (mHttpHeaders.size() > 0) {
				for (GlobalHttpHeader header : mHttpHeaders) {
					// Unlike pinning, every matching header is applied in insertion order; a null
					// filter matches all URLs.
					if (header.filter == null || request.getUrl().contains(header.filter)) {
						((AkHttpRequest) request).setHeader(header.headerName, header.headerValue);
					}
				}
			}
		}
	}

	/**
	 * Android delivers these callbacks on the main thread. The cast only holds because the service
	 * runs in this process and returns a LocalBinder.
	 */
	private ServiceConnection mServiceConnection = new ServiceConnection() {

		public void onServiceConnected(ComponentName className, IBinder service) {
			AkNetworkService.LocalBinder binder = (AkNetworkService.LocalBinder) service;
			mNetworkService = binder.getService();
		}

		public void onServiceDisconnected(ComponentName className) {
			// While null, sendRequest falls back to its retry thread and getQueueSize returns 0.
			mNetworkService = null;
		}
	};

	/**
	 * Stores a global HTTP header name, value and an optional URL filter.
	 */
	public static class GlobalHttpHeader {

		/**
		 * Package-private so prepareRequest can read them directly.
		 */
		String headerName;
		String headerValue;
		String filter;

		public GlobalHttpHeader(String headerName, String headerValue, String filter) {
			this.headerName = headerName;
			this.headerValue = headerValue;
			this.filter = filter;
		}

		/**
		 * No filter, so the header goes on every HTTP request.
		 */
		public GlobalHttpHeader(String headerName, String headerValue) {
			this(headerName, headerValue, null);
		}

	}

	/**
	 * Stores a TLS pinning public key and an optional URL filter.
	 */
	public static class TlsPinning {

		String publicKey;
		String filter;
		boolean strictHostnameCheck;

		public TlsPinning(String publicKey, String filter, boolean strictHostnameCheck) {
			this.publicKey = publicKey;
			this.filter = filter;
			this.strictHostnameCheck = strictHostnameCheck;
		}

		/**
		 * Hostname checking defaults to strict.
		 */
		public TlsPinning(String publicKey, String filter) {
			this(publicKey, filter, true);
		}

	}

}
