/*
 * Shows an MFA setup error and lets the user ask for the SMS registration again. The error text,
 * phone number and hide-resend flag are read from the fragment arguments in onCreate, before the
 * view exists. Tapping the help button calls UNIGEDataManager.sendMfaRegistration. Its listener
 * moves back to the UI thread through the host activity. Success navigates to the SMS screen with
 * the phone number returned by the callback, while failure replaces the message and shows or hides
 * the button again.
 */
package ch.norberen.fragment.mfasetup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import ch.norberen.data.UNIGEDataManager
import ch.norberen.unige.R
import ch.norberen.unige.databinding.FragmentMfaErrorBinding

class MfaErrorFragment : Fragment() {

    private var _binding: FragmentMfaErrorBinding? = null
    private val binding get() = requireNotNull(_binding)
    private var error: String? = null
    /**
     * Filled in onCreate from ARG_PHONE_NUMBER, or from the unknown_phone_number string when the
     * argument is absent.
     */
    private lateinit var phoneNumber: String
    private var hideResendSMS = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        error = arguments?.getString(ARG_ERROR)
        phoneNumber = arguments?.getString(ARG_PHONE_NUMBER) ?: getString(R.string.unknown_phone_number)
        // A missing key or missing arguments both yield false, so the button shows by default.
        hideResendSMS = arguments?.getBoolean(ARG_HIDE_RESEND_SMS) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMfaErrorBinding.inflate(inflater, container, false)
        setupViews()
        return binding.root
    }

    private fun setupViews() {
        binding.textTitle.text = getString(R.string.mfa_unknown_error_title)
        // The title string also serves as the fallback description when no error was passed.
        binding.textDesc.text = error ?: getString(R.string.mfa_unknown_error_title)

        binding.mfaNeedHelpButton.setOnClickListener {
            sendMfaRegistration()
        }
        // INVISIBLE keeps the button's layout space, so the screen does not shift when it
        // reappears.
        binding.mfaNeedHelpButton.visibility = if (hideResendSMS) View.INVISIBLE else View.VISIBLE
    }

    private fun sendMfaRegistration() {
        // Hiding the button while the request runs prevents a second tap; the progress indicator
        // stays until either callback arrives.
        binding.mfaNeedHelpButton.visibility = View.INVISIBLE
        binding.mfaErrorProgressIndicator.visibility = View.VISIBLE

        UNIGEDataManager.getInstance().sendMfaRegistration(object : OnMfaRegistrationListener {
            override fun onSuccess(phoneNumber: String) {
                // Callbacks are routed through runOnUiThread; if the fragment is detached,
                // activity is null and the result is dropped.
                val activity = this@MfaErrorFragment.activity
                activity?.runOnUiThread {
                    binding.mfaErrorProgressIndicator.visibility = View.INVISIBLE
                    binding.mfaNeedHelpButton.visibility = View.VISIBLE

                    // This phoneNumber is the callback parameter, not the field read from the
                    // arguments.
                    val bundle = bundleOf(ARG_PHONE_NUMBER to phoneNumber)
                    findNavController().navigate(
                        R.id.action_mfaErrorFragment_to_mfaSmsFragment,
                        bundle
                    )
                }
            }

            override fun onError(error: String, hideResendSMS: Boolean) {
                val activity = this@MfaErrorFragment.activity
                activity?.runOnUiThread {
                    binding.mfaErrorProgressIndicator.visibility = View.INVISIBLE
                    // The callback's own hideResendSMS decides whether another retry is offered,
                    // independently of the original argument.
                    binding.mfaNeedHelpButton.visibility = if (hideResendSMS) View.INVISIBLE else View.VISIBLE
                    binding.textDesc.text = error
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    companion object {
        /**
         * Argument keys shared with the screens that open this fragment.
         */
        const val ARG_ERROR = "error"
        const val ARG_PHONE_NUMBER = "phoneNumber"
        const val ARG_HIDE_RESEND_SMS = "hideResendSMS"
    }
}
