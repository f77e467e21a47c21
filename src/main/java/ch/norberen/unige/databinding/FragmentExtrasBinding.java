/*
 * Maps the extras fragment layout onto twenty-one final fields: rows, containers, icons, a
 * RecyclerView, a text view and a plain separator View. Calls run inflate, then bind, then the
 * private constructor. inflate loads R.layout.fragment_extras and may attach it to a parent before
 * binding. bind resolves each child by ID and either returns a complete binding or throws a
 * NullPointerException naming the first absent ID. getRoot returns the LinearLayout root.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.TextViewCustom;
import ch.norberen.unige.R;

public final class FragmentExtrasBinding implements ViewBinding {
  /**
   * Private, and available only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a RecyclerView, so an adapter and layout manager can be set on it without casting.
   */
  @NonNull
  public final RecyclerView appsRecycler;

  /**
   * Many fields share the LinearLayout type, so only the ID tells them apart; swapping IDs in the
   * layout would still bind without error.
   */
  @NonNull
  public final LinearLayout buttonCampusAgenda;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final LinearLayout buttonEmailConf;

  @NonNull
  public final LinearLayout buttonFaculties;

  @NonNull
  public final LinearLayout buttonInfoContainer;

  @NonNull
  public final LinearLayout buttonJournal;

  @NonNull
  public final LinearLayout buttonNews;

  @NonNull
  public final LinearLayout buttonNumberPhone;

  @NonNull
  public final LinearLayout buttonVpn;

  @NonNull
  public final LinearLayout configContainer;

  @NonNull
  public final LinearLayout configContainer2;

  @NonNull
  public final LinearLayout copyrightWrapper;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View facSeparator;

  @NonNull
  public final ImageView icoEmailConf;

  @NonNull
  public final ImageView icoNotification;

  @NonNull
  public final ImageView icoVpn;

  @NonNull
  public final ImageView icoWifi;

  @NonNull
  public final TextViewCustom infoCopyright;

  @NonNull
  public final LinearLayout notificationButton;

  @NonNull
  public final LinearLayout wifiButton;

  /**
   * Private: only bind calls this, after all twenty-one lookups succeed. Arguments are positional,
   * so adding a view means changing the field, the parameter, the lookup and the call together.
   */
  private FragmentExtrasBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView appsRecycler,
      @NonNull LinearLayout buttonCampusAgenda, @NonNull LinearLayout buttonContainer,
      @NonNull LinearLayout buttonEmailConf, @NonNull LinearLayout buttonFaculties,
      @NonNull LinearLayout buttonInfoContainer, @NonNull LinearLayout buttonJournal,
      @NonNull LinearLayout buttonNews, @NonNull LinearLayout buttonNumberPhone,
      @NonNull LinearLayout buttonVpn, @NonNull LinearLayout configContainer,
      @NonNull LinearLayout configContainer2, @NonNull LinearLayout copyrightWrapper,
      @NonNull View facSeparator, @NonNull ImageView icoEmailConf, @NonNull ImageView icoNotification,
      @NonNull ImageView icoVpn, @NonNull ImageView icoWifi, @NonNull TextViewCustom infoCopyright,
      @NonNull LinearLayout notificationButton, @NonNull LinearLayout wifiButton) {
    this.rootView = rootView;
    this.appsRecycler = appsRecycler;
    this.buttonCampusAgenda = buttonCampusAgenda;
    this.buttonContainer = buttonContainer;
    this.buttonEmailConf = buttonEmailConf;
    this.buttonFaculties = buttonFaculties;
    this.buttonInfoContainer = buttonInfoContainer;
    this.buttonJournal = buttonJournal;
    this.buttonNews = buttonNews;
    this.buttonNumberPhone = buttonNumberPhone;
    this.buttonVpn = buttonVpn;
    this.configContainer = configContainer;
    this.configContainer2 = configContainer2;
    this.copyrightWrapper = copyrightWrapper;
    this.facSeparator = facSeparator;
    this.icoEmailConf = icoEmailConf;
    this.icoNotification = icoNotification;
    this.icoVpn = icoVpn;
    this.icoWifi = icoWifi;
    this.infoCopyright = infoCopyright;
    this.notificationButton = notificationButton;
    this.wifiButton = wifiButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtrasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root then has no layout parameters built from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtrasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root, which bind needs.
    // The parent, if given, still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_extras, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    // Binding always starts from the inflated root, so lookups cannot match views elsewhere in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentExtrasBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Labelled block: a break leaves id set to the first ID that failed. Only the return at the
    // end of the block avoids the failure code that follows it.
    missingId: {
      id = R.id.apps_recycler;
      // The assignment casts the generic result to RecyclerView; a different view class under this
      // ID throws ClassCastException rather than reaching the missing-view report.
      RecyclerView appsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (appsRecycler == null) {
        break missingId;
      }

      // Checks run in field order and stop at the first gap. For example, with apps_recycler
      // present and button_campus_agenda absent, the break leaves id at R.id.button_campus_agenda,
      // and none of the remaining nineteen IDs are examined.
      id = R.id.button_campus_agenda;
      LinearLayout buttonCampusAgenda = ViewBindings.findChildViewById(rootView, id);
      if (buttonCampusAgenda == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.button_email_conf;
      LinearLayout buttonEmailConf = ViewBindings.findChildViewById(rootView, id);
      if (buttonEmailConf == null) {
        break missingId;
      }

      id = R.id.button_faculties;
      LinearLayout buttonFaculties = ViewBindings.findChildViewById(rootView, id);
      if (buttonFaculties == null) {
        break missingId;
      }

      id = R.id.button_info_container;
      LinearLayout buttonInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonInfoContainer == null) {
        break missingId;
      }

      id = R.id.button_journal;
      LinearLayout buttonJournal = ViewBindings.findChildViewById(rootView, id);
      if (buttonJournal == null) {
        break missingId;
      }

      id = R.id.button_news;
      LinearLayout buttonNews = ViewBindings.findChildViewById(rootView, id);
      if (buttonNews == null) {
        break missingId;
      }

      id = R.id.button_number_phone;
      LinearLayout buttonNumberPhone = ViewBindings.findChildViewById(rootView, id);
      if (buttonNumberPhone == null) {
        break missingId;
      }

      id = R.id.button_vpn;
      LinearLayout buttonVpn = ViewBindings.findChildViewById(rootView, id);
      if (buttonVpn == null) {
        break missingId;
      }

      id = R.id.config_container;
      LinearLayout configContainer = ViewBindings.findChildViewById(rootView, id);
      if (configContainer == null) {
        break missingId;
      }

      // A separate ID from config_container; each is looked up and must exist on its own.
      id = R.id.config_container2;
      LinearLayout configContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (configContainer2 == null) {
        break missingId;
      }

      id = R.id.copyright_wrapper;
      LinearLayout copyrightWrapper = ViewBindings.findChildViewById(rootView, id);
      if (copyrightWrapper == null) {
        break missingId;
      }

      id = R.id.fac_separator;
      // Declared as View, so this lookup cannot fail on type, only on absence.
      View facSeparator = ViewBindings.findChildViewById(rootView, id);
      if (facSeparator == null) {
        break missingId;
      }

      id = R.id.ico_email_conf;
      ImageView icoEmailConf = ViewBindings.findChildViewById(rootView, id);
      if (icoEmailConf == null) {
        break missingId;
      }

      id = R.id.ico_notification;
      ImageView icoNotification = ViewBindings.findChildViewById(rootView, id);
      if (icoNotification == null) {
        break missingId;
      }

      id = R.id.ico_vpn;
      ImageView icoVpn = ViewBindings.findChildViewById(rootView, id);
      if (icoVpn == null) {
        break missingId;
      }

      id = R.id.ico_wifi;
      ImageView icoWifi = ViewBindings.findChildViewById(rootView, id);
      if (icoWifi == null) {
        break missingId;
      }

      id = R.id.info_copyright;
      TextViewCustom infoCopyright = ViewBindings.findChildViewById(rootView, id);
      if (infoCopyright == null) {
        break missingId;
      }

      id = R.id.notification_button;
      LinearLayout notificationButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationButton == null) {
        break missingId;
      }

      id = R.id.wifi_button;
      LinearLayout wifiButton = ViewBindings.findChildViewById(rootView, id);
      if (wifiButton == null) {
        break missingId;
      }

      // The cast requires the root of the inflated layout to be a LinearLayout; otherwise
      // ClassCastException is thrown here.
      return new FragmentExtrasBinding((LinearLayout) rootView, appsRecycler, buttonCampusAgenda,
          buttonContainer, buttonEmailConf, buttonFaculties, buttonInfoContainer, buttonJournal,
          buttonNews, buttonNumberPhone, buttonVpn, configContainer, configContainer2,
          copyrightWrapper, facSeparator, icoEmailConf, icoNotification, icoVpn, icoWifi,
          infoCopyright, notificationButton, wifiButton);
    }
    // getResourceName turns the stored numeric ID into a readable package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries only the first missing ID; others that may also be absent are not
    // listed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
