/*
 * Fetches news and shows one row per item with its title, opening the item's url in a browser on
 * tap. The getNews callback posts the row building to the UI thread. It checks isAdded before
 * posting and again inside the posted task, since the fragment can be detached in between. The
 * placeholder text is hidden once there is at least one item, and errors are only logged.
 */
package ch.norberen.fragment.widget;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ch.norberen.aklibrary.utilities.Log;
import ch.norberen.data.UNIGEDataManager;
import ch.norberen.data.pojo.PojoNews;
import ch.norberen.ui.TextViewCustom;
import ch.norberen.unige.R;
import ch.norberen.unige.UNIGEActivity;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Fragment for news widget
 */
public class NewsWidgetFragment extends WidgetFragment {

    private LinearLayout mLayout;
    private TextView mWidgetText;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());


    /**
     * Create instance of news fragment
     * @return The news fragment built
     */
    public static NewsWidgetFragment newInstance() {
        return new NewsWidgetFragment();
    }

    @Override
    public int titleString() {
        return R.string.title_widget_news;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mLayout = (LinearLayout) inflater.inflate(
                R.layout.widget_news, container, false);
        mWidgetText = (TextView) mLayout.findViewById(R.id.widget_text);
        return mLayout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        UNIGEDataManager.getInstance().getNews(new UNIGEDataManager.NewsCallback() {
            @Override
            public void onSuccess(final List<PojoNews> news) {
                // Checked before requireActivity, which throws when the fragment has no activity.
                if(isAdded()) {
                    requireActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The widget may have been removed since this was posted.
                            if (!isAdded()) return;
                            // Hide or show the widget title
                            mWidgetText.setVisibility(news.size() > 0 ? View.GONE : View.VISIBLE);

                            // Display data
                            for(final PojoNews item : news) {
                                // Inflated with mLayout as the parent for layout parameters but
                                // not attached, since addView attaches it below.
                                View view = LayoutInflater.from(requireContext()).inflate(R.layout.item_news, mLayout, false);
                                ((TextViewCustom) view.findViewById(R.id.title_text)).setText(item.title);
                                view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Analytics are sent only when the host is a
                                        // UNIGEActivity; the browser opens either way.
                                        if (isAdded() && getActivity() instanceof UNIGEActivity) {
                                            ((UNIGEActivity) getActivity()).sendAction("user_action", "NewsDetail", item.title);
                                        }
                                        // ACTION_VIEW with the item's url lets the system choose
                                        // an app that can open it.
                                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.url));
                                        startActivity(browserIntent);
                                    }
                                });

                                mLayout.addView(view);
                            }
                        }
                    });
                }
            }

            @Override
            public void onError() {
                // On error no rows are added, and only a log line is written.
                Log.e("News Feed Error");
            }
        });
    }
}
