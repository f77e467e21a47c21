/*
 * Wraps the inflated attack-threat layout, whose root is a LinearLayoutCompat, and keeps eleven of
 * its child views in final fields so callers reach them without repeated lookups. Both inflate
 * overloads end in bind, and bind can also be called directly on a root inflated elsewhere. bind
 * looks up each child by ID in a fixed order and builds the binding only when every lookup returns
 * a view; otherwise it throws, naming the first ID that was not found. Fields are set once in the
 * private constructor and never change.
 */
package ch.norberen.unige.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.unige.R;

import com.rey.material.widget.RelativeLayout;

/**
 * A view binding class for the layout <code>R.layout.activity_attack_threat</code>.
 */
@SuppressWarnings("unused")
public final class ActivityAttackThreatBinding implements ViewBinding {

    /**
     * The root view this binding class holds a reference to.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Bound from R.id.activity_attack_threat_footer; this and the three button fields use the
     * com.rey.material RelativeLayout type, not the platform one.
     */
    @NonNull
    public final RelativeLayout activityAttackThreatFooter;

    @NonNull
    public final AppCompatImageView attackCallIcon;

    @NonNull
    public final RelativeLayout attackCallInternalSecurityButton;

    @NonNull
    public final AppCompatImageView attackCallOneIcon;

    /**
     * Bound from R.id.attack_call_one_number as an AppCompatTextView, the same type as
     * attackCallTwoNumber.
     */
    @NonNull
    public final AppCompatTextView attackCallOneNumber;

    @NonNull
    public final RelativeLayout attackCallPoliceButton;

    @NonNull
    public final AppCompatImageView attackCallTwoIcon;

    @NonNull
    public final AppCompatTextView attackCallTwoNumber;

    @NonNull
    public final RelativeLayout attackMoreInfoLinkButton;

    @NonNull
    public final AppCompatImageView attackWaitIcon;

    @NonNull
    public final AppCompatImageView beSafeIcon;

