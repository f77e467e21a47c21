/*
 * Lets the user choose between SMS and QR-code MFA setup, and blocks the SMS option until a stored
 * cooldown time has passed. Login state and the upn are read once from the UNIGEDataManager
 * student data when the view is built. The SMS button's click listener uses them to choose between
 * the SMS screen and the account-connect screen. On every resume the stored next-SMS-attempt date
 * is compared with the current time, and a CountDownTimer keeps the button disabled until then.
 * The timer is cancelled on pause and rebuilt on the next resume.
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
import ch.norberen.data.OAuthManager
import ch.norberen.data.UNIGEDataManager
import ch.norberen.unige.R
import ch.norberen.unige.databinding.FragmentMfaConfigurationBinding
import java.util.Date

class MfaConfigurationFragment : Fragment() {

    private var _binding: FragmentMfaConfigurationBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy clears _binding, so the late timer
     * callback checks _binding directly instead.
     */
    private val binding get() = requireNotNull(_binding)
    private var userId: String? = null
    /**
     * Set in setupViews and only read by the click listener, so it reflects the data as it was
     * when the view was created, not at click time.
     */
    private var isUserLogged: Boolean = false
    private var smsCountDownTimer: CountDownTimer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMfaConfigurationBinding.inflate(inflater, container, false)
        // setupViews fills isUserLogged and userId, which the listener installed next relies on
        // when a click arrives.
        setupViews()
        setupUiListeners()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a cooldown set while another screen was shown disables the
        // button on return. Each resume starts a new timer, which is cancelled on pause.
        checkSMSAvailability()
    }

    override fun onPause() {
        super.onPause()
        // Stopping the timer keeps onFinish from firing while paused; on resume the remaining time
        // is recomputed from the stored date rather than continued.
        smsCountDownTimer?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun setupViews() {
        val studientData = UNIGEDataManager.getInstance().studientData
        // Check if user is logged
        isUserLogged = studientData != null
        userId = studientData?.upn

        if (isUserLogged && userId != null) {
            // Inserts the upn into the mfa_send_sms_to template.
            val mfaSendSmsTo = String.format(getString(R.string.mfa_send_sms_to), userId)
            binding.sendSmsButtonDesc.text = mfaSendSmsTo
        } else {
            binding.sendSmsButtonDesc.text = getString(R.string.mfa_config_sms_button_body)
        }
    }

    private fun setupUiListeners() {
        binding.sendSmsButton.setOnClickListener {
            // There are three cases: logged in with an upn goes straight to the SMS screen, logged
            // in without an upn signs out of ConnectID first, and not logged in goes to connect.
            // Both connect paths pass ARG_MFA_SETUP = true.
            if (isUserLogged && userId != null) {
                // User is logged, we can directly attempt to send SMS
                val bundle = bundleOf()
                findNavController().navigate(
                    R.id.action_mfaConfigurationFragment_to_mfaSmsFragment,
                    bundle
                )
            } else {
                if (isUserLogged) {
                    // User is already logged but does not have userId
                    val oAuthManager = OAuthManager.getInstance()
                    oAuthManager.signOutConnectID()
                    val bundle = bundleOf("ARG_MFA_SETUP" to true)
                    findNavController().navigate(
                        R.id.action_mfaConfigurationFragment_to_accountConnectFragment,
                        bundle
                    )
                } else {
                    // User is not logged, need to authenticate first
                    val bundle = bundleOf("ARG_MFA_SETUP" to true)
                    findNavController().navigate(
                        R.id.action_mfaConfigurationFragment_to_accountConnectFragment,
                        bundle
                    )
                }
            }
        }

        binding.qrCodeButton.setOnClickListener {
            findNavController().navigate(
                R.id.action_mfaConfigurationFragment_to_mfaQrScanFragment
            )
        }
    }

    private fun checkSMSAvailability() {
        // Clears any earlier timer and re-enables the button first, so the button ends up enabled
        // when the date is null or already past.
        smsCountDownTimer?.let {
            it.cancel()
            smsCountDownTimer = null
            updateSendSmsButton(true)
        }
        UNIGEDataManager.getInstance().nextSMSAttemptDate?.let { time ->
            val now = Date().time
            // Example: a date 30,000 ms ahead gives timeLeft 30000, so the button is disabled and
            // re-enabled about 30 s later. A date at or before now gives timeLeft ≤ 0 and leaves
            // the button enabled.
            val timeLeft = time - now
            if (timeLeft > 0) {
                updateSendSmsButton(false)
                val countDownTimer = object : CountDownTimer(timeLeft, 1000) {
                    // Ticks arrive every 1000 ms but are ignored; only onFinish changes the UI.
                    override fun onTick(time: Long) {
                    }

                    override fun onFinish() {
                        // onFinish can arrive after the view is destroyed, when the binding getter
                        // would throw.
                        if (_binding != null) {
                            updateSendSmsButton(true)
                        }
                    }
                }
                smsCountDownTimer = countDownTimer
                countDownTimer.start()
            }
        }
    }

    private fun updateSendSmsButton(isEnabled: Boolean) {
        binding.sendSmsButton.apply {
            this.isEnabled = isEnabled
            this.isClickable = isEnabled
            // The disabled state is also shown as half opacity.
            this.alpha = if (isEnabled) 1f else 0.5f
        }
    }

    companion object {
        /**
         * Creates the fragment with an empty argument bundle.
         */
        fun newInstance() =
            MfaConfigurationFragment().apply {
                arguments = Bundle()
            }
    }
}
