/*
 * Shows the sign-in form, sends the entered email and password to the OAuthManager singleton, and
 * reacts to the outcome. onViewCreated registers an oAuthCallback with the manager before wiring
 * the button. The button shows a progress dialog and starts exchangeAuthorizationCode. The
 * callback's handlers switch to the UI thread to hide that dialog and then either report success
 * or show an error. A boolean argument set by newInstance switches the form to its MFA variant,
 * which changes the description text and moves on to the SMS step after sign-in. The callback is
 * removed on success and again in onDestroy.
 */
package ch.norberen.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import ch.norberen.data.OAuthManager;
import ch.norberen.data.pojo.PojoStudientAccount;
import ch.norberen.unige.R;
import ch.norberen.unige.UNIGEActivity;
import ch.norberen.utils.InsetsHelper;

import net.openid.appauth.AuthorizationException;

public class AccountConnectFragment extends Fragment {
	private AppCompatEditText mEmailEdittext;
	private AppCompatEditText mPasswordEddittext;
	private AppCompatButton mValidationButton;
	private AppCompatButton mButtonNeedHelp;
	private AccountConnectCallback mCallback;
	/**
	 * At most one progress dialog is kept; showLoadingDialog dismisses a visible one before
	 * opening another.
	 */
	private ProgressDialog mProgress;
	/**
	 * Set in onAttach by casting the host activity, so the fragment must be hosted by a
	 * UNIGEActivity.
	 */
	private UNIGEActivity mActivity;
	private OAuthManager.oAuthCallback mAuthCallback;
	/**
	 * Read from the arguments in onCreate; it stays false when the fragment was built without
	 * arguments.
	 */
	private boolean isMfaFragment = false;
	private static final String ARG_MFA_SETUP = "ARG_MFA_SETUP";

	public interface AccountConnectCallback {
		void onUserConnected();
	}

	public static AccountConnectFragment newInstance(boolean isMfa) {

		AccountConnectFragment fragment = new AccountConnectFragment();
		Bundle args = new Bundle();
		args.putBoolean(ARG_MFA_SETUP, isMfa);
		fragment.setArguments(args);

		return fragment;
	}

	/**
	 * The callback is held only in a field, so a re-created instance needs it set again.
	 */
	public void setCallback(AccountConnectCallback callback) {
		mCallback = callback;
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		mActivity = (UNIGEActivity) getActivity();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (getArguments() != null) {
			isMfaFragment = getArguments().getBoolean(ARG_MFA_SETUP, false);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_account_connect_new, container, false);
		mValidationButton = view.findViewById(R.id.validate_connection);

		mEmailEdittext = view.findViewById(R.id.edit_email);
		mPasswordEddittext = view.findViewById(R.id.edit_password);
		mButtonNeedHelp = view.findViewById(R.id.need_help);

		AppCompatTextView textView = view.findViewById(R.id.text_desc);
		int text = isMfaFragment ? R.string.mfa_connexion_body : R.string.desc_account_connection;
		textView.setText(mActivity.getString(text));

		InsetsHelper.applySystemBarsPadding((NestedScrollView) view.findViewById(R.id.fragment_account_connect_scrollview), false, true, false, false);
		InsetsHelper.applySystemBarsPadding((LinearLayoutCompat) view.findViewById(R.id.fragment_account_connect_container), false, false, false, true);

		return view;
	}


	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		mAuthCallback = new OAuthManager.oAuthCallback() {
			@Override
			public void onSucces(PojoStudientAccount account) {
				// Unregistering on success stops later token events from firing onUserConnected
				// again. The error handlers stay registered, so a retry from the same form still
				// gets its result.
				OAuthManager.getInstance().removeOAuthCallback(mAuthCallback);

				if (mActivity != null) {
					mActivity.runOnUiThread(() -> {
						hideLoadingDialog();

						if (mCallback != null) {
							mCallback.onUserConnected();
						}

						if (isMfaFragment) {
							navigateToMfaSms();
						}
					});
				}
			}

			@Override
			public void onErrorGettingToken(String error) {
				hideLoadingDialog();
				if (mActivity != null) {
					mActivity.runOnUiThread(() -> {
						hideLoadingDialog();
						mActivity.showErrorDialog(getErrorString(error));
					});
				}
			}

			@Override
			public void onErrorRefreshToken(String error) {
				hideLoadingDialog();
				if (mActivity != null) {
					mActivity.runOnUiThread(() -> {
						hideLoadingDialog();
						mActivity.showErrorDialog(getErrorString(error));
					});
				}
			}

			@Override
			public void onErrorGettingAcountData(PojoStudientAccount account, int errorCode) {
				if (mActivity != null)
					mActivity.runOnUiThread(() -> {
						// Errors are shown only while this form's progress dialog is up, so
						// account-data failures outside a sign-in attempt here are ignored.
						if (mProgress != null && mProgress.isShowing()) {
							hideLoadingDialog();
							// -1 means the server gave no usable error code
							if (errorCode != -1) {
								mActivity.showErrorDialog(getResources().getString(R.string.error_connect_user, errorCode));
							} else {
								mActivity.showErrorDialog(getResources().getString(R.string.mfa_unknown_error_message));
							}
						}
					});
			}
		};
		OAuthManager.getInstance().addAuthCallback(mAuthCallback);

