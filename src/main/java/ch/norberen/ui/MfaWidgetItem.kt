/*
 * Shows one TOTP entry: its title, the current code and a circular countdown, or a delete button
 * in edit mode. setMfaData must run first, because it fills the lateinit mMfa that the UI setup
 * and code generation read. setupTotpAnimation lines up the first animation and the first refresh
 * with the end of the current period. After that, a background Timer posts to the main thread once
 * per period to make a new code and restart the animation. Detaching the view from the window
 * cancels that timer.
 */
package ch.norberen.ui

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView

import ch.norberen.data.pojo.PojoMfa
import ch.norberen.fragment.widget.MfaItemListener
import ch.norberen.unige.R
import ch.norberen.utils.Config

import com.bastiaanjansen.otp.HMACAlgorithm
import com.bastiaanjansen.otp.TOTP

import io.github.krtkush.lineartimer.LinearTimer
import io.github.krtkush.lineartimer.LinearTimerView

import java.time.Duration

import java.util.Date
import java.util.Timer
import java.util.TimerTask

class MfaWidgetItem  @JvmOverloads constructor (
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): RelativeLayout(context, attrs, defStyle) {

    private lateinit var mMfaCodeTv: AppCompatTextView
    private lateinit var mMfaIdTv: AppCompatTextView
    private lateinit var mMfaCountdownTimer: LinearTimerView
    private lateinit var mMfaDeleteButton: AppCompatImageButton

    /**
     * Period length in seconds. setMfaData replaces it with data.period, and it sets the timing of
     * both the animation and the timer.
     */
    private var period: Int = 30
    private lateinit var mMfa: PojoMfa
    private var mId: String? = null
    private var mListener: MfaItemListener? = null

    private var mIsEditMode = false
    private lateinit var schedule: TimerTask
    /**
     * Kept so that a repeated setup, or a detach, can cancel the timer thread started earlier.
     */
    private var mTimer: Timer? = null

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.item_widget_mfa, this)
        setupViews()
    }

    private fun setupViews() {
        mMfaCodeTv = this.findViewById(R.id.mfa_code)!!
        mMfaIdTv = this.findViewById(R.id.mfa_id)!!
        mMfaCountdownTimer = this.findViewById(R.id.mfa_countdown_timer)!!
        mMfaDeleteButton = this.findViewById(R.id.mfa_delete_button)!!

    }


    fun setMfaData (data: PojoMfa, isEditMode: Boolean, listener: MfaItemListener) {
        mMfa = data
        mListener = listener
        mIsEditMode = isEditMode
        period = data.period
        setupUiViews()
    }

    private fun setupUiViews() {
        mId = mMfa.id
        mMfaIdTv.text = mMfa.getTitle()
        mMfaCountdownTimer.visibility = if (mIsEditMode) GONE else VISIBLE

        // Only in normal mode does tapping the item pass the current formatted code to the
        // listener.
        if (!mIsEditMode) {
            setOnClickListener {
                mListener?.onMfaClicked(getTotpCode())
            }
        }

        mMfaDeleteButton.visibility = if (mIsEditMode) VISIBLE else GONE
        // The click reads mId, so a delete click reports the entry bound most recently.
        mMfaDeleteButton.setOnClickListener {
            mId?.let {
                mListener?.onDeleteMfaClicked(it)
            }
        }


        setupTotpAnimation()
    }

    private fun setupTotpAnimation() {

        val secondsSinceEpoch = Math.floor(Date().time.toDouble() / 1000)
        // This is the position within the current period. The sign check moves a negative
        // remainder into the range 0 to period.
        var percent = (secondsSinceEpoch % period)
        percent = if(percent == 0.0 || Math.signum(percent) == Math.signum(period.toDouble())) {
            percent
        } else {
            percent + period.toDouble()
        }

        val secondsLeft = period - percent
        // For example, period 30 and remainder 12 give secondsLeft 18 and preFill 360 - 18*360/30
        // = 144 degrees, so the ring starts partly drawn.
        val preFill = 360f - ((secondsLeft.toFloat() * 360f) / period)

        mMfaCodeTv.text = this.getTotpCode()

        lateinit var linearTimer: LinearTimer

        // Each later cycle starts a full-period animation with no pre-fill, because the timer
        // fires on period boundaries.
        fun updateTotpLinearTimer() {
            // Duration of the animation in ms
            val duration: Long = 1000 * period.toLong()

            linearTimer = LinearTimer.Builder()
                .linearTimerView(mMfaCountdownTimer)
                .duration(duration)
                .build()

            linearTimer.startTimer()
        }


        // First animation only covers the time left in the current period
        linearTimer = LinearTimer.Builder()
            .linearTimerView(mMfaCountdownTimer)
            .preFillAngle(preFill)
            .duration(secondsLeft.toLong() * 1000)
            .build()

        linearTimer.startTimer()

        // Cancels any timer left by an earlier setMfaData, so a reused view runs only one.
        mTimer?.cancel()
        val timer  = Timer()
        mTimer = timer
        val updateCodePeriod: Long = 1000 * period.toLong()
        schedule = object : TimerTask() {
            override fun run() {
                // Can't update UI from another thread, so post
                // the new code creation and animation
                Handler(Looper.getMainLooper()).post {
                    // Update mfa code UI
                    mMfaCodeTv.text = getTotpCode()
                    updateTotpLinearTimer()
                }
            }
        }

        // The first run waits secondsLeft seconds so that it lands on the next boundary, and then
        // repeats every period.
        timer.schedule(schedule, (secondsLeft * 1000).toLong(), updateCodePeriod)

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeTimerTask()
    }

    private fun removeTimerTask() {
        schedule.cancel()
        mTimer?.cancel()
    }


    internal fun getTotpCode(): String {
        // Any algorithm name that is not one of the first three valid entries falls back to SHA1.
        val algorithm: HMACAlgorithm = when (mMfa.algorithm) {
            Config.MFA_VALID_ALGORITHMS[0] -> HMACAlgorithm.SHA1
            Config.MFA_VALID_ALGORITHMS[1] -> HMACAlgorithm.SHA256
            Config.MFA_VALID_ALGORITHMS[2] -> HMACAlgorithm.SHA512
            else -> HMACAlgorithm.SHA1
        }
        val duration = Duration.ofSeconds(mMfa.period.toLong())
        var code = try {
            // The bytes of the secret string are used as the key. Any exception while building the
            // generator or computing the code returns the literal "error".
            val totp = TOTP.Builder(mMfa.secretKey.toByteArray())
                .withPasswordLength(mMfa.digits)
                .withAlgorithm(algorithm)
                .withPeriod(duration)
                .build()
            val currentCode = totp.now()
            // Splits the code in half for easier reading: "123456" becomes "123 456". With seven
            // digits, the extra digit stays on the right.
            StringBuilder(currentCode).insert(currentCode.length/2, " ").toString()
        } catch (e: Exception) {
            "error"
        }
        return code
    }


}
