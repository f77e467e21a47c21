/*
 * Runs the SMS step of MFA setup in three modes chosen from the arguments: a token is sent to the
 * setup endpoint, a phone number shows that an SMS was already sent, and with neither a new SMS
 * registration is requested. Results come back through UNIGEDataManager listener callbacks and are
 * moved onto the UI thread. A successful registration re-opens this fragment with the returned
 * number, a successful setup closes the hosting activity, and any error opens the error fragment.
 * A next-attempt timestamp kept in UNIGEDataManager outlives each fragment instance and drives a
 * countdown that disables the resend button. onCreate reads the arguments before onCreateView uses
 * them to build the views and start the request.
 */
package ch.norberen.fragment.mfasetup

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import ch.norberen.data.UNIGEDataManager
import ch.norberen.unige.MfaSetupActivity
import ch.norberen.unige.R
import ch.norberen.unige.databinding.FragmentMfaSmsBinding
import java.util.Date

class MfaSmsFragment : Fragment() {

    private var _binding: FragmentMfaSmsBinding? = null

    // This property is only valid between onCreateView and
    // onDestroy.
    private val binding get() = requireNotNull(_binding)

    /**
     * Null means no SMS has been sent yet; an empty argument is also stored as null.
     */
    private var phoneNumber: String? = null
    private var argToken: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retrieve arguments

        arguments?.getString(ARG_PHONE_NUMBER)?.let {
            // A value longer than 23 characters is treated as error text from the server and sent
            // to the error screen, not shown as a number.
            if (it.length > 23) {
                // Phone number is a server error
                val bundle = bundleOf(
                    "error" to it,
                    ARG_PHONE_NUMBER to phoneNumber
                )
                findNavController().navigate(R.id.action_mfaSmsFragment_to_mfaErrorFragment, bundle)
            } else {
                phoneNumber = it.takeIf { it.isNotEmpty() }
            }
        }
        argToken = arguments?.getString(ARG_TOKEN)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentMfaSmsBinding.inflate(inflater, container, false)

