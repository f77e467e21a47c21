/*
 * Scans an MFA QR code with the camera and saves the decoded account. Camera permission is checked
 * on every start. When it is granted, the scanner is set to decode continuously and passes each
 * result to saveMfa on the UI thread, but only while enableQrCode is true. Turning enableQrCode
 * off also shows a loader, so each save or rejection locks scanning visibly. A valid code is
 * stored through UNIGEDataManager.saveNewMfa and closes MfaSetupActivity; an invalid one shows a
 * toast and unlocks after 700 ms.
 */
package ch.norberen.fragment.mfasetup

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import ch.norberen.data.UNIGEDataManager
import ch.norberen.unige.MfaSetupActivity
import ch.norberen.unige.R
import ch.norberen.unige.convertQrCodeToMfaObject
import ch.norberen.unige.databinding.FragmentMfaQrScanBinding
import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.ScanMode
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.normal.TedPermission
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MfaQrScanFragment : Fragment() {

    private var _binding: FragmentMfaQrScanBinding? = null
    private val binding get() = requireNotNull(_binding)
    private lateinit var codeScanner: CodeScanner
    /**
     * The setter mirrors the flag onto the loader: false shows it and true hides it. In continuous
     * mode it is the only guard against handling the same code many times.
     */
    private var enableQrCode: Boolean = true
        set(value) {
            field = value
            setLoaderView(!value)
        }

    private fun setLoaderView(isVisible: Boolean) {
        // Posted to the UI thread because the setter is also called from a GlobalScope coroutine,
        // and skipped once the view is gone.
        activity?.runOnUiThread {
            if (_binding != null) {
                binding.loaderView.visibility = if (isVisible) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMfaQrScanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            // The scanner is only created with a context; onResume checks isInitialized before
            // using it.
            codeScanner = CodeScanner(it, binding.scannerView)
        }
    }

    override fun onResume() {
        super.onResume()
        if (::codeScanner.isInitialized) {
            codeScanner.startPreview()
        }
    }

    override fun onStart() {
        super.onStart()
        // Running on every start means returning from the settings screen repeats the check, and a
        // grant reconfigures the scanner.
        checkPermissions()
    }

    override fun onPause() {
        codeScanner.releaseResources()
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun checkPermissions() {
        val permissionlistener = object : PermissionListener {
            override fun onPermissionGranted() {
                setupScanner()
            }

            override fun onPermissionDenied(deniedPermissions: List<String>) {
                val builder = AlertDialog.Builder(context)
                builder.setTitle(getString(R.string.camera_permission_dialog_title))
                builder.setMessage(getString(R.string.camera_permission_dialog_message))

                // Button: Open settings
                builder.setPositiveButton(getString(R.string.camera_permission_dialog_settings)) { dialog: DialogInterface, _: Int ->
                    activity?.run {
                        // Opens this app's own details page in system settings, where the camera
                        // permission can be granted by hand.
                        val intent = Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts(
                                "package",
                                this@run.packageName,
                                null
                            )
                        ).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                        this@MfaQrScanFragment.startActivity(intent)
                    }
                    dialog.dismiss()
                }

                // Button: Cancel
                builder.setNegativeButton(getString(R.string.cancel)) { dialog: DialogInterface, _: Int ->
                    findNavController().navigate(R.id.action_mfaQrScanFragment_to_mfaConfigurationFragment)
                    dialog.dismiss()
                }

                builder.show()
            }
        }

        TedPermission.create()
            .setPermissionListener(permissionlistener)
            .setPermissions(Manifest.permission.CAMERA)
            .check()
    }

    private fun setupScanner() {
        activity?.let { activity ->
            codeScanner.apply {
                // Continuous mode keeps decoding frames after a hit, which is why decodes are
                // gated by enableQrCode.
                setScanMode(ScanMode.CONTINUOUS)
                setAutoFocusMode(AutoFocusMode.SAFE)
                setDecodeCallback {
                    // Decode callbacks arrive off the main thread; the flag check and saveMfa run
                    // on the UI thread.
                    activity.runOnUiThread {
                        if (enableQrCode) {
                            saveMfa(it.text)
                        }
                    }
                }
            }
        }
    }

    private fun saveMfa(qrCode: String) {
        // The flag is cleared before parsing, so frames decoded during the save or the toast are
        // ignored and the loader appears.
        enableQrCode = false
        // A null result means the text could not be turned into an MFA entry.
        val mfa = convertQrCodeToMfaObject(qrCode)
        if (mfa != null) {
            UNIGEDataManager.getInstance().saveNewMfa(
                mfa.id,
                mfa.secret,
                mfa.period,
                mfa.digits,
                mfa.issuer,
                mfa.algorithm,
            )
            // Close activity
            if (activity is MfaSetupActivity) {
                (activity as MfaSetupActivity).closeActivity()
            }
            // Scanning is unlocked again after closing is requested.
            enableQrCode = true
        } else {
            val toast = Toast.makeText(
                context,
                getString(R.string.mfa_qr_code_invalid),
                Toast.LENGTH_SHORT
            )
            toast.show()
            GlobalScope.launch {
                // Example: an invalid code kept in view is rejected at most once per 700 ms pause,
                // instead of on every frame.
                delay(700)
                enableQrCode = true
            }
        }
    }
}
