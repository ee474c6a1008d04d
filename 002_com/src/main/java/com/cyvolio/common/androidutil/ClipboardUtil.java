/*
 * Wraps the system clipboard for copying, clearing and reading plain text. Each method first gets
 * the ClipboardManager through getClipboardManager, which goes through the application context and
 * returns null for a null context. Each caller then does nothing or returns null when there is no
 * manager. copyToClipboardWithToast adds a one-shot listener, so the success toast appears only
 * after the clipboard really changes, and it posts to the UI thread when the callback arrives
 * elsewhere. buildClipboardLabel builds a label string that callers can pass to the copy methods.
 */
package com.cyvolio.common.androidutil;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.cyvolio.common.commonutil.XLThread;
import com.cyvolio.common.widget.IToast;

import java.util.Map;

import org.json.JSONObject;

public class ClipboardUtil {
    public static ClipboardManager getClipboardManager(Context context) {
        if (context == null)
            return null;
        return (ClipboardManager) context.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public static void clearClipboard(Context context) {
        // Clearing writes an empty plain-text clip with an empty label; it does not remove the
        // clip.
        copyToClipboard(context, "", "");
    }

    public static void copyToClipboard(Context context, CharSequence info, String label) {
        ClipboardManager clipboardManager = getClipboardManager(context);
        if (clipboardManager != null) {
            // ClipData needs a label, so null is replaced by an empty string here, while
            // copyToClipboardWithToast passes its label on as given.
            if (label == null)
                label = "";
            try {
                clipboardManager.setPrimaryClip(ClipData.newPlainText(label, info));
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    public static void copyToClipboardWithToast(final Context context, String info, String label, final IToast toast) {
        // A null text returns before any listener is added, so no toast is shown.
        if (info == null)
            return;
        final ClipboardManager clipboardManager = getClipboardManager(context);
        if (clipboardManager == null)
            return;
        // 剪贴板内容变化后提示复制成功，只提示一次
        clipboardManager.addPrimaryClipChangedListener(new ClipboardManager.OnPrimaryClipChangedListener() {
            // The listener is registered before setPrimaryClip below so that the change made there
            // is observed. It removes itself first, so later clipboard changes from any source
            // trigger no further toast.
            public void onPrimaryClipChanged() {
                try {
                    clipboardManager.removePrimaryClipChangedListener(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The callback may arrive off the main thread, and then the toast is posted
                // through XLThread.runOnUiThread; a supplied IToast takes precedence over the
                // platform Toast.
                if (XLThread.isOnMainThread()) {
                    if (toast != null) {
                        toast.showToast("复制成功");
                    } else {
                        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    XLThread.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (toast != null) {
                                toast.showToast("复制成功");
                            } else {
                                Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            }
        });

        clipboardManager.setPrimaryClip(ClipData.newPlainText(label, info));
    }

    public static String getClipboardText(Context context) {
        ClipboardManager clipboardManager = getClipboardManager(context);

        ClipData clipData;
        if (clipboardManager == null)
            return null;
        clipData = null;
        // Any Throwable while reading the clip is printed and treated as no clip.
        try {
            clipData = clipboardManager.getPrimaryClip();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        ClipData.Item item;
        // Only the first item is read. An empty clip, or a first item with no text such as a
        // URI-only item, yields null. Text is trimmed, so "  abc " returns "abc".
        if (clipData != null && clipData.getItemCount() > 0 && (item = clipData.getItemAt(0)).getText() != null) {
            return item.getText().toString().trim();
        }
        return null;
    }

    @Nullable
    public static ClipDescription getClipboardDescription(Context context) {
        ClipboardManager clipboardManager = getClipboardManager(context);
        if (clipboardManager == null)
            return null;
        ClipData clipData = null;
        // Unlike getClipboardText, only IllegalArgumentException is caught here; a null clip
        // yields a null description.
        try {
            clipData = clipboardManager.getPrimaryClip();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        if (clipData != null) {
            return clipData.getDescription();
        } else {
            return null;
        }
    }

    public static String buildClipboardLabel(Map<String, String> extParams) {
        // A null map gives "text". Otherwise the map is wrapped as a JSONObject and serialized, so
        // {from=share} becomes {"from":"share"}.
        String extLabel = "text";
        if (extParams != null) {
            Object jsonobj = JSONObject.wrap(extParams);
            extLabel = jsonobj.toString();
        }
        return extLabel;
    }

}
