package ch.norberen.aklibrary.networking;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Binder;
import android.os.IBinder;

import ch.norberen.aklibrary.storage.AkInternalStorage;
import ch.norberen.aklibrary.utilities.AkNetworkUtilities;
import ch.norberen.aklibrary.utilities.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;

/**
 * Runs requests queued in the AkNetworkManager class.
 * 
 */
public class AkNetworkService extends Service {

	// Service binder
	private final IBinder mBinder = new LocalBinder();

	// Requests queue
	private ArrayList<AkRequest> mQueue = new ArrayList<AkRequest>();

	// Queue processing
	private volatile boolean mOkToProcessQueue = false;
	/**
	 * Set when a worker thread starts and cleared by that thread when it exits, so only one worker
	 * runs the loop.
	 */
	private volatile boolean mIsProcessingQueue = false;

	// Utility objects
	private Object mWaiter = new Object();;
	private Object mQueueLock = new Object();
	private AkInternalStorage mStorage;

	// Broadcast receiver (network availablity)
	private volatile boolean mIsNetworkAvailable = true;
	private BroadcastReceiver mBroadcastReceiver;

	// Queue processing thread
	private Thread mQueueThread;

	@Override
	public IBinder onBind(Intent intent) {
		Log.i("network service onBind() called");

		// Always try to restart the queue: it may be stuck in case of error
		startProcessingQueue();

		return mBinder;
	}

	@Override
	public void onRebind(Intent intent) {
		Log.i("network service onRebind() called");

		// Always try to restart the queue: it may be stuck in case of error
		startProcessingQueue();

		super.onRebind(intent);
	}

	@Override
	public boolean onUnbind(Intent intent) {

		// Stop processing the queue. The current request will finish, then the
		// queue will stop.
		stopProcessingQueue();

		Log.i("network service onUnbind() called. Queue size: " + mQueue.size());

		// Returning true makes the system call onRebind, not onBind, for later clients.
		return true;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Log.i("network onStartCommand called");
		// The system does not recreate the service after killing it; the saved mandatory queue is
		// restored in onCreate when it is next created.
		return START_NOT_STICKY;
	}

