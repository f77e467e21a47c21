/*
 * Static pass-through helpers that each call exactly one platform or library method on behalf of
 * the caller, or do nothing at all. The class holds no fields, so the methods share no state and
 * can be called in any order. Each argument reaches the wrapped call unchanged, and each return
 * value or thrown exception comes straight back to the caller.
 */
package androidx.tracing;

import android.app.Notification;
import android.app.job.JobInfo;
import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.loader.ResourcesLoader;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewStructure;
import android.view.WindowInsets;
import android.view.autofill.AutofillId;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.impl.foreground.SystemForegroundService;

import com.devs.vectorchildfinder.VectorDrawableCompat;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import dalvik.system.DelegateLastClassLoader;

import java.io.IOException;
import java.io.InputStream;

/**
 * Declared final and has only static methods, so callers use it without creating or extending an
 * instance.
 */
public final class ApiModels {
  /**
   * Builds a fresh TriggerContentUri on every call; the flag is handed to the constructor without
   * any check or masking.
   */
  public static JobInfo.TriggerContentUri createTriggerContentUri(Uri uri, int flag) {
    return new JobInfo.TriggerContentUri(uri, flag);
  }

  public static void startServiceForeground(
      SystemForegroundService service,
      int notificationId,
      Notification notification,
      int foregroundServiceType) {
    // Uses the three-argument startForeground, so the foreground service type goes to the service
    // along with the notification id and notification.
    service.startForeground(notificationId, notification, foregroundServiceType);
  }

  public static ResourcesLoader createResourcesLoader() {
    // A new empty loader is made on every call, so two calls never return the same instance.
    return new ResourcesLoader();
  }

  public static ExifInterface createExifInterface(InputStream inputStream) throws IOException {
    // Any IOException from reading the stream reaches the caller, because the method declares it
    // and does not catch it.
    return new ExifInterface(inputStream);
  }

  /**
   * Returns the layout direction of the given VectorDrawableCompat.
   */
  public static int getVectorLayoutDirection(VectorDrawableCompat vectorDrawableCompat) {
    return vectorDrawableCompat.getLayoutDirection();
  }

  public static DelegateLastClassLoader createDelegateLastClassLoader(
      String dexPath, ClassLoader parent) {
    // dexPath and parent are passed to the loader constructor exactly as given.
    return new DelegateLastClassLoader(dexPath, parent);
  }

  public static void setAppBarKeyboardNavigationCluster(AppBarLayout appBarLayout, boolean v) {
    appBarLayout.setKeyboardNavigationCluster(v);
  }

  public static void provideTextInputAutofillStructure(
      TextInputLayout textInputLayout, ViewStructure structure, int flags) {
    textInputLayout.onProvideAutofillStructure(structure, flags);
  }

  public static void provideTextInputAutofillVirtualStructure(
      TextInputLayout textInputLayout, ViewStructure structure, int flags) {
    textInputLayout.onProvideAutofillVirtualStructure(structure, flags);
  }

  public static AutofillId getTextInputAutofillId(TextInputLayout textInputLayout) {
    return textInputLayout.getAutofillId();
  }

  // The snackbar's layout class is protected in Material: its public supertype is taken instead.
  public static WindowInsets getSnackbarRootWindowInsets(FrameLayout snackbarBaseLayout) {
    return snackbarBaseLayout.getRootWindowInsets();
  }

  public static void saveRecyclerViewStyleableData(
      RecyclerView recyclerView,
      Context context,
      int[] attrs,
      AttributeSet attrsSet,
      TypedArray a,
      int defStyleAttr,
      int defStyleRes) {
    // All six arguments go to saveAttributeDataForStyleable in the order they were received.
    recyclerView.saveAttributeDataForStyleable(context, attrs, attrsSet, a, defStyleAttr, defStyleRes);
  }

  public static void saveViewPagerStyleableData(
      ViewPager2 viewPager2,
      Context context,
      int[] attrs,
      AttributeSet attrsSet,
      TypedArray a,
      int defStyleAttr,
      int defStyleRes) {
    // Forwards the arguments in the same order as the RecyclerView helper above.
    viewPager2.saveAttributeDataForStyleable(context, attrs, attrsSet, a, defStyleAttr, defStyleRes);
  }

  /**
   * Returns at once; the two methods below have the same empty body.
   */
  public static void doNothingOnce() {
    // Intentionally empty.
  }

  public static void doNothingAgain() {
    // Intentionally empty.
  }

  public static void doNothingOnceMore() {
    // Intentionally empty.
  }
}
