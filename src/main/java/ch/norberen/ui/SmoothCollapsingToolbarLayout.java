package ch.norberen.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import ch.norberen.unige.R;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Header block (avatar, title, subtitle) placed in a collapsing app bar, without a collapse mode.
 * It follows the offset of the AppBarLayout it sits in: while the bar collapses it stays on screen
 * and moves from where it is laid out to sctl_collapsed_offsetY (a translation from that place,
 * e.g. up into the pinned toolbar), and the avatar (sctl_avatar_id) and the texts of the title
 * (sctl_title_id) and subtitle (sctl_subtitle_id) go smoothly from their expanded to their
 * collapsed sizes. A size left out keeps the view's own size from the layout.
 */
public class SmoothCollapsingToolbarLayout extends LinearLayout {

    private final int mAvatarId;
    private final int mTitleId;
    private final int mSubtitleId;

    private final float mCollapsedOffsetY;

    private float mExpandedAvatarSize;
    private float mCollapsedAvatarSize;
    private float mExpandedTitleTextSize;
    private float mCollapsedTitleTextSize;
    private float mExpandedSubtitleTextSize;
    private float mCollapsedSubtitleTextSize;

    private View mAvatarView;
    private TextView mTitleView;
    private TextView mSubtitleView;

    private AppBarLayout mAppBarLayout;
    private final AppBarLayout.OnOffsetChangedListener mOffsetListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            SmoothCollapsingToolbarLayout.this.onOffsetChanged(appBarLayout, verticalOffset);
        }
    };

    public SmoothCollapsingToolbarLayout(Context context) {
        this(context, null);
    }

    public SmoothCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmoothCollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SmoothCollapsingToolbarLayout);
        mAvatarId = a.getResourceId(R.styleable.SmoothCollapsingToolbarLayout_sctl_avatar_id, View.NO_ID);
        mTitleId = a.getResourceId(R.styleable.SmoothCollapsingToolbarLayout_sctl_title_id, View.NO_ID);
        mSubtitleId = a.getResourceId(R.styleable.SmoothCollapsingToolbarLayout_sctl_subtitle_id, View.NO_ID);

        mCollapsedOffsetY = a.getDimension(R.styleable.SmoothCollapsingToolbarLayout_sctl_collapsed_offsetY, 0f);

        // -1 means "not given": replaced by the view's own size once the views are found.
        mExpandedAvatarSize = a.getDimension(R.styleable.SmoothCollapsingToolbarLayout_sctl_expanded_avatarSize, -1f);
        mCollapsedAvatarSize = a.getDimension(R.styleable.SmoothCollapsingToolbarLayout_sctl_collapsed_avatarSize, -1f);
        mExpandedTitleTextSize = a.getDimension(R.styleable.SmoothCollapsingToolbarLayout_sctl_expanded_titleTextSize, -1f);
        mCollapsedTitleTextSize = a.getDimension(R.styleable.SmoothCollapsingToolbarLayout_sctl_collapsed_titleTextSize, -1f);
        mExpandedSubtitleTextSize = a.getDimension(R.styleable.SmoothCollapsingToolbarLayout_sctl_expanded_subtitleTextSize, -1f);
        mCollapsedSubtitleTextSize = a.getDimension(R.styleable.SmoothCollapsingToolbarLayout_sctl_collapsed_subtitleTextSize, -1f);
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        if (mAvatarId != View.NO_ID) {
            mAvatarView = findViewById(mAvatarId);
        }
        if (mTitleId != View.NO_ID) {
            mTitleView = findViewById(mTitleId);
        }
        if (mSubtitleId != View.NO_ID) {
            mSubtitleView = findViewById(mSubtitleId);
        }

        if (mAvatarView != null) {
            ViewGroup.LayoutParams lp = mAvatarView.getLayoutParams();
            float layoutSize = lp != null && lp.width > 0 ? lp.width : -1f;
            mExpandedAvatarSize = mExpandedAvatarSize >= 0 ? mExpandedAvatarSize : layoutSize;
            mCollapsedAvatarSize = mCollapsedAvatarSize >= 0 ? mCollapsedAvatarSize : mExpandedAvatarSize;
        }
        if (mTitleView != null) {
            mExpandedTitleTextSize = mExpandedTitleTextSize >= 0 ? mExpandedTitleTextSize : mTitleView.getTextSize();
            mCollapsedTitleTextSize = mCollapsedTitleTextSize >= 0 ? mCollapsedTitleTextSize : mExpandedTitleTextSize;
        }
        if (mSubtitleView != null) {
            mExpandedSubtitleTextSize = mExpandedSubtitleTextSize >= 0 ? mExpandedSubtitleTextSize : mSubtitleView.getTextSize();
            mCollapsedSubtitleTextSize = mCollapsedSubtitleTextSize >= 0 ? mCollapsedSubtitleTextSize : mExpandedSubtitleTextSize;
        }

        // Start in the expanded state.
        applyProgress(0f, 0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // With no view to size and no offset, the block is a plain LinearLayout (e.g. a header
        // image that the collapsing layout moves itself).
        if (mAvatarView == null && mTitleView == null && mSubtitleView == null && mCollapsedOffsetY == 0f) {
            return;
        }
        mAppBarLayout = findAppBarLayout();
        if (mAppBarLayout != null) {
            mAppBarLayout.addOnOffsetChangedListener(mOffsetListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAppBarLayout != null) {
            mAppBarLayout.removeOnOffsetChangedListener(mOffsetListener);
            mAppBarLayout = null;
        }
        super.onDetachedFromWindow();
    }

    private AppBarLayout findAppBarLayout() {
        ViewParent parent = getParent();
        while (parent != null) {
            if (parent instanceof AppBarLayout) {
                return (AppBarLayout) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }

    /**
     * verticalOffset goes from 0 (expanded) to -totalScrollRange (collapsed).
     */
    private void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int range = appBarLayout.getTotalScrollRange();
        float progress = range > 0 ? Math.min(1f, Math.abs(verticalOffset) / (float) range) : 0f;
        applyProgress(progress, verticalOffset);
    }

    private void applyProgress(float progress, int verticalOffset) {
        // -verticalOffset cancels the app bar's scroll, so the block stays on screen and only
        // moves by the interpolated offset.
        setTranslationY(-verticalOffset + mCollapsedOffsetY * progress);

        if (mAvatarView != null && mExpandedAvatarSize >= 0) {
            int size = Math.round(lerp(mExpandedAvatarSize, mCollapsedAvatarSize, progress));
            ViewGroup.LayoutParams lp = mAvatarView.getLayoutParams();
            if (lp != null && (lp.width != size || lp.height != size)) {
                lp.width = size;
                lp.height = size;
                mAvatarView.setLayoutParams(lp);
            }
        }
        if (mTitleView != null) {
            mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    lerp(mExpandedTitleTextSize, mCollapsedTitleTextSize, progress));
        }
        if (mSubtitleView != null) {
            mSubtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    lerp(mExpandedSubtitleTextSize, mCollapsedSubtitleTextSize, progress));
        }
    }

    private static float lerp(float from, float to, float progress) {
        return from + (to - from) * progress;
    }
}
