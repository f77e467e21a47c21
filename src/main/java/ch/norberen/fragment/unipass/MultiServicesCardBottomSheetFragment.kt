/*
 * Shows the user's cards as swipeable pages in a bottom sheet and raises screen brightness while
 * the sheet is open. A Fragment extension creates the sheet with a starting page index in its
 * arguments and shows it, and onCreate reads that index back. onCreateView inflates the sheet and
 * one view for each card kind. When the view model's card list arrives, each card fills the view
 * of its kind, and those views become pager pages in list order. The header takes the first card's
 * faculty colour. onStart expands the sheet and sets the window to full brightness, a collapse
 * dismisses the sheet, and onDismiss clears the brightness override.
 */
package ch.norberen.fragment.unipass

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import ch.norberen.data.objects.MultiServicesCard
import ch.norberen.data.objects.MultiServicesCardFaculty
import ch.norberen.data.objects.MultiServicesCardType
import ch.norberen.data.objects.primaryColor
import ch.norberen.data.objects.secondaryColor
import ch.norberen.data.objects.type
import ch.norberen.data.objects.identityRows
import ch.norberen.unige.R
import ch.norberen.unige.databinding.FragmentMultiCardServicesBottomSheetBinding
import ch.norberen.unige.databinding.ViewMultiServicesCardBiblioBinding
import ch.norberen.unige.databinding.ViewMultiServicesCardIdentityBinding
import ch.norberen.unige.databinding.ViewMultiServicesCardMealBinding
import ch.norberen.utils.ImageHelper
import ch.norberen.utils.KPI
import ch.norberen.utils.KPIManager
import ch.norberen.utils.QRCodeHelper
import ch.norberen.utils.Utils
import com.devs.vectorchildfinder.VectorChildFinder
import com.devs.vectorchildfinder.VectorDrawableCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class MultiServicesCardBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * Same string that displayMultiCardServices passes as the show tag.
         */
        const val TAG = "TAG_MultiCardServicesBottomSheetFragment"

        /**
         * Must equal the file-level ARGS_INITIAL_SELECTED_INDEX, since the launcher writes under
         * that name and onCreate reads under this one.
         */
        const val ARG_INITIAL_SELECTED_INDEX = "ARG_INITIAL_SELECTED_INDEX"
    }

    /**
     * Backing fields for the bindings, all set together in onCreateView.
     */
    private var _binding: FragmentMultiCardServicesBottomSheetBinding? = null
    private var _identityCardBinding: ViewMultiServicesCardIdentityBinding? = null
    private var _biblioCardBinding: ViewMultiServicesCardBiblioBinding? = null
    private var _mealCardBinding: ViewMultiServicesCardMealBinding? = null

    /**
     * requireNotNull throws if one of these is read before onCreateView has run.
     */
    private val binding get() = requireNotNull(_binding)
    private val identityCardBinding get() = requireNotNull(_identityCardBinding)
    private val biblioCardBinding get() = requireNotNull(_biblioCardBinding)
    private val mealCardBinding get() = requireNotNull(_mealCardBinding)

    /**
     * Stays 0 when there are no arguments, and Bundle.getInt also yields 0 for a missing key.
     */
    private var initialSelectedIndex = 0
    /**
     * System brightness (0..255) read in onStart.
     */
    private var originalBrightness = 0
    /**
     * Screen width in pixels, set in onViewCreated before the observer is registered, so it is
     * already known when the meal QR code is sized.
     */
    private var mWindowWidth: Int? = null

    private lateinit var viewModel: MultiServicesCardBottomSheetViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // Read here rather than in onViewCreated so the value is ready before the first card
            // list is observed.
            initialSelectedIndex = it.getInt(ARG_INITIAL_SELECTED_INDEX)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMultiCardServicesBottomSheetBinding.inflate(inflater, container, false)
        // Each card kind gets a single view, inflated once and reused whenever the list is
        // delivered again; the false flag leaves attaching to the pager adapter.
        _identityCardBinding = ViewMultiServicesCardIdentityBinding.inflate(inflater, container, false)
        _biblioCardBinding = ViewMultiServicesCardBiblioBinding.inflate(inflater, container, false)
        _mealCardBinding = ViewMultiServicesCardMealBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val displayMetrics = resources.displayMetrics
        mWindowWidth = displayMetrics.widthPixels

        // Scoped to this fragment, so the same view model and card list survive a configuration
        // change.
        viewModel = ViewModelProvider(this).get(MultiServicesCardBottomSheetViewModel::class.java)

        // region Card View

        binding.mscCardsViewHeaderDoneTextview.setOnClickListener { dismiss() }

        // Runs again on every emission, rebuilding the pages and resetting the pager to
        // initialSelectedIndex each time.
        viewModel.cards.observe(viewLifecycleOwner, { cards ->
            cards.getOrNull(0)?.let {
                // Only the first card decides the header colour; an empty list leaves the header
                // unchanged.
                configureMainBackgroundColor(cardFaculty = it.cardFaculty)
            }

            val pages = mutableListOf<ConstraintLayout>()

            cards.forEach { card ->
                when (card.type) {
                    MultiServicesCardType.IDENTITY -> {
                        pages.add(identityCardBinding.root)
                        configureIdentityCard(card)
                    }
                    MultiServicesCardType.BIBLIO -> {
                        pages.add(biblioCardBinding.root)
                        configureBiblioCard(card)
                    }
                    MultiServicesCardType.MEAL -> {
                        pages.add(mealCardBinding.root)
                        configureMealCard(card)
                    }
                    // A card without a type gets no page, so page positions can shift against card
                    // list positions.
                    null -> {}
                }
            }

            val viewAdapter =
                MultiServicesCardPageAdapter(cards = pages)

            val viewPager = binding.mscCardsViewPager
            viewPager.adapter = viewAdapter
            binding.mscCardsViewPageIndicator.setViewPager(viewPager)
            // The index counts pages, not cards, which matters when a typeless card was skipped.
            viewPager.currentItem = initialSelectedIndex
        })


        // endregion Card View
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog as BottomSheetDialog
        // Opens the sheet fully instead of at its peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        activity?.let {
            // Runs on every onStart, so returning to the app re-reads the system value and raises
            // the window again.
            originalBrightness = getSystemBrightness(it)
            // 1f is the highest window brightness override, and it lasts until onDismiss clears
            // it.
            setBrightness(it, 1f)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            // If the sheet view cannot be found, no callback is added and collapsing does not
            // dismiss.
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                    ?: return@setOnShowListener
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Together with the expanded start, dragging the sheet down to its collapsed
                    // height closes it instead of leaving a peeking sheet.
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        dismiss()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
        return dialog
    }

    /**
     * Each dismiss hands window brightness back to the system.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clearing the override lets the system setting, including automatic mode, apply again
        activity?.let { setBrightness(it, WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE) }
    }

    private fun getSystemBrightness(activity: Activity): Int {
        var result = 0
        try {
            // Reads the stored system setting, which a window override does not change.
            result = Settings.System.getInt(
                activity.contentResolver, Settings.System.SCREEN_BRIGHTNESS
            )
        } catch (ignore: Settings.SettingNotFoundException) {
            ignore.printStackTrace()
            // A missing setting counts as full brightness.
            result = 255
        }
        return result
    }

    private fun setBrightness(activity: Activity, brightness: Float) {
        // Returns without effect when the activity has no window.
        val window: Window = activity.window ?: return
        val layoutParams = window.attributes
        layoutParams.screenBrightness = brightness
        // The params must be assigned back for the window to apply the new brightness.
        window.attributes = layoutParams
    }


    private fun configureMainBackgroundColor(cardFaculty: MultiServicesCardFaculty) {
        // Loads the vector into the header image view so that a named path inside it can be
        // recoloured.
        val vectorChildFinder = VectorChildFinder(
            requireContext(),
            R.drawable.msc_top_background,
            binding.mscCardsViewHeaderImageView)

        val clipVectorPath: VectorDrawableCompat.VFullPath =
            vectorChildFinder.findPathByName("msc_top_background_colored_path")

        // Uses the faculty's secondary colour; the cards themselves use its primary colour.
        clipVectorPath.fillColor = ContextCompat.getColor(requireContext(), cardFaculty.secondaryColor)

        // Needed so the view redraws with the changed path colour.
        binding.mscCardsViewHeaderImageView.invalidate()
    }

    private fun configureIdentityCard(card: MultiServicesCard) {
        val gradientDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.msc_card_colored_background_header) as GradientDrawable
        // Tints the header drawable with the faculty's primary colour; the biblio and meal cards
        // repeat this step for their own views.
        gradientDrawable.setColor(ContextCompat.getColor(requireContext(), card.cardFaculty.primaryColor))
        identityCardBinding.mscCardHeaderColoredBackground.background = gradientDrawable

        val photo = card.photoBase64EncodedString
        // With no photo, the image view keeps whatever the layout or an earlier configure call put
        // there.
        if(photo != null) {
            identityCardBinding.mscCardHeaderPhotoImageview.setImageBitmap(ImageHelper.base64ToBitmap(photo))
        }

        identityCardBinding.mscCardHeaderFirstnameTextview.text = card.firstname
        identityCardBinding.mscCardHeaderLastnameTextview.text = card.lastname

        identityCardBinding.mscCardHeaderInfoTextview.text = card.info

        // When identityRows returns null, the recycler view gets no adapter and stays empty.
        card.identityRows(context = requireContext())?.let { rows ->
            val mLayoutManager = LinearLayoutManager(context)
            mLayoutManager.orientation = LinearLayoutManager.VERTICAL

            val adapter = MultiServicesCardIdentityAdapter(context = requireContext())

            identityCardBinding.mscCardIdentityRecyclerview.layoutManager = mLayoutManager
            identityCardBinding.mscCardIdentityRecyclerview.adapter = adapter

            // The rows are handed over only after the layout manager and adapter are attached.
            adapter.configure(newRows = rows)
        }
    }

    private fun configureBiblioCard(card: MultiServicesCard) {
        val gradientDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.msc_card_colored_background_header) as GradientDrawable
        gradientDrawable.setColor(ContextCompat.getColor(requireContext(), card.cardFaculty.primaryColor))
        biblioCardBinding.mscCardBiblioColoredBackground.background = gradientDrawable

        val photo = card.photoBase64EncodedString
        if(photo != null) {
            biblioCardBinding.mscCardBiblioPhotoImageview.setImageBitmap(ImageHelper.base64ToBitmap(photo))
        }

        biblioCardBinding.mscCardBiblioFirstnameTextview.text = card.firstname
        biblioCardBinding.mscCardBiblioLastnameTextview.text = card.lastname

        biblioCardBinding.mscCardBiblioInfoTextview.text = card.info

        // Without a library code, both the code text and the barcode are left as they are.
        card.codeBiblio?.let {
            biblioCardBinding.mscCardBiblioCodeTextview.text = it

            // If barcode creation returns null, the text still shows but no barcode image is set.
            ImageHelper.createBarcodeBitmap(inputString = it)?.let { barcode ->
                biblioCardBinding.mscCardBiblioCodeImageview.setImageBitmap(barcode)
            }
        }
    }

    private fun configureMealCard(card: MultiServicesCard) {
        val gradientDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.msc_card_colored_background_header) as GradientDrawable
        gradientDrawable.setColor(ContextCompat.getColor(requireContext(), card.cardFaculty.primaryColor))
        mealCardBinding.mscCardMealColoredBackground.background = gradientDrawable

        val photo = card.photoBase64EncodedString
        if(photo != null) {
            mealCardBinding.mscCardMealPhotoImageview.setImageBitmap(ImageHelper.base64ToBitmap(photo))
        }

        mealCardBinding.mscCardMealFirstnameTextview.text = card.firstname
        mealCardBinding.mscCardMealLastnameTextview.text = card.lastname

        mealCardBinding.mscCardMealInfoTextview.text = card.info

        card.mealQrCode?.let {
            // The QR side is the screen width minus this margin; for example, if dpToPx gives 120
            // on a 1080-pixel-wide screen, side is 960.
            val padding = Utils.dpToPx(context, 40f)
            // Stays null only if mWindowWidth was never set, and that null is passed straight to
            // generateQRCode.
            val side = mWindowWidth?.minus(padding)

            val qrCodeBitmap = QRCodeHelper.generateQRCode(text = it, side = side)

            mealCardBinding.mscCardMealQrCodeImageview.setImageBitmap(qrCodeBitmap)
        }
    }
}

/**
 * Logs the tap, then shows the sheet on the activity's fragment manager so that it opens on page
 * selectedIndex, which defaults to the first page.
 */
fun Fragment.displayMultiCardServices(selectedIndex: Int = 0) {
    // KPIs
    KPIManager.logEvent(KPI.Event.TapUNIPASS)


    val multiCardServiceBottomSheet = MultiServicesCardBottomSheetFragment()
    // The key has the same string as the companion's ARG_INITIAL_SELECTED_INDEX, which is what
    // lets onCreate find the index.
    multiCardServiceBottomSheet.arguments = Bundle().apply { putInt(ARGS_INITIAL_SELECTED_INDEX, selectedIndex) }
    multiCardServiceBottomSheet.show(
        requireActivity().supportFragmentManager,
        "TAG_MultiCardServicesBottomSheetFragment"
    )
}


/**
 * Private copy of the argument key for the launcher; it has to keep the same string as the
 * companion constant.
 */
private const val ARGS_INITIAL_SELECTED_INDEX = "ARG_INITIAL_SELECTED_INDEX"
