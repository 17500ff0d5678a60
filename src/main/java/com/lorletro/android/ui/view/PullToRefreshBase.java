/*
 * A zero-height LoadingLayout header sits above the subclass's scrolling view, which takes all
 * leftover height, so opening the header pushes the content down. onInterceptTouchEvent decides
 * when a drag becomes a pull and takes over the gesture. onTouchEvent then sizes the header from
 * the finger's travel and moves the State. setState keeps the header's views and height in step
 * with that state, and while refreshing every touch goes to the scrolling view.
 */
package com.lorletro.android.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorletro.android.app.R;

/**
 * A scrolling view with "pull to refresh": when the view is scrolled to its top, dragging down
 * opens a header that says to pull, then to release; releasing past the header's height starts a
 * refresh and calls the OnRefreshListener. The header stays open while refreshing, until
 * onRefreshComplete.
 *
 * @param <T> the scrolling view inside, made by the subclass
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /**
     * Where the pull is: RESET closed, PULL_TO_REFRESH open but not far enough, RELEASE_TO_REFRESH
     * far enough, REFRESHING waiting for onRefreshComplete.
     */
    public enum State {
        RESET,
        PULL_TO_REFRESH,
        RELEASE_TO_REFRESH,
        REFRESHING
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    /**
     * The finger moves this many times farther than the header opens, so the pull feels heavy.
     */
    private static final float FRICTION = 2.0f;
    private static final int HEADER_HEIGHT_DP = 64;

    private final T refreshableView;
    private final LoadingLayout headerLayout;
    private final int headerContentHeight;
    private final int touchSlop;

    private State state = State.RESET;
    private OnRefreshListener<T> onRefreshListener;
    /**
     * True from the move that starts a pull until the finger lifts or the refresh completes; while
     * true, touches are handled by onTouchEvent.
     */
    private boolean isBeingDragged = false;
    private float initialMotionX;
    private float initialMotionY;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The system's scaled drag distance; a pull starts only once the finger has moved farther
        // than this.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // 64 dp in pixels, e.g. 128 on a density-2 screen; a pull must reach this to become
        // RELEASE_TO_REFRESH, and the header holds this height while REFRESHING.
        headerContentHeight = Math.round(HEADER_HEIGHT_DP * getResources().getDisplayMetrics().density);

        headerLayout = new LoadingLayout(context);
        // Height 0 hides the header until a pull; weight 1 on the view below gives it all
        // remaining height.
        addView(headerLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0));

        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    /**
     * Makes the scrolling view; called once from the constructor.
     */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /**
     * True when the scrolling view shows its very top, so a downward drag is a pull.
     */
    protected abstract boolean isReadyForPull();

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final State getState() {
        return state;
    }

    public final boolean isRefreshing() {
        return state == State.REFRESHING;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
    }

    /**
     * Closes the header. Safe to call when no refresh is showing.
     */
    public final void onRefreshComplete() {
        // Clearing the drag first stops a finger still down from sizing the header;
        // setState(RESET) always runs in full, so the header closes even when already RESET.
        isBeingDragged = false;
        setState(State.RESET);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false here lets the scrolling view scroll normally during a refresh.
        if (state == State.REFRESHING) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                isBeingDragged = false;
                initialMotionX = event.getX();
                initialMotionY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isBeingDragged && isReadyForPull()) {
                    float dy = event.getY() - initialMotionY;
                    float dx = event.getX() - initialMotionX;
                    // Only a mostly vertical downward drag is taken from the scrolling view.
                    if (dy > touchSlop && dy > Math.abs(dx)) {
                        isBeingDragged = true;
                        // The start point moves to where the pull began, so the header grows from
                        // 0 instead of jumping by the slop.
                        initialMotionY = event.getY();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isBeingDragged = false;
                break;
            default:
                break;
        }
        // True takes this and later events of the gesture from the scrolling view and sends them
        // to onTouchEvent.
        return isBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A gesture that never became a pull is not consumed here.
        if (!isBeingDragged) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Example: 300 px down from the pull's start gives a 150 px header, past 128 px on
                // a density-2 screen, so RELEASE_TO_REFRESH; dragging back up returns to
                // PULL_TO_REFRESH.
                int pulled = Math.max(0, Math.round((event.getY() - initialMotionY) / FRICTION));
                setHeaderHeight(pulled);
                setState(pulled >= headerContentHeight ? State.RELEASE_TO_REFRESH : State.PULL_TO_REFRESH);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isBeingDragged = false;
                // A cancel counts as a lift: a long enough pull refreshes, a shorter one closes
                // the header.
                if (state == State.RELEASE_TO_REFRESH) {
                    // The state is set before the listener runs, so isRefreshing is true inside
                    // onRefresh; with no listener the header stays open until onRefreshComplete.
                    setState(State.REFRESHING);
                    if (onRefreshListener != null) {
                        onRefreshListener.onRefresh(this);
                    }
                } else {
                    setState(State.RESET);
                }
                return true;
            default:
                return true;
        }
    }

    private void setState(State newState) {
        // Repeating a pull state is skipped so each move does not reset the header views; RESET is
        // always applied, forcing the header closed.
        if (newState == state && newState != State.RESET) {
            return;
        }
        state = newState;
        headerLayout.show(newState);
        // Only RESET and REFRESHING fix the height; in the two pull states it stays at the drag's
        // height.
        switch (newState) {
            case RESET:
                setHeaderHeight(0);
                break;
            case REFRESHING:
                setHeaderHeight(headerContentHeight);
                break;
            default:
                break;
        }
    }

    private void setHeaderHeight(int height) {
        LayoutParams params = (LayoutParams) headerLayout.getLayoutParams();
        // A new layout is requested only when the height changes, not on moves that round to the
        // same pixel.
        if (params.height != height) {
            params.height = height;
            headerLayout.setLayoutParams(params);
        }
    }

    /**
     * The header: an optional image and a label while pulling, a spinner and a label while
     * refreshing.
     */
    static class LoadingLayout extends LinearLayout implements ILoadingLayout {

        private final ImageView imageView;
        private final ProgressBar progressBar;
        private final TextView labelView;
        private CharSequence pullLabel;
        private CharSequence releaseLabel;
        private CharSequence refreshingLabel;

        LoadingLayout(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER);
            imageView = new ImageView(context);
            imageView.setVisibility(GONE);
            addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
            progressBar.setVisibility(GONE);
            addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            labelView = new TextView(context);
            int padding = Math.round(8 * getResources().getDisplayMetrics().density);
            labelView.setPadding(padding, 0, padding, 0);
            addView(labelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            pullLabel = context.getString(R.string.pull_to_refresh_pull_label);
            releaseLabel = context.getString(R.string.pull_to_refresh_release_label);
            refreshingLabel = context.getString(R.string.pull_to_refresh_refreshing_label);
            // Starts showing only the pull label, as no image is set yet.
            show(State.RESET);
        }

        /**
         * The spinner shows only while refreshing, the image only when not refreshing and a
         * drawable is set; the label is the release label in RELEASE_TO_REFRESH, the refreshing
         * label in REFRESHING, and the pull label otherwise.
         */
        void show(State state) {
            boolean refreshing = state == State.REFRESHING;
            progressBar.setVisibility(refreshing ? VISIBLE : GONE);
            imageView.setVisibility(!refreshing && imageView.getDrawable() != null ? VISIBLE : GONE);
            labelView.setText(refreshing ? refreshingLabel : state == State.RELEASE_TO_REFRESH ? releaseLabel : pullLabel);
        }

        @Override
        public void setTextTypeface(Typeface tf) {
            labelView.setTypeface(tf);
        }

        @Override
        public void setLoadingDrawable(Drawable imageDrawable) {
            imageView.setImageDrawable(imageDrawable);
        }

        /**
         * A changed label or image appears only when show next runs, at the next state change.
         */
        @Override
        public void setRefreshingLabel(CharSequence refreshingLabel) {
            this.refreshingLabel = refreshingLabel;
        }

        @Override
        public void setPullLabel(CharSequence pullLabel) {
            this.pullLabel = pullLabel;
        }

        @Override
        public void setReleaseLabel(CharSequence releaseLabel) {
            this.releaseLabel = releaseLabel;
        }
    }
}
