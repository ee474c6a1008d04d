/*
 * Counts the app's alive activities and started activities through one set of Application activity
 * lifecycle callbacks, and turns those counts into foreground, background and all-destroyed events
 * for registered listeners. init must run before addListener or removeListener because it creates
 * the listener list, and any later init call returns early. Created and destroyed events change
 * aliveCount, started and stopped events change startedCount, and each change is followed by a
 * dispatch method that checks the new count. One shared instance is reached through getInstance.
 */
package app.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ActivityLifecycleTracker {

    /**
     * Set only after the callbacks are registered, so a repeated init neither replaces the list
     * nor registers a second set of callbacks.
     */
    public boolean registered = false;

    public List<Listener> listeners;

    /**
     * 已打开的activity数量
     */
    public int startedCount = 0;

    /**
     * 存活activity数量
     */
    public int aliveCount = 0;

    /*判断是否进入了前台*/
    public boolean inForeground;

    public static ActivityLifecycleTracker getInstance() {
        return InstanceHolder.getInstance();
    }

    public void init(Context context) {
        if (registered) {
            return;
        }
        // A copy-on-write list lets the dispatch loops iterate over a snapshot, even while a
        // listener adds or removes itself from inside a callback.
        listeners = new CopyOnWriteArrayList<>();
        registerLifecycleCallbacks(context);
        registered = true;
    }

    /**
     * 是否有打开过的activity
     */
    public boolean hasAliveActivities() {
        return aliveCount > 0;
    }

    /**
     * 是否在前台
     */
    public boolean isForeground() {
        return startedCount > 0;
    }

    public boolean isBackground() {
        return startedCount <= 0;
    }

    public interface Listener {
        void onEnterForeground();

        void onEnterBackground();

        void onAllActivitiesDestroyed();
    }


    public void addListener(Listener l) {
        // Duplicate adds are ignored, so each listener is called once per event.
        if (listeners.contains(l)) {
            return;
        }
        listeners.add(l);
    }

    public void removeListener(Listener l) {
        if (!listeners.contains(l)) {
            return;
        }
        listeners.remove(l);
    }

    /**
     * The callbacks see only events that happen after registration, so activities created or
     * started before init are not counted.
     */
    public final void registerLifecycleCallbacks(Context context) {
        ((Application)context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                aliveCount++;
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedCount++;
                dispatchForegroundState();
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                // If the activity was started before init, its stop can take the count below zero,
                // and isBackground still treats that as background.
                startedCount--;
                dispatchForegroundState();
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                aliveCount--;
                dispatchAliveState();
            }
        });
    }

    public final void dispatchForegroundState() {
        // Listeners hear only transitions. Going from 0 to 1 started activity fires
        // onEnterForeground once, a second start while inForeground is true fires nothing, and
        // dropping back to 0 fires onEnterBackground.
        if (startedCount > 0) {
            if (!inForeground) {
                for (ActivityLifecycleTracker.Listener i : listeners) {
                    i.onEnterForeground();
                }
                inForeground = true;
            }
        } else {
            if (inForeground) {
                for (ActivityLifecycleTracker.Listener i : listeners) {
                    i.onEnterBackground();
                }
                inForeground = false;
            }
        }
    }

    public final void dispatchAliveState() {
        // There is no stored flag here. Every destroy that leaves the count at exactly zero fires
        // the event again, for example each time a lone create and destroy pair completes.
        if (aliveCount == 0) {
            for (ActivityLifecycleTracker.Listener i : listeners) {
                i.onAllActivitiesDestroyed();
            }
        }
    }

    public static final class InstanceHolder {
        public static final ActivityLifecycleTracker instance = new ActivityLifecycleTracker();

        public static ActivityLifecycleTracker getInstance() {
            return instance;
        }
    }

}
