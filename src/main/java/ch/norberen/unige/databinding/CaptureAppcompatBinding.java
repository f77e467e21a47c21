/*
 * Binds the capture_appcompat layout, which holds a footer text view, a Toolbar and a
 * DecoratedBarcodeView under a RelativeLayout root. Inflation goes through bind, which looks up
 * the three required children in order and throws a NullPointerException naming the first absent
 * id.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.TextViewCustom;
import ch.norberen.unige.R;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class CaptureAppcompatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewCustom footer;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the fields is ever null.
   */
  private CaptureAppcompatBinding(@NonNull RelativeLayout rootView, @NonNull TextViewCustom footer,
      @NonNull Toolbar myToolbar, @NonNull DecoratedBarcodeView zxingBarcodeScanner) {
    this.rootView = rootView;
    this.footer = footer;
    this.myToolbar = myToolbar;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptureAppcompatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptureAppcompatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation; the root is attached afterward, and
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.capture_appcompat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptureAppcompatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    // The order footer, my_toolbar, zxing_barcode_scanner decides which id is named. If the
    // toolbar and scanner are both absent, only my_toolbar appears in the message, because the
    // block is left at the first miss.
    missingId: {
      id = R.id.footer;
      TextViewCustom footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.zxing_barcode_scanner;
      DecoratedBarcodeView zxingBarcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeScanner == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new CaptureAppcompatBinding((RelativeLayout) rootView, footer, myToolbar,
          zxingBarcodeScanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