    private ActivityAttackThreatBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull RelativeLayout activityAttackThreatFooter,
            @NonNull AppCompatImageView attackCallIcon,
            @NonNull RelativeLayout attackCallInternalSecurityButton,
            @NonNull AppCompatImageView attackCallOneIcon,
            @NonNull AppCompatTextView attackCallOneNumber,
            @NonNull RelativeLayout attackCallPoliceButton,
            @NonNull AppCompatImageView attackCallTwoIcon,
            @NonNull AppCompatTextView attackCallTwoNumber,
            @NonNull RelativeLayout attackMoreInfoLinkButton,
            @NonNull AppCompatImageView attackWaitIcon, @NonNull AppCompatImageView beSafeIcon
    ) {

        // Plain assignments; the argument order must match the call in bind exactly, since several
        // parameters share a type and a swap would still compile.
        this.rootView = rootView;
        this.activityAttackThreatFooter = activityAttackThreatFooter;
        this.attackCallIcon = attackCallIcon;
        this.attackCallInternalSecurityButton = attackCallInternalSecurityButton;
        this.attackCallOneIcon = attackCallOneIcon;
        this.attackCallOneNumber = attackCallOneNumber;
        this.attackCallPoliceButton = attackCallPoliceButton;
        this.attackCallTwoIcon = attackCallTwoIcon;
        this.attackCallTwoNumber = attackCallTwoNumber;
        this.attackMoreInfoLinkButton = attackMoreInfoLinkButton;
        this.attackWaitIcon = attackWaitIcon;
        this.beSafeIcon = beSafeIcon;

    }

    /**
     * The return type narrows ViewBinding's View to LinearLayoutCompat, which holds because bind
     * casts the root to that type.
     */
    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    /**
     * Inflates a new view hierarchy from the specified {@code inflater}.
     *
     * @param inflater The inflater instance used to inflate the view hierarchy
     * @return The newly inflated view hierarchy
     */
    @NonNull
    public static ActivityAttackThreatBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // Null parent with false means the returned hierarchy is not attached anywhere and has no
        // parent layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new view hierarchy from the specified {@code inflater}.
     *
     * @param inflater    The inflater instance used to inflate the view hierarchy
     * @param parent      The parent to which the newly inflated view hierarchy should be attached.
     *                    This value may be {@code null} if {@code attachToParent} is {@code false}.
     * @param attachToParent If {@code true}, the newly inflated view hierarchy is added to the {@code parent}
     * @return The newly inflated view hierarchy
     */
    @NonNull
    public static ActivityAttackThreatBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {

        // Inflates with attach set to false every time, so parent only supplies layout params here
        // and attaching, if asked for, happens in the next step.
        View root = inflater.inflate(R.layout.activity_attack_threat, parent, false);

        if (attachToParent) {
            // Reached only when attachToParent is true, so parent must be non-null in that case,
            // as the Javadoc states.
            parent.addView(root);
        }

        // bind runs after the optional attach, so a missing child makes it throw with the root
        // already added to parent.
        return bind(root);

    }

    /**
     * Binds a view hierarchy rooted to the specified {@code rootView}.
     *
     * @param rootView The root view of the view hierarchy
     * @return The newly bound view hierarchy
     * @throws NullPointerException if a required child view is missing
     */
    @NonNull
    public static ActivityAttackThreatBinding bind(
            @NonNull View rootView
    ) {

        // Declared outside the nested blocks so the throw at the end can read whichever ID was
        // looked up last; for example, if attack_call_icon is absent, id still holds
        // R.id.attack_call_icon when the throw is reached.
        int id;
        id = R.id.activity_attack_threat_footer;
        // The generic lookup assigns to the declared type, so a view with this ID but a different
        // class fails with ClassCastException rather than returning null.
        RelativeLayout activityAttackThreatFooter = ViewBindings.findChildViewById(rootView, id);

        if (activityAttackThreatFooter != null) {
            id = R.id.attack_call_icon;
            AppCompatImageView attackCallIcon = ViewBindings.findChildViewById(rootView, id);

            if (attackCallIcon != null) {
                id = R.id.attack_call_internal_security_button;
                RelativeLayout attackCallInternalSecurityButton = ViewBindings.findChildViewById(rootView, id);

                if (attackCallInternalSecurityButton != null) {
                    id = R.id.attack_call_one_icon;
                    AppCompatImageView attackCallOneIcon = ViewBindings.findChildViewById(rootView, id);

                    if (attackCallOneIcon != null) {
                        id = R.id.attack_call_one_number;
                        AppCompatTextView attackCallOneNumber = ViewBindings.findChildViewById(rootView, id);

                        if (attackCallOneNumber != null) {
                            id = R.id.attack_call_police_button;
                            RelativeLayout attackCallPoliceButton = ViewBindings.findChildViewById(rootView, id);

                            // Each level runs only if every earlier lookup succeeded, so lookups
                            // stop at the first missing view.
                            if (attackCallPoliceButton != null) {
                                id = R.id.attack_call_two_icon;
                                AppCompatImageView attackCallTwoIcon = ViewBindings.findChildViewById(rootView, id);

                                if (attackCallTwoIcon != null) {
                                    id = R.id.attack_call_two_number;
                                    AppCompatTextView attackCallTwoNumber = ViewBindings.findChildViewById(rootView, id);

                                    if (attackCallTwoNumber != null) {
                                        id = R.id.attack_more_info_link_button;
                                        RelativeLayout attackMoreInfoLinkButton = ViewBindings.findChildViewById(rootView, id);

                                        if (attackMoreInfoLinkButton != null) {
                                            id = R.id.attack_wait_icon;
                                            AppCompatImageView attackWaitIcon = ViewBindings.findChildViewById(rootView, id);

                                            // Lookups after this one are skipped if
                                            // attack_wait_icon is absent, leaving id at
                                            // R.id.attack_wait_icon for the error message.
                                            if (attackWaitIcon != null) {
                                                id = R.id.be_safe_icon;
                                                AppCompatImageView beSafeIcon = ViewBindings.findChildViewById(rootView, id);

                                                if (beSafeIcon != null) {

                                                    // The root cast requires the layout's root element
                                                    // to be a LinearLayoutCompat; any other root type
                                                    // throws ClassCastException here even when all
                                                    // children exist.
                                                    return new ActivityAttackThreatBinding((LinearLayoutCompat) rootView, activityAttackThreatFooter, attackCallIcon, attackCallInternalSecurityButton, attackCallOneIcon, attackCallOneNumber, attackCallPoliceButton, attackCallTwoIcon, attackCallTwoNumber, attackMoreInfoLinkButton, attackWaitIcon, beSafeIcon);

                                                }

                                            }

                                        }

                                    }

                                }

                            }

                        }

                    }

                }

            }

        }

        // Reached only when some lookup returned null; getResourceName turns the numeric ID into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

    }

}
