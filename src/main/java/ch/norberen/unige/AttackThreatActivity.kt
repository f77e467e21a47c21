/*
 * Shows the attack-threat help screen, with three buttons: two open the phone dialer prefilled
 * with the security or police number from string resources, and one opens a web page. onCreate
 * inflates the layout and pads the toolbar and footer against the system bars, using different
 * side flags for each. It then sets up the toolbar and attaches the click listeners. onResume
 * reports the screen to analytics each time it becomes visible.
 */
package ch.norberen.unige

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import ch.norberen.utils.InsetsHelper
import com.rey.material.widget.RelativeLayout

class AttackThreatActivity : UNIGEActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_attack_threat)
        val footer: RelativeLayout? = findViewById(R.id.activity_attack_threat_footer)
        val toolbar: Toolbar? = findViewById(R.id.my_toolbar)
        toolbar?.let { InsetsHelper.applySystemBarsPadding(it, false, true, false, false) }
        footer?.let {
            InsetsHelper.applySystemBarsPadding(
                it,
                false,
                false,
                false,
                true
            )
        }

        setToolBar()
        setupUiListeners()
    }

    private fun setupUiListeners() {
        findViewById<RelativeLayout>(R.id.attack_call_internal_security_button)?.setOnClickListener {
            // ACTION_DIAL only fills in the dialer, so the user still confirms the call and no
            // call permission is needed.
            val callIntent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:${resources.getString(R.string.security_number)}")
            }
            startActivity(callIntent)
        }

        findViewById<RelativeLayout>(R.id.attack_call_police_button)?.setOnClickListener {
            val callIntent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:${resources.getString(R.string.police_number)}")
            }
            startActivity(callIntent)
        }

        findViewById<RelativeLayout>(R.id.attack_more_info_link_button)?.setOnClickListener {
            val url = resources.getString(R.string.attack_show_more_link)
            val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // Without an app that can handle the URL, startActivity would throw
            // ActivityNotFoundException, so in that case the tap does nothing.
            if (webIntent.resolveActivity(packageManager) != null)
                startActivity(webIntent)
        }
    }

    private fun setToolBar() {
        setToolbar(findViewById<View>(R.id.my_toolbar) as Toolbar)
        // The !! assumes setToolbar left an action bar in place; if there is none, this throws
        // during onCreate.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        setToolbarTitle(resources.getString(R.string.attack_threat_extra))
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // The Up arrow behaves like back, and the item is still passed to super.
        if (menuItem.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onResume() {
        super.onResume()
        sendAnalyticsScreen("AttackThreat", "AttackThreatActivity")
    }
}