	@Override
	public void onCreate() {
		Log.i("AkNetworkService onCreate called");

		// Initialize objects
		mStorage = AkInternalStorage.getInstance();

		// Register broadcast receiver that listens to network state changes
		mIsNetworkAvailable = AkNetworkUtilities.isNetworkAvailable(this);

		// When connectivity returns, the queue restarts; going offline only updates the flag,
		// which ends the worker loop.
		mBroadcastReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				mIsNetworkAvailable = AkNetworkUtilities.isNetworkAvailable(AkNetworkService.this);
				if (mIsNetworkAvailable) {

					// We just connected back to the network. Immediately check if any
					// queued
					// mandatory request must be executed.
					startProcessingQueue();
				}
			}
		};

		registerReceiver(mBroadcastReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

		// Restores the mandatory requests written by saveQueue, dropping any already PROCESSED_OK.
		loadQueueFromStorage();

		super.onCreate();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		unregisterReceiver(mBroadcastReceiver);
	}

	public class LocalBinder extends Binder {
		AkNetworkService getService() {
			return AkNetworkService.this;
		}
	}

	/**
	 * Returns the requests queue size.
	 * 
	 * @return
	 */
	public int getQueueSize(String channel) {
		// A null channel counts every queued request.
		synchronized (mQueueLock) {

			if (channel == null) {
				return mQueue.size();
			} else {
				int queueSize = 0;
				for (AkRequest request : mQueue) {
					if (channel.equals(request.getChannel())) {
						queueSize++;
					}
				}

				return queueSize;
			}
		}
	}

	/**
	 * Loads the queue from storage. This is called once at app startup.
	 */
	@SuppressWarnings("unchecked")
	private void loadQueueFromStorage() {
		synchronized (mQueueLock) {
			try {
				// Any failure here, from reading to the cast, leaves an empty queue. Reloaded
				// requests have no internal callback since that field is transient.
				mQueue = (ArrayList<AkRequest>) mStorage.loadObject("aknetworking-queue");

				for (Iterator<AkRequest> requestsIterator = mQueue.iterator(); requestsIterator.hasNext();) {
					if (requestsIterator.next().getState() == AkRequest.PROCESSED_OK) {
						requestsIterator.remove();
					}
				}

			} catch (Exception e) {
				Log.e("Unable to load requests queue: " + e);
				mQueue = new ArrayList<AkRequest>();
			}
		}
	}

	/**
	 * Synchronized on the service, so concurrent additions run one at a time.
	 */
	public synchronized void addToQueue(AkRequest request) {
		Log.d("Adding request to queue. Size before adding: " + mQueue.size() + ", mandatory: " + request.isMandatory() + ", network available: " + mIsNetworkAvailable);

		// Do not add the request if the network is not available: Requests
		// are only queued when the network is available, or if it is marked as
		// mandatory.
		if (!mIsNetworkAvailable && !request.isMandatory()) {
			Log.d("Network not available. Non-mandatory request is not added to queue.");

			if (request.getCallbackClass() != null) {
				// Uses -1, the same code a request carries when it got no response.
				request.getCallbackClass().onError(-1, null);
			}

			if (request.getInternalCallback() != null) {
				request.getInternalCallback().onError(-1);
			}

			return;
		}

		// Remove existing requests in the channel if specified
		if (request.getChannel() != null) {
			synchronized (mQueueLock) {
				for (Iterator<AkRequest> requestsIterator = mQueue.iterator(); requestsIterator.hasNext();) {
					AkRequest existingRequest = requestsIterator.next();
					// Only WAITING requests of the same channel are dropped, so a request of that
					// channel already executing is kept and the newest waiting one replaces the
					// rest.
					if (existingRequest.getChannel() != null && existingRequest.getState() == AkRequest.WAITING && existingRequest.getChannel().equals(request.getChannel())) {
						requestsIterator.remove();
					}
				}
			}
		}

		synchronized (mQueueLock) {
			mQueue.add(request);

			// Collections.sort is stable, so requests with the same sorting second keep their
			// insertion order.
			Collections.sort(mQueue);
			saveQueue();
		}

		// Always try to restart the queue: it may be stuck in case of error
		startProcessingQueue();
	}

	/**
	 * Starts processing the queued requests if not already started.
	 */
	private void startProcessingQueue() {

		// Do not process the queue if we are already processing it
		Log.d("network service startProcessing called. mIsProcessingQueue: " + mIsProcessingQueue + ", queue size: " + mQueue.size());

		// Offline, non-mandatory requests are discarded without any callback and no worker starts;
		// the connectivity receiver restarts the queue later.
		if (!mIsNetworkAvailable) {

			// If the network is not available, only keep requests marked as
			// mandatory
			synchronized (mQueueLock) {
				for (Iterator<AkRequest> iterator = mQueue.iterator(); iterator.hasNext();) {
					AkRequest request = iterator.next();
					if (!request.isMandatory()) {
						iterator.remove();
					}
				}
			}

			return;
		}

		// A worker is already running: re-enable it and wake it if it is waiting on a future
		// request, so the newly sorted head is looked at.
		synchronized (mQueueLock) {
			if (mIsProcessingQueue) {
				if (!mOkToProcessQueue) {
					mOkToProcessQueue = true;
				}

				synchronized (mWaiter) {
					mWaiter.notify();
				}

				return;
			}

			mOkToProcessQueue = true;
			mIsProcessingQueue = true;
		}

		// Process the queue on a new thread
		mQueueThread = new Thread(new Runnable() {
			@Override
			public void run() {
				// Ends when stopped, offline or empty; clearing the flag lets the next call start
				// a fresh thread.
				while (true) {
					synchronized (mQueueLock) {
						if (!(mOkToProcessQueue && mIsNetworkAvailable && mQueue.size() > 0)) {
							mIsProcessingQueue = false;
							break;
						}
					}
					processOneRequest();
				}
			}
		});
		mQueueThread.start();
	}

	/**
	 * The queue thread will be interrupted after the current request execution.
	 */
	private void stopProcessingQueue() {
		mOkToProcessQueue = false;
	};

	/**
	 * Execute the oldest request in the queue if its minimum timestamp has been
	 * reached, otherwise wait until that time is reached.
	 * 
	 * @return false if the thread waited, true if the request was executed.
	 */
	private boolean processOneRequest() {

		// The head has the lowest sorting timestamp after each sort.
		AkRequest request;
		synchronized (mQueueLock) {
			if (mQueue.isEmpty()) {
				return false;
			}
			request = mQueue.get(0);
		}

		long requestMinExecutionTS = request.getMinExecutionTS();
		if (requestMinExecutionTS != 0 && requestMinExecutionTS > new Date().getTime()) {

			// Wait until the request execution timestamp is reached
			synchronized (mWaiter) {
				// E.g. a head due 1500 ms from now waits up to 1500 ms, less if notify() comes
				// first; returning false makes the loop look at the head again.
				long waitTime = request.getMinExecutionTS() - new Date().getTime();

				try {
					mWaiter.wait(Math.max(1, waitTime));
				} catch (InterruptedException e) {
				}

				return false;
			}
		} else {
			Log.i("Processing one request. Queue size: " + mQueue.size());
			request.execute();

			// Non-mandatory requests get one attempt whatever the result.
			if (request.getState() == AkRequest.PROCESSED_OK || !request.isMandatory()) {
				synchronized (mQueueLock) {
					mQueue.remove(request);
					saveQueue();
				}
			} else if (request.isMandatory()) {

				// With the default of 30, a mandatory request runs at most 31 times: the count is
				// checked before being incremented, and this cap is used whether or not a response
				// came.
				if (request.getTryoutsCount() >= request.getMaxTryoutsNoNetwork()) {
					synchronized (mQueueLock) {
						mQueue.remove(request);
						saveQueue();
					}
				} else {

					// Put again at the end of the queue with a delay
					if (request.getResponseCode() == -1) {
						Log.i("No network. Response code: " + request.getResponseCode() + ", delay: " + request.getTryoutsDelayNoNetwork() + ", tryouts: "
								+ request.getTryoutsCount() + ", max: " + request.getMaxTryoutsNoNetwork());
						request.setMinExecutionTS(new Date().getTime() + request.getTryoutsDelayNoNetwork());
					} else {
						Log.i("Network available. Response code: " + request.getResponseCode() + ", delay: " + request.getTryoutsDelay() + ", tryouts: " + request.getTryoutsCount() + ", max: "
								+ request.getMaxTryouts());

						request.setMinExecutionTS(new Date().getTime() + request.getTryoutsDelay());
					}

					request.incrementTryoutsCount();
					// Back to WAITING with code -1, so channel replacement treats it as pending
					// again.
					request.resetState();

					synchronized (mQueueLock) {
						// Re-sorted because the new minimum timestamp moves the request back.
						Collections.sort(mQueue);
						saveQueue();
					}
				}
			}

			return true;
		}
	}

	/**
	 * Stores all requests marked as mandatory in the internal storage.
	 */
	private void saveQueue() {
		// Only mandatory requests are written; others are lost if the service is recreated.
		ArrayList<AkRequest> saveQueue = new ArrayList<AkRequest>();
		for (AkRequest request : mQueue) {
			if (request.isMandatory()) {
				saveQueue.add(request);
			}
		}

		mStorage.saveObject("aknetworking-queue", saveQueue);
	}
}
