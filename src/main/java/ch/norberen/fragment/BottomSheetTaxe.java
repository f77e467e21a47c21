/*
 * Shows the details of one fee in a bottom sheet dialog. newInstance puts the PojoFee in the
 * fragment arguments and onCreate reads it back. setupDialog inflates the sheet layout and hooks a
 * callback that dismisses the fragment once the sheet is dragged hidden. onActivityCreated then
 * fills the views. The fee status picks one of three looks: not paid shows the remaining amount,
 * the deadline and the payment account; overpaid shows the surplus and the refund block; paid
 * hides the amount and payment blocks.
 */
package ch.norberen.fragment;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;

import ch.norberen.data.pojo.PojoFee;
import ch.norberen.unige.R;
import ch.norberen.utils.CustomTypefaceSpan;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BottomSheetTaxe extends BottomSheetDialogFragment {

    /**
     * Bundle key under which newInstance stores the fee and onCreate reads it back.
     */
    private static final String ARG_TAXE = "argument_taxe";

    /**
     * Set in onCreate and read by setSheetData; the fragment depends on being created through
     * newInstance so that this is present.
     */
    private PojoFee mFee;
    /**
     * Root of the inflated sheet layout, assigned in setupDialog; setSheetData finds every view
     * through it, so it must be set before onActivityCreated runs.
     */
    private View mContentView;


    /**
     * The fee goes through the arguments bundle as a Serializable, so the framework can restore it
     * when it recreates the fragment.
     */
    public static BottomSheetTaxe newInstance(PojoFee fee) {
        BottomSheetTaxe taxe = new BottomSheetTaxe();

        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_TAXE, fee);
        taxe.setArguments(bundle);

        return taxe;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is only non-null for instances built by newInstance; the cast assumes the
        // stored value is a PojoFee.
        mFee = (PojoFee) getArguments().getSerializable(ARG_TAXE);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The dialog and its content view already exist at this point, because setupDialog runs
        // while the dialog is built, so the views can be looked up here.
        setSheetData();
    }

    /**
     * Looks up all the sheet views and then changes only the ones each status needs; the layout's
     * defaults cover the rest. A status other than 1, 2 or 3 leaves the layout as inflated apart
     * from the name.
     */
    private void setSheetData() {
        TextView taxeName = mContentView.findViewById(R.id.taxe_name);
        ImageView calendarImage = mContentView.findViewById(R.id.image_calendar);
        TextView taxeText = mContentView.findViewById(R.id.text_taxe);
        TextView restTitle = mContentView.findViewById(R.id.title_reste);
        LinearLayout blockReste = mContentView.findViewById(R.id.block_reste);
        RelativeLayout containerReste = mContentView.findViewById(R.id.container_reste);
        TextView numberTaxeReste = mContentView.findViewById(R.id.number_taxe_reste);
        LinearLayout delayContainer = mContentView.findViewById(R.id.delay_container);
        TextView numberDateDelay = mContentView.findViewById(R.id.number_date_delay);
        LinearLayout accountInfoContainer = mContentView.findViewById(R.id.account_info_container);
        TextView taxToInfo = mContentView.findViewById(R.id.tax_to_info);
        TextView accountInfoAccount = mContentView.findViewById(R.id.account_info_account);
        TextView accountInfoRef = mContentView.findViewById(R.id.account_info_ref);
        LinearLayout refundInfoContainer = mContentView.findViewById(R.id.refund_info_container);

        taxeName.setText(mFee.getName());

        //Not paid
        if (mFee.getStatus() == 3) {
            // The big icon, red text and red-tinted amount box mark the fee as unpaid; the refund
            // block is hidden and the deadline and account blocks keep their layout visibility.
            calendarImage.setImageResource(R.drawable.ico_taxe_pas_paye_big);
            taxeText.setTextColor(getResources().getColor(R.color.red));
            taxeText.setText(R.string.taxe_not_paid);
            restTitle.setText(getResources().getString(R.string.title_rest_tax));
            containerReste.setBackground(getResources().getDrawable(R.drawable.background_rounded_red_trans));
            // The remaining amount is due minus paid, so with due 120.00 and paid 50.00 the value
            // 70.00 is passed to the chf_format string.
            numberTaxeReste.setText(String.format(getResources().getString(R.string.chf_format), mFee.getDueAmount() - mFee.getPayedAmount()));
            // The deadline is shown as day.month.year with two-digit day and month, e.g.
            // 05.03.2024.
            numberDateDelay.setText(DateFormat.format("dd.MM.yyyy", mFee.getPaymentDeadline()));
            taxToInfo.setText(mFee.getAccountAddress());
            // The account number and the payment reference each get a regular-font label followed
            // by the value in bold.
            accountInfoAccount.setText(getTextWithFont(getResources().getString(R.string.account_number_title), mFee.getAccountNumber()));
            accountInfoRef.setText(getTextWithFont(getResources().getString(R.string.ref_payment_title), mFee.getBvrRef()));
            refundInfoContainer.setVisibility(View.GONE);
            // Too mutch paid
        } else if (mFee.getStatus() == 2) {
            calendarImage.setImageResource(R.drawable.ico_taxe_surplus_big);
            restTitle.setText(getResources().getString(R.string.title_rest_tax_too_mutch));
            containerReste.setBackground(getResources().getDrawable(R.drawable.background_rounded_orange_trans));
            // The surplus is paid minus due, the reverse of the unpaid case, so paid 150.00 and
            // due 120.00 gives 30.00.
            numberTaxeReste.setText(String.format(getResources().getString(R.string.chf_format), mFee.getPayedAmount() - mFee.getDueAmount()));
            numberTaxeReste.setTextColor(getResources().getColor(R.color.orange_taxe));
            // There is nothing left to pay, so the deadline and payment-account blocks are hidden
            // and the refund info is shown instead.
            delayContainer.setVisibility(View.GONE);
            accountInfoContainer.setVisibility(View.GONE);
            refundInfoContainer.setVisibility(View.VISIBLE);
            // Paid
        } else if (mFee.getStatus() == 1) {
            calendarImage.setImageResource(R.drawable.ico_taxe_paye_big);
            taxeText.setText(R.string.taxe_paid);
            taxeText.setTextColor(getResources().getColor(R.color.green_taxe));
            // When fully paid, the whole remaining-amount block and its title are hidden along
            // with every payment and refund block.
            blockReste.setVisibility(View.GONE);
            restTitle.setVisibility(View.GONE);
            delayContainer.setVisibility(View.GONE);
            accountInfoContainer.setVisibility(View.GONE);
            refundInfoContainer.setVisibility(View.GONE);
        }

    }

    /**
     * Returns label followed by number, with the label span in the regular font and the number
     * span in the bold font. With a 9-character label and a 10-character number the spans cover
     * [0, 9) and [9, 19).
     */
    private SpannableStringBuilder getTextWithFont(String label, String number) {
        // Loading fonts needs a context, so without an attached activity an empty builder is
        // returned and the view shows no text.
        if(getActivity() == null) {
            return new SpannableStringBuilder();
        }

        Typeface typefaceNormal = ResourcesCompat.getFont(getActivity(), R.font.atipiksfeditregular);
        Typeface typefaceBold = ResourcesCompat.getFont(getActivity(), R.font.sanfranciscotextbold);

        SpannableStringBuilder spanTxt = new SpannableStringBuilder(label + number);
        // SPAN_EXCLUSIVE_INCLUSIVE makes text inserted at a span's end join that span, and text
        // inserted at its start stay outside it.
        spanTxt.setSpan(new CustomTypefaceSpan("", typefaceNormal), 0, label.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spanTxt.setSpan(new CustomTypefaceSpan("", typefaceBold), label.length(), label.length() + number.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        return spanTxt;
    }


    /**
     * Listens to the sheet's drag states so that a sheet swiped fully down also removes the dialog
     * fragment.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View view, int i) {
            if (i == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View view, float v) {

        }

    };


    @Override
    public void setupDialog(Dialog dialog, int style) {

        // The layout is inflated with no parent because setContentView places it inside the
        // bottom-sheet container itself.
        mContentView = View.inflate(getContext(), R.layout.bottom_sheet_fee, null);
        dialog.setContentView(mContentView);
        // After setContentView the content's parent is the sheet container inside a
        // CoordinatorLayout, and its layout params carry the BottomSheetBehavior.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) mContentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();

        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(mBottomSheetBehaviorCallback);
        }

    }
}
