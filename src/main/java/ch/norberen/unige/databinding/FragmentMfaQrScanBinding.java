/*
 * Wraps the fragment_mfa_qr_scan layout, whose ConstraintLayout root holds a CardView, a
 * CodeScannerView and a plain View. The inflate overloads create the tree and hand it to bind.
 * bind finds the three children by id in a fixed order, builds the holder when all are present,
 * and otherwise throws, naming the first absent id.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.unige.R;

import com.budiyev.android.codescanner.CodeScannerView;

public final class FragmentMfaQrScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView loaderView;

  @NonNull
  public final CodeScannerView scannerView;

  @NonNull
  public final View scanningStroke;

  private FragmentMfaQrScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView loaderView, @NonNull CodeScannerView scannerView,
      @NonNull View scanningStroke) {
    this.rootView = rootView;
    this.loaderView = loaderView;
    this.scannerView = scannerView;
    this.scanningStroke = scanningStroke;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMfaQrScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMfaQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root. A true attachToParent needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_mfa_qr_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMfaQrScanBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // On a break, id still holds the id just searched. For example, a missing scanner_view leaves
    // id as R.id.scanner_view, and scanning_stroke is then never looked up.
    missingId: {
      id = R.id.loader_view;
      CardView loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }

      id = R.id.scanner_view;
      CodeScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.scanning_stroke;
      // Typed as plain View, so any view class carrying this id is accepted without a cast
      // failure.
      View scanningStroke = ViewBindings.findChildViewById(rootView, id);
      if (scanningStroke == null) {
        break missingId;
      }

      // Casting the root requires bind's argument to be a ConstraintLayout.
      return new FragmentMfaQrScanBinding((ConstraintLayout) rootView, loaderView, scannerView,
          scanningStroke);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
