/*
 * Hosts the MFA setup flow in a navigation host and picks its first screen from an incoming
 * Firebase dynamic link. onCreate draws edge to edge and asks Firebase for the link. Whichever
 * callback fires then builds the nav graph once. A destination listener keeps page and
 * previousPage matched to the shown fragment, and onBackPressed reads them to either return to
 * configuration or leave for MainActivity. page starts as Config, so a back press before the graph
 * exists goes straight to MainActivity without touching the still-uninitialized navController.
 */
package ch.norberen.unige

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import ch.norberen.unige.databinding.ActivityMfaSetupBinding
import ch.norberen.utils.InsetsHelper
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

class MfaSetupActivity : UNIGEActivity() {
    /**
     * Set in onCreate; reading binding before that throws because of the !!.
     */
    private var _binding: ActivityMfaSetupBinding? = null
    private val binding: ActivityMfaSetupBinding
        get() = _binding!!

    private lateinit var navController: NavController

    /**
     * Stays null until a second destination is shown, which is how onBackPressed tells a start-up
     * error from one reached by navigating.
     */
    private var previousPage: MfaSetupPage? = null
    private var page: MfaSetupPage = MfaSetupPage.Config

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityMfaSetupBinding.inflate(layoutInflater)
        // Status bar
        val windowInsetsController =
            WindowCompat.getInsetsController(window, window.decorView)

        // Draw edge to edge behind the system bars
        WindowCompat.setDecorFitsSystemWindows(window, false)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Setting this to true makes the status bar icons black
            windowInsetsController.isAppearanceLightStatusBars = false
        }
        // Keeps the navigation bar icons light
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            windowInsetsController.isAppearanceLightNavigationBars = false
        }
        setContentView(binding.root)
        //Tool bar
        val toolbar = binding.mfaSetupToolbar
        // Edge to edge
        InsetsHelper.applyToolbarTopInset(toolbar)

        // Deep link setup
        setupFirebaseDynamicLink()
        setUiListeners()
    }

    private fun setupFirebaseDynamicLink() {
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener { pendingDynamicLinkData ->
                if (pendingDynamicLinkData != null) {
                    // A missing link or a missing token parameter turns into the ERROR_PARSE_TOKEN
                    // sentinel, which opens the error screen instead of SMS.
                    val token = pendingDynamicLinkData.link?.getQueryParameter("token") ?: ERROR_PARSE_TOKEN
                    setupNavController(token)
                } else {
                    setupNavController()
                }
            }
            .addOnFailureListener {
                // If the link lookup fails, the flow starts normally on the configuration screen.
                setupNavController()
            }
    }

    private fun setupNavController(hasRedirectionToken: String? = null) {
        // Both Firebase callbacks lead here, so this guard builds the graph and registers the
        // listener at most once.
        if (::navController.isInitialized) return
        navController =
            (supportFragmentManager.findFragmentById(R.id.mfa_nav_host_fragment) as NavHostFragment).navController
        val configurationGraphInflated =
            navController.navInflater.inflate(R.navigation.mfa_setup_nav_graph)
        // Examples: null starts on configuration with no arguments; the sentinel starts on the
        // error screen with "error"; a token such as "abc" starts on SMS with "token" set to
        // "abc".
        if (hasRedirectionToken == null) {
            configurationGraphInflated.setStartDestination(R.id.mfaConfigurationFragment)
            navController.graph = configurationGraphInflated
        } else if (hasRedirectionToken == ERROR_PARSE_TOKEN) {
            val bundle = bundleOf(
                "error" to hasRedirectionToken
            )
            configurationGraphInflated.setStartDestination(R.id.mfaErrorFragment)
            navController.setGraph(configurationGraphInflated, bundle)
        } else {
            val bundle = bundleOf(
                "token" to hasRedirectionToken
            )
            configurationGraphInflated.setStartDestination(R.id.mfaSmsFragment)
            navController.setGraph(configurationGraphInflated, bundle)
        }
        // The first callback reports the start destination, so previousPage stays null for it.
        var firstDestination = true
        navController.addOnDestinationChangedListener { _, destination, _ ->
            previousPage = if (firstDestination) null else page
            firstDestination = false
            // Unknown destination ids count as Config, so back from them finishes the activity.
            page =
                when (destination.id) {
                    R.id.mfaConfigurationFragment -> MfaSetupPage.Config
                    R.id.mfaSmsFragment -> MfaSetupPage.Sms
                    R.id.accountConnectFragment -> MfaSetupPage.Connect
                    R.id.mfaQrScanFragment -> MfaSetupPage.Qr
                    R.id.mfaErrorFragment -> MfaSetupPage.Error
                    else -> MfaSetupPage.Config
                }
        }
    }

    private fun setUiListeners() {
        // Back button
        binding.backButton.setOnClickListener {
            onBackPressed()
        }
        // Cancel button
        binding.cancelButton.setOnClickListener {
            finishMfaConfigActivity()
        }
    }

    override fun onBackPressed() {
        when (page) {
            MfaSetupPage.Error -> {
                val lastPage = previousPage
                // For example, after navigating from Config to the error screen, previousPage is
                // Config and back returns to configuration; when the error screen is the start
                // page, previousPage is null and back leaves the activity.
                if (lastPage !== null && lastPage != MfaSetupPage.Error) {
                    navController.navigate(R.id.action_mfaErrorFragment_to_mfaConfigurationFragment)
                } else {
                    finishMfaConfigActivity()
                }
            }

            MfaSetupPage.Config -> finishMfaConfigActivity()
            MfaSetupPage.Connect -> navController.navigate(R.id.action_accountConnectFragment_to_mfaConfigurationFragment)
            MfaSetupPage.Sms -> navController.navigate(R.id.action_mfaSmsFragment_to_mfaConfigurationFragment)
            MfaSetupPage.Qr -> navController.navigate(R.id.action_mfaQrScanFragment_to_mfaConfigurationFragment)
        }
    }

    /**
     * Starts MainActivity with no flags, on top of whatever is already in the task, and then
     * closes this screen.
     */
    private fun finishMfaConfigActivity() {
        startActivity(Intent(this@MfaSetupActivity, MainActivity::class.java))
        finish()
    }

    fun closeActivity() {
        // Unlike finishMfaConfigActivity, this sets new-task, clear-top and clear-task flags on the
        // MainActivity intent.
        val intent = Intent(this, MainActivity::class.java)

        // CLEAR_TASK together with NEW_TASK empties the task first, leaving MainActivity as its
        // only activity.
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    companion object {
        /**
         * Passed in place of a token to mean the link could not be read; a real token with this
         * exact text would also open the error screen.
         */
        const val ERROR_PARSE_TOKEN = "ERROR_PARSE_TOKEN"
    }
}