        setupViews()
        // Automatically send the token to the setup endpoint
        argToken?.let { sendTokenToSetup() }
        // Registration runs only in the third mode. With a number, the SMS is already out, and
        // with a token the setup call above runs instead.
        if (argToken == null && phoneNumber == null) {
            sendMfaRegistration()
        }
        return binding.root
    }

    private fun sendMfaRegistration() {
        binding.mfaSendAgain.visibility = View.INVISIBLE
        binding.mfaSmsProgressIndicator.visibility = View.VISIBLE
        // Callbacks are wrapped in runOnUiThread because they touch views; activity?. drops them
        // if the fragment is detached.
        UNIGEDataManager.getInstance().sendMfaRegistration(object : OnMfaRegistrationListener {
            override fun onSuccess(phoneNumber: String) {
                activity?.runOnUiThread {
                    // The deadline is stored in the data manager, so the fragment recreated below
                    // reads it again in handleSendAgainTimer. For example, now = 1,000,000 ms
                    // gives 1,300,000.
                    UNIGEDataManager.getInstance().setNextSMSAttemptDate(
                        (Date().time + NEXT_SMS_ATTEMPT_TIME_INTERVAL).toLong()
                    )    //set next sms attempt time(5 minutes from current time)
                    binding.mfaSmsProgressIndicator.visibility = View.INVISIBLE
                    binding.mfaSendAgain.visibility = View.VISIBLE
                    handleSendAgainTimer()
                    // Update the phoneNumber
                    val bundle = bundleOf(
                        ARG_PHONE_NUMBER to phoneNumber
                    )
                    // Navigating to itself with the number rebuilds the fragment in the
                    // phone-number mode, with the body text naming that number.
                    findNavController().navigate(R.id.action_mfaSmsFragment_self, bundle)

                }
            }

            override fun onError(error: String, hideResendSMS: Boolean) {
                activity?.runOnUiThread {
                    binding.mfaSmsProgressIndicator.visibility = View.INVISIBLE
                    binding.mfaSendAgain.visibility =
                        if (hideResendSMS) View.INVISIBLE else View.VISIBLE
                    navigateToMFAError(error, phoneNumber, hideResendSMS)
                }
            }
        })
    }

    private fun sendTokenToSetup() {
        binding.mfaSendAgain.visibility = View.INVISIBLE
        binding.mfaSmsProgressIndicator.visibility = View.VISIBLE
        // On success, the whole setup flow ends by closing the hosting activity.
        UNIGEDataManager.getInstance().mfaSetup(argToken, object : OnMfaSetupListener {
            override fun onSuccess() {
                activity?.runOnUiThread {
                    binding.mfaSmsProgressIndicator.visibility = View.INVISIBLE
                    binding.mfaSendAgain.visibility = View.VISIBLE
                    (activity as MfaSetupActivity).closeActivity()
                }
            }

            override fun onError(error: String, hideResendSMS: Boolean) {
                activity?.runOnUiThread {
                    binding.mfaSendAgain.visibility =
                        if (hideResendSMS) View.INVISIBLE else View.VISIBLE
                    binding.mfaSmsProgressIndicator.visibility = View.INVISIBLE
                    navigateToMFAError(error, phoneNumber, hideResendSMS)
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun setupViews() {
        val title: String
        val description: String
        // The order of branches matters: a token takes precedence over a phone number, which takes
        // precedence over the waiting state.
        when {
            argToken != null -> {
                title = getString(R.string.mfa_sms_received)
                description = getString(R.string.configuration_mfa_ongoing)
            }
            phoneNumber != null -> {
                title = getString(R.string.mfa_sms_title)
                description = String.format(getString(R.string.mfa_sms_body), phoneNumber) + "\n\n" +
                    getString(R.string.isis_resend_explanation)
            }
            else -> {
                title = getString(R.string.mfa_sms_send)
                description = getString(R.string.mfa_please_wait)
            }
        }

        // Update views
        binding.textTitle.text = title
        binding.textDesc.text = description
        // Resending is hidden while a received token is being processed.
        binding.mfaSendAgain.visibility = if (argToken != null) View.INVISIBLE else View.VISIBLE

        // Send button
        binding.mfaSendAgain.setOnClickListener {
            // Each press requests a new SMS, which resets the next-attempt deadline on success.
            sendMfaRegistration()
        }
        // Runs on every view setup so that the button reflects a deadline set by an earlier
        // instance.
        handleSendAgainTimer()
    }

    /**
     * The error fragment gets the message, the known number (possibly null) and whether resending
     * should stay hidden.
     */
    private fun navigateToMFAError(error: String, phoneNumber: String?, hideResendSMS: Boolean) {
        val bundle = bundleOf(
            "error" to error,
            ARG_PHONE_NUMBER to phoneNumber,
            "hideResendSMS" to hideResendSMS
        )
        findNavController().navigate(R.id.action_mfaSmsFragment_to_mfaErrorFragment, bundle)
    }

    companion object {

        const val NEXT_SMS_ATTEMPT_TIME_INTERVAL = 300000    //5 minutes to millis
        const val ARG_PHONE_NUMBER = "phoneNumber"
        const val ARG_TOKEN = "token"

        /**
         * An empty bundle sets no token or number, so the first view triggers a registration.
         */
        fun newInstance() = MfaSmsFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Remaining time is deadline minus now. If positive, a one-second countdown keeps the button
     * disabled and then enables it. If not positive, the button is enabled at once. With no stored
     * deadline, the button is left unchanged.
     */
    private fun handleSendAgainTimer() {
        val currentTime = Date().time
        var remainingTimeMillis: Long

        val nextSMSAttemptDate = UNIGEDataManager.getInstance().nextSMSAttemptDate

        nextSMSAttemptDate?.let {
            remainingTimeMillis =
                nextSMSAttemptDate - currentTime  //nextSMSAttemptDate-currentDate  calculating difference in time using milliseconds

            if (remainingTimeMillis > 0) {     //checking if next attempt time is past or future

                object : CountDownTimer(remainingTimeMillis, 1000) {

                    override fun onTick(millisUntilFinished: Long) {
                        // The timer is never cancelled, so ticks after onDestroy must check the
                        // raw binding instead of throwing.
                        if (_binding != null) {
                            updateMfaSendAgain(false)
                            // Integer division truncates: 4,999 ms shows 4 seconds, and under
                            // 1,000 ms the text is cleared.
                            val seconds = (millisUntilFinished / 1000).toInt()

                            if (seconds != 0) {
                                binding.textResendTimer.text = resources.getQuantityString(
                                    R.plurals.isis_remain_seconds,
                                    seconds,
                                    seconds
                                )
                            } else {
                                binding.textResendTimer.text = ""
                            }
                        }
                    }

                    override fun onFinish() {
                        if (_binding != null) {
                            updateMfaSendAgain(true)
                            binding.textResendTimer.text =
                                ""    //clear timer text on timer expire

                        }
                    }
                }.start()
            } else {
                updateMfaSendAgain(true)    //no remaining time, set true

            }
        }
    }

    /**
     * Besides disabling clicks, the button is shown at half opacity while disabled.
     */
    fun updateMfaSendAgain(isEnabled: Boolean) {
        binding.mfaSendAgain.apply {
            this.isEnabled = isEnabled
            this.isClickable = isEnabled
            this.alpha = if (isEnabled) 1.0f else 0.5f
        }
    }
}
