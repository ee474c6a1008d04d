/*
 * Groups indicator views under string keys so that a whole group, or only the members with a given
 * view key, can be shown, hidden or removed together. Each RedPointView supplies its own key and
 * reacts to the three callbacks. RedPointViewCommon does this for a plain View by toggling its
 * visibility and detaching it from its parent.
 */
package com.cyvolio.common.widget;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RedPointManager {

    /**
     * Maps a group key to the views registered under it, in insertion order. A view added twice
     * appears twice and receives each callback twice.
     */
    private Map<String, List<RedPointView>> mViews = new HashMap<String, List<RedPointView>>();

    public void addView(String key, RedPointView view) {
        // A view is stored only if it has its own key, because the per-view operations match on
        // getKey.
        if (key == null || view == null || view.getKey() == null) {
            return;
        }
        List<RedPointView> views = mViews.get(key);
        if (views == null) {
            mViews.put(key, views = new ArrayList<RedPointView>());
        }
        views.add(view);
    }

    /**
     * 移除key所对应的所有view
     */
    public void removeView(String key) {
        removeView(key, null);
    }

    /**
     * 移除key所对应的特定view
     */
    public void removeView(String key, String viewKey) {
        // With a viewKey, only matching entries leave the list, and the group stays in the map
        // even if its list becomes empty. With null, every entry is removed and the group key is
        // dropped.
        List<RedPointView> views = mViews.get(key);
        if (views != null) {
            for (Iterator<RedPointView> it = views.iterator(); it.hasNext(); ) {
                RedPointView view = it.next();
                if (viewKey == null) {
                    // Removal goes through the iterator so the list can shrink while it is walked;
                    // onRemove runs after the entry is gone.
                    it.remove();
                    view.onRemove();
                } else {
                    if (viewKey.equals(view.getKey())) {
                        it.remove();
                        view.onRemove();
                    }
                }
            }
        }
        if (viewKey == null) {
            mViews.remove(key);
        }
    }

    /**
     * 显示key所对应的所有view
     */
    public void showView(String key) {
        showView(key, null);
    }

    /**
     * 显示key所对应的特定view
     */
    public void showView(String key, String viewKey) {
        // Unknown group keys are ignored, and a null viewKey targets every view in the group.
        List<RedPointView> views = mViews.get(key);
        if (views != null) {
            for (RedPointView view : views) {
                if (viewKey == null) {
                    view.onShow();
                } else {
                    if (viewKey.equals(view.getKey())) {
                        view.onShow();
                    }
                }
            }
        }
    }

    /**
     * 隐藏key所对应的所有view
     */
    public void hideView(String key) {
        hideView(key, null);
    }

    /**
     * 隐藏key所对应的特定view
     */
    public void hideView(String key, String viewKey) {
        // Uses the same matching as showView, calling onHide instead.
        List<RedPointView> views = mViews.get(key);
        if (views != null) {
            for (RedPointView view : views) {
                if (viewKey == null) {
                    view.onHide();
                } else {
                    if (viewKey.equals(view.getKey())) {
                        view.onHide();
                    }
                }
            }
        }
    }

    /**
     * Contract for entries: getKey is matched against the viewKey argument, and the manager calls
     * onRemove, onShow and onHide.
     */
    public abstract static class RedPointView {

        abstract public String getKey();

        abstract public void onRemove();

        abstract public void onShow();

        abstract public void onHide();
    }

    /**
     * 包装普通 View 的小红点实现
     */
    public static class RedPointViewCommon extends RedPointView {

        private String mKey;
        private View mView;

        public static RedPointViewCommon wrap(String key, View view) {
            return new RedPointViewCommon(key, view);
        }

        public RedPointViewCommon(String key, View view) {
            mKey = key;
            mView = view;
        }

        @Override
        public String getKey() {
            return mKey;
        }

        @Override
        public void onRemove() {
            // Detaches the wrapped view from its ViewGroup parent; a null view is ignored.
            if (mView != null) {
                MethodCompat.removeFromParent(mView);
            }
        }

        @Override
        public void onShow() {
            if (mView != null) {
                mView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onHide() {
            if (mView != null) {
                // Uses GONE rather than INVISIBLE, so the hidden view takes no layout space.
                mView.setVisibility(View.GONE);
            }
        }
    }
}
