package ch.norberen.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ch.norberen.unige.R;

/**
 * Vertical layout holding a text (child R.id.expandable_text) and a toggle (child
 * R.id.expand_collapse). A text longer than maxCollapsedLines is cut to that many lines and the
 * toggle offers to show more; a tap on it opens the whole text (the toggle then offers to show
 * less) and a second tap folds it again, animating the height while the text fades in. A text
 * that fits hides the toggle.
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {

    private static final int DEFAULT_MAX_COLLAPSED_LINES = 8;
    private static final int ANIM_DURATION = 300;
    private static final float ANIM_ALPHA_START = 0.7f;

    private TextView mTextView;
    private TextView mToggleView;

    private int mMaxCollapsedLines;

    private boolean mCollapsed = true;
    /**
     * Set by setText so the next measure pass works out again whether the text needs the toggle.
     */
    private boolean mRelayout;
    private boolean mAnimating;

    /**
     * Height of the whole text (all lines plus the text view's padding).
     */
    private int mTextHeightWithMaxLines;
    /**
     * Height of this layout when collapsed.
     */
    private int mCollapsedHeight;
    /**
     * Space this layout takes below and above the text view (the toggle, paddings, margins).
     */
    private int mMarginBetweenTxtAndBottom;

    public ExpandableTextView(Context context) {
        super(context);
        init(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        mMaxCollapsedLines = a.getInt(R.styleable.ExpandableTextView_maxCollapsedLines, DEFAULT_MAX_COLLAPSED_LINES);
        a.recycle();

        setOrientation(LinearLayout.VERTICAL);
        // Hidden until a text is set.
        setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mTextView = findViewById(R.id.expandable_text);
        mTextView.setOnClickListener(this);
        mToggleView = findViewById(R.id.expand_collapse);
        mToggleView.setOnClickListener(this);
        applyToggleState();
    }

    /**
     * An empty text hides the whole layout.
     */
    public void setText(CharSequence text) {
        mRelayout = true;
        mTextView.setText(text);
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        requestLayout();
    }

    /**
     * A tap on the text or on the toggle opens or folds the text.
     */
    @Override
    public void onClick(View view) {
        if (mToggleView.getVisibility() != VISIBLE || mAnimating) {
            return;
        }
        mCollapsed = !mCollapsed;
        applyToggleState();

        final int startHeight = getHeight();
        final int endHeight = mCollapsed
                ? mCollapsedHeight
                : startHeight + mTextHeightWithMaxLines - mTextView.getHeight();

        ValueAnimator animator = ValueAnimator.ofInt(startHeight, endHeight);
        animator.setDuration(ANIM_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int height = (int) animation.getAnimatedValue();
                mTextView.setMaxHeight(height - mMarginBetweenTxtAndBottom);
                mTextView.setAlpha(ANIM_ALPHA_START + animation.getAnimatedFraction() * (1f - ANIM_ALPHA_START));
                ViewGroup.LayoutParams lp = getLayoutParams();
                lp.height = height;
                setLayoutParams(lp);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Back to line-based limits and a wrapping height, so a later setText measures
                // normally.
                mTextView.setMaxLines(mCollapsed ? mMaxCollapsedLines : Integer.MAX_VALUE);
                mTextView.setAlpha(1f);
                ViewGroup.LayoutParams lp = getLayoutParams();
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                setLayoutParams(lp);
                mAnimating = false;
            }
        });
        mAnimating = true;
        animator.start();
    }

    /**
     * Touches don't reach the children while the height animates.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mAnimating;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!mRelayout || getVisibility() == GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        mRelayout = false;

        // Measure the whole text first to know how many lines it takes.
        mToggleView.setVisibility(GONE);
        mTextView.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (mTextView.getLineCount() <= mMaxCollapsedLines) {
            return;
        }

        mTextHeightWithMaxLines = getRealTextViewHeight(mTextView);

        if (mCollapsed) {
            mTextView.setMaxLines(mMaxCollapsedLines);
        }
        mToggleView.setVisibility(VISIBLE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (mCollapsed) {
            mCollapsedHeight = getMeasuredHeight();
            // The text view's own height is only known after layout.
            mTextView.post(new Runnable() {
                @Override
                public void run() {
                    mMarginBetweenTxtAndBottom = getHeight() - mTextView.getHeight();
                }
            });
        }
    }

    private void applyToggleState() {
        mToggleView.setText(mCollapsed ? R.string.expand_text_more : R.string.expand_text_less);
    }

    private static int getRealTextViewHeight(TextView textView) {
        int textHeight = textView.getLayout().getLineTop(textView.getLineCount());
        int padding = textView.getCompoundPaddingTop() + textView.getCompoundPaddingBottom();
        return textHeight + padding;
    }
}
