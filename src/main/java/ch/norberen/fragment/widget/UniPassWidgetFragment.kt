/*
 * Shows a widget summarizing the user's multi-service cards. It inflates a view binding, observes
 * the view model's card-type list and switches between a login prompt, an empty-state layout and
 * one layout per card type. A null list shows the login prompt, an empty list shows the empty
 * layout, and otherwise each card layout is shown only if its type is in the list. Tapping login
 * asks UniPassWidgetFragmentManager for the account tab, and tapping a card opens the multi-card
 * screen at that type's position in the list.
 */
package ch.norberen.fragment.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import ch.norberen.data.objects.MultiServicesCardType
import ch.norberen.fragment.unipass.displayMultiCardServices
import ch.norberen.unige.R
import ch.norberen.unige.databinding.WidgetUnipassBinding

class UniPassWidgetFragment : WidgetFragment() {

    /**
     * Backing field for binding, set in onCreateView and cleared in onDestroyView so the fragment
     * does not keep views that have been destroyed.
     */
    private var _binding: WidgetUnipassBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!
    override fun titleString() = R.string.msc_uniPass

    /**
     * Assigned in onViewCreated; the click handlers read it, which is safe because they are
     * registered after the assignment.
     */
    private lateinit var viewModel: UniPassWidgetViewModel

    companion object {
        /**
         * Arguments are an empty Bundle, so the fragment needs no parameters.
         */
        fun newInstance() = UniPassWidgetFragment().apply {
            arguments = Bundle()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = WidgetUnipassBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the view model survives configuration changes, and its Realm
        // is closed only when the fragment is finally destroyed.
        viewModel = ViewModelProvider(this)[UniPassWidgetViewModel::class.java]
        // Observing with viewLifecycleOwner stops updates after onDestroyView, when binding would
        // throw.
        viewModel.cardTypes.observe(viewLifecycleOwner) { types ->
            when {
                // No student account: ask the user to log in
                types == null -> {
                    binding.mscWidgetLoginContainer.visibility = View.VISIBLE
                    binding.mscWidgetCardEmptyLayout.visibility = View.GONE
                    binding.mscWidgetCardIdentityLayout.visibility = View.GONE
                    binding.mscWidgetCardBiblioLayout.visibility = View.GONE
                    binding.mscWidgetCardMealLayout.visibility = View.GONE
                }
                // types is smart-cast to non-null here because the null case is matched first.
                types.isEmpty() -> {
                    binding.mscWidgetLoginContainer.visibility = View.GONE
                    binding.mscWidgetCardEmptyLayout.visibility = View.VISIBLE
                    binding.mscWidgetCardIdentityLayout.visibility = View.GONE
                    binding.mscWidgetCardBiblioLayout.visibility = View.GONE
                    binding.mscWidgetCardMealLayout.visibility = View.GONE
                }
                else -> {
                    binding.mscWidgetLoginContainer.visibility = View.GONE
                    binding.mscWidgetCardEmptyLayout.visibility = View.GONE
                    // Each card layout is decided independently, e.g. [MEAL, IDENTITY] shows the
                    // identity and meal layouts and hides biblio.
                    binding.mscWidgetCardIdentityLayout.visibility =
                            if (types.contains(MultiServicesCardType.IDENTITY)) {
                                View.VISIBLE
                            } else View.GONE
                    binding.mscWidgetCardBiblioLayout.visibility =
                            if (types.contains(MultiServicesCardType.BIBLIO)) {
                                View.VISIBLE
                            } else View.GONE
                    binding.mscWidgetCardMealLayout.visibility =
                            if (types.contains(MultiServicesCardType.MEAL)) {
                                View.VISIBLE
                            } else View.GONE

                }
            }
        }

        binding.mscWidgetLoginButton.setOnClickListener {
            UniPassWidgetFragmentManager.displayAccountTab()
        }

        binding.mscWidgetCardIdentityLayout.setOnClickListener {
            // The page is the type's position in the current list, e.g. with [BIBLIO, MEAL]
            // tapping meal opens page 1.
            val page = viewModel.indexOfCardType(MultiServicesCardType.IDENTITY)
            displayMultiCardServices(selectedIndex = page)
        }
        binding.mscWidgetCardBiblioLayout.setOnClickListener {
            val page = viewModel.indexOfCardType(MultiServicesCardType.BIBLIO)
            displayMultiCardServices(selectedIndex = page)
        }
        binding.mscWidgetCardMealLayout.setOnClickListener {
            val page = viewModel.indexOfCardType(MultiServicesCardType.MEAL)
            displayMultiCardServices(selectedIndex = page)
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

}