		mValidationButton.setOnClickListener(view1 -> {
			mEmailEdittext.setError(null);
			mPasswordEddittext.setError(null);
			// Both fields only need to be non-empty; with either one empty, the click does nothing
			// and no error is shown.
			if (isEmailValid(mEmailEdittext.getText()) && isPasswordValid(mPasswordEddittext.getText())) {
				if (mActivity != null) {
					mActivity.sendAction("Connexion");
				}
				showLoadingDialog(getResources().getString(R.string.connecting));
				// Both texts were already checked non-null by the validators above.
				if (mEmailEdittext.getText() != null) {
					OAuthManager.getInstance().exchangeAuthorizationCode(mEmailEdittext.getText().toString(), mPasswordEddittext.getText().toString());
				}
			}
		});

		mButtonNeedHelp.setOnClickListener(view12 -> showBottomSheetLayout());
	}

	private void navigateToMfaSms() {
		Bundle bundle = new Bundle();
		// The nav controller is looked up in the activity by mfa_nav_host_fragment, so this works
		// only when the activity's layout contains that host.
		NavController navController = Navigation.findNavController(mActivity, R.id.mfa_nav_host_fragment);
		navController.navigate(R.id.action_accountConnectFragment_to_mfaSmsFragment, bundle);
	}

	private boolean isPasswordValid(Editable text) {
		return text != null && !text.toString().isEmpty();
	}

	/**
	 * Checks only that the text is present and non-empty; no address format is tested.
	 */
	public boolean isEmailValid(Editable text) {
		return text != null && !text.toString().isEmpty();
	}

	private void showBottomSheetLayout() {
		final BottomSheetHelp bottomSheet = BottomSheetHelp.newInstance();
		bottomSheet.show(mActivity.getSupportFragmentManager(), bottomSheet.getTag());
	}

	private String getErrorString(String error) {
		// Only the token error invalid_grant maps to the invalid_client message; any other code,
		// or null, gets the default connection error.
		if (error != null && AuthorizationException.TokenRequestErrors.INVALID_GRANT.error != null && error.contentEquals(AuthorizationException.TokenRequestErrors.INVALID_GRANT.error)) {
			return mActivity.getResources().getString(R.string.invalid_client);
		}
		return mActivity.getResources().getString(R.string.default_connection_error);
	}


	private void showLoadingDialog(String message) {
		if (mProgress != null && mProgress.isShowing()) {
			hideLoadingDialog();
		}
		mProgress = ProgressDialog.show(mActivity, null, message, true);
	}

	private void hideLoadingDialog() {
		if (mProgress != null && mProgress.isShowing()) {
			mProgress.dismiss();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		hideLoadingDialog();
		OAuthManager.getInstance().removeOAuthCallback(mAuthCallback);
	}

}
