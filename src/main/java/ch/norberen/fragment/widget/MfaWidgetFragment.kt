/*
 * Widget fragment that lists stored MFA entries from UNIGEDataManager and rebuilds their item
 * views on each refresh. onCreateView inflates the binding, wires the empty-state button and fills
 * the list, while setMfaFragmentEdit and deleteMfaCode change the edit mode and rebuild. Each
 * MfaWidgetItem reports taps back through MfaItemListener: a tap copies its code to the clipboard,
 * and a delete asks for confirmation first. The add-entry item is created once, kept across
 * rebuilds and appended last, and its click is forwarded to the MfaFragmentListener the host set.
 */
package ch.norberen.fragment.widget

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import ch.norberen.data.UNIGEDataManager
import ch.norberen.data.pojo.PojoMfa
import ch.norberen.ui.MfaEditWidgetItem
import ch.norberen.ui.MfaWidgetItem
import ch.norberen.unige.MfaSetupActivity
import ch.norberen.unige.R
import ch.norberen.unige.databinding.WidgetMfaBinding
import ch.norberen.utils.KPI
import ch.norberen.utils.KPIManager
import io.realm.RealmResults

class MfaWidgetFragment : WidgetFragment(), MfaItemListener {
    override fun titleString(): Int {
        return R.string.title_widget_mfa
    }

    /**
     * Set in onCreateView and cleared in onDestroy, and binding throws while it is null, so
     * setupMfaItems checks this field before touching any view.
     */
    private var _binding: WidgetMfaBinding? = null

    private val binding
        get() = requireNotNull(_binding)

    /**
     * Passed to each item when it is built, so a change only shows after the list is rebuilt.
     */
    private var isEditMode: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = WidgetMfaBinding.inflate(inflater, container, false)

        setupUiListeners()
        setupViews()

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    companion object {
        fun newInstance() = MfaWidgetFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }

    /**
     * Holds the host callback, and with none set, tapping the add item does nothing.
     */
    private var mListener: MfaFragmentListener? = null

    fun setListener(listener: MfaFragmentListener) {
        mListener = listener
    }

    private fun setupViews() {
        setupMfaItems(UNIGEDataManager.getInstance().allMfa)
    }

    private fun setupMfaItems(mfaList: RealmResults<PojoMfa>?) {
        // if the controller has already been used, the code can be called MULTIPLE times
        // therefore its view is already empty and cannot be accessed anymore,
        // but, we can safely return since the code does not need be executed twice.
        if (_binding == null)
            return

        // Update empty state view
        binding.mfaEmptyWidgetContainer.isVisible = mfaList.isNullOrEmpty()
        binding.mfaItemContainer.isVisible = !mfaList.isNullOrEmpty()

        // Update content
        val itemContainer = binding.mfaItemContainer
        // Clears the old item views, including the add item, before the current list is added
        // again.
        itemContainer.removeAllViews()

        mfaList?.forEach { mfa ->
            val childView = MfaWidgetItem(itemContainer.context) as View
            (childView as MfaWidgetItem).setMfaData(mfa, isEditMode, this)
            itemContainer.addView(childView)
        }

        // The add item is created on the first rebuild only and takes the edit mode of that
        // moment, while later rebuilds reuse it.
        if (!::mMfaEditItem.isInitialized) {
            mMfaEditItem = MfaEditWidgetItem(itemContainer.context)
            mMfaEditItem.isVisible = isEditMode
            mMfaEditItem.setOnClickListener {
                mListener?.onNewMfaCalled()
            }
        }

        (mMfaEditItem.parent as? ViewGroup)?.removeView(mMfaEditItem)
        // Detaching first covers a container from an earlier view, since a view that still has a
        // parent cannot be added, and adding it here keeps it after every entry.
        itemContainer.addView(mMfaEditItem)
    }

    private fun setupUiListeners() {
        binding.mfaEmptyAddButton.setOnClickListener {
            KPIManager.logEvent(KPI.Event.TapConfigureMFA)
            showMfaConfiguration()
        }
    }

    private fun showMfaConfiguration() {
        activity?.let {
            val intent = Intent(it, MfaSetupActivity::class.java)
            startActivity(intent)
        }
    }

    private lateinit var mMfaEditItem: MfaEditWidgetItem

    fun setMfaFragmentEdit(isEdited: Boolean) {
        this.isEditMode = isEdited
        setupViews()
        // Requires a rebuild with a live binding to have run already, because mMfaEditItem is only
        // created there.
        mMfaEditItem.isVisible = isEdited
    }

    override fun onMfaClicked(code: String) {
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Spaces are removed from the copied code, while the toast shows the code as it was given.
        val clip = ClipData.newPlainText("Copied Text", code.replace(" ", ""))
        clipboard.setPrimaryClip(clip)
        Toast.makeText(
            context, "$code ${activity?.resources?.getString(R.string.mfa_code_added_to_clipboard)}",
            Toast.LENGTH_LONG
        ).show()
    }

    override fun onAddMfaClicked() {
        showMfaConfiguration()
    }

    override fun onDeleteMfaClicked(id: String) {
        displayDeleteCodeConfirmation(id)
    }

    private fun displayDeleteCodeConfirmation(id: String) {
        val builder = AlertDialog.Builder(context)

        builder.setTitle(getString(R.string.mfa_delete_code_title))
        builder.setMessage(getString(R.string.mfa_delete_code_message))

        builder.setNegativeButton(getString(R.string.cancel), null)
        builder.setPositiveButton(getString(R.string.mfa_button_delete)) { _, _ ->
            deleteMfaCode(id)
        }

        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    private fun deleteMfaCode(id: String) {
        // Deletion is reached from edit mode, so edit mode stays on while the list is rebuilt
        // without the deleted entry.
        isEditMode = true
        UNIGEDataManager.getInstance().deleteMfa(id)
        setupViews()
    }
}
