/*
 * Wraps a content view in a FrameLayout so a GlobalLoadingStatusView can be laid over it, then
 * switches that overlay by status code. StatusHelper is a lazily created singleton, and its
 * listener is copied into each StatusPage that wrap builds. setStatus does nothing on a page whose
 * listener was null at wrap time. The page caches overlays by status and reuses the current one
 * where it can.
 */
package app.status;

import android.content.Context;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cyletor.rkkj.bean.StatusBean;
import com.cyletor.rkkj.status.GlobalLoadingStatusView;

public class StatusHelper {
    /**
     * volatile makes double-checked locking safe, so other threads never see a half-built
     * instance.
     */
    public volatile static StatusHelper instance;

    public StatusListener listener;

    public static StatusHelper getInstance() {
        if (instance == null) {
            synchronized (StatusHelper.class) {
                if (instance == null) {
                    instance = new StatusHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Only pages wrapped after this call get the listener, because wrap copies it at creation.
     */
    public static void setListener(StatusListener listener) {
        StatusHelper helper = StatusHelper.getInstance();
        helper.listener = listener;
    }

    /**
     * The container takes the view's layout params and its index in the parent, so sibling order
     * is kept. With no parent, the caller must attach the returned container itself.
     */
    public StatusPage wrap(View view) {
        FrameLayout container = new FrameLayout(view.getContext());
        if (view.getLayoutParams() != null) {
            container.setLayoutParams(view.getLayoutParams());
        }
        if (view.getParent() != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            int index = parent.indexOfChild(view);
            parent.removeView(view);
            parent.addView(container, index);
        }
        // -1 is MATCH_PARENT, so the content fills the container.
        container.addView(view, new FrameLayout.LayoutParams(-1, -1));
        return new StatusPage(listener, view.getContext(), container);
    }

    public interface StatusListener {

    }

    public static class StatusPage {

        public StatusListener listener;
        public Context context;
        public ViewGroup container;
        public View currentView;
        public SparseArray<View> views = new SparseArray<>(4);
        /**
         * A new page starts at 0, so setStatus(0) on it returns early and shows nothing.
         */
        public int status;
        public StatusBean statusBean;
        public Runnable retryListener;


        public StatusPage(StatusListener listener, Context context, ViewGroup container) {
            this.listener = listener;
            this.context = context;
            this.container = container;
        }

        public void setStatus(final int status) {
            // A repeated status is ignored. A failed check returns before status is recorded, so
            // the same status can be tried again later.
            if (this.status == status) {
                return;
            }
            boolean check = listener != null
                    && context != null
                    && container != null;
            if (!check) {
                return;
            }
            this.status = status;
            try {
                // If nothing is cached for this status, the current overlay is reused. A new view
                // is built with retryListener as it stands at this moment.
                View view = views.get(status);
                if (view == null) {
                    view = currentView;
                }
                GlobalLoadingStatusView viewStatu = null;
                if (view instanceof GlobalLoadingStatusView) {
                    viewStatu = (GlobalLoadingStatusView) view;
                }
                if (viewStatu == null) {
                    viewStatu = new GlobalLoadingStatusView(context, retryListener);
                }
                viewStatu.setStatusBean(statusBean);
                viewStatu.setStatus(status);
                boolean isContains = false;
                // The view is already shown only when the reused view is current and still a
                // child. In that case it is just raised if it is not the top child.
                if (viewStatu == currentView && container.indexOfChild(viewStatu) >= 0) {
                    isContains = true;
                }
                int childCount = container.getChildCount();
                if (!isContains) {
                    // The old overlay is removed first, so each page keeps at most one overlay in
                    // the container.
                    if (currentView != null) {
                        container.removeView(currentView);
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // Maximum elevation draws the overlay above any content that has its own
                        // elevation on API 21 and later.
                        viewStatu.setElevation(Float.MAX_VALUE);
                    }
                    container.addView(viewStatu);
                    ViewGroup.LayoutParams layoutParams = viewStatu.getLayoutParams();
                    // Forces full size, whatever params addView generated.
                    if (layoutParams != null) {
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    }
                } else if (container.indexOfChild(viewStatu) != childCount - 1) {
                    viewStatu.bringToFront();
                }
                currentView = viewStatu;
                // Reuse means one view ends up cached under several codes. For example, status 1
                // creates view A, and status 2 finds nothing cached, reuses A and caches 2→A. Any
                // exception is swallowed after status was set, so repeating that status does
                // nothing.
                views.put(status, viewStatu);
            } catch (Exception e) {
            }
        }

    }
}
