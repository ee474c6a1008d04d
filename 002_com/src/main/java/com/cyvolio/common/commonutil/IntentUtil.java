/*
 * Turns URI strings into launchable intents, checks that some activity can handle them, and starts
 * them. Every failure becomes a DeepLinkException carrying an error code. A launch goes from the
 * public tryOpenDeepLink to buildDeepLinkIntent, then through the private tryOpenDeepLink and
 * isAppInstalled before startActivity runs. shouldOverrideUrlLoadingByApp sits in front of this
 * path: URIs whose scheme a WebView can load stay in the WebView, and every other URI is launched
 * as an app.
 */
package com.cyvolio.common.commonutil;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import java.net.URISyntaxException;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IntentUtil {
    private static final Pattern ACCEPTED_URI_SCHEME = Pattern.compile(
            "(?i)" + "((?:http|https|ftp|file)://|(?:inline|data|about|javascript):)" + "(.*)");
    private final static String TAG = "ad.IntentUtil";


    /**
     * 尝试直接启动目标应用
     *
     * @param uri 应用的deeplink，为空时会抛异常
     * @throws DeepLinkException
     */
    public static void tryOpenDeepLink(@NonNull Context context, String uri) throws DeepLinkException {
        tryOpenDeepLink(context, uri, null);
    }

    public static void tryOpenDeepLink(@NonNull Context context, String uri, String packageName) throws DeepLinkException {
        // Throws before any lookup when the URI is empty or cannot be parsed.
        Intent intent = buildDeepLinkIntent(uri, packageName);
        tryOpenDeepLink(context, intent);
    }

    private static void tryOpenDeepLink(@NonNull Context context, Intent intent) throws DeepLinkException {
        // The activity is resolved before launching so that "nothing handles this" gets its own
        // code. Without this check it would appear only as an ActivityNotFoundException.
        if (isAppInstalled(context, intent)) {
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                throw new DeepLinkException(DeepLinkException.LANDING_ERROR_CODE_DEEP_LINK_ACTIVITY_NOT_FOUND);
            } catch (SecurityException e) {
                throw new DeepLinkException(DeepLinkException.LANDING_ERROR_CODE_PERMISSION_DENIED);
            } catch (Exception e) {
                throw new DeepLinkException(DeepLinkException.LANDING_ERROR_CODE_UNKNOWN);
            }
        } else {
            throw new DeepLinkException(DeepLinkException.LANDING_ERROR_CODE_DEEP_LINK_UNINSTALL);
        }
    }


    /**
     * 生成指定uri的deeplink intent
     */
    @NonNull
    public static Intent buildDeepLinkIntent(String uri, String packageName) throws DeepLinkException {
        Intent result;
        // 生成 Intent
        if (StringUtil.isEmpty(uri)) {
            throw new DeepLinkException(DeepLinkException.LANDING_ERROR_CODE_DEEP_LINK_URL_EMPTY);
        }
        try {
            // URI_INTENT_SCHEME accepts full "intent:" URIs with action, package and extras. Any
            // other URI becomes a VIEW intent with that URI as its data.
            result = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
        } catch (URISyntaxException e) {
            throw new DeepLinkException(DeepLinkException.LANDING_ERROR_CODE_DEEP_LINK_URL_PARSE_ERROR);
        }
        // 清除解析出的组件和selector，避免直接指定目标组件
        result.setComponent(null);
        result.setSelector(null);
        if(!StringUtil.isEmpty(packageName)) {
            result.setPackage(packageName);
        }
        // setFlags replaces any flags parsed from the URI with NEW_TASK alone. NEW_TASK is needed
        // when the context is not an Activity.
        result.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return result;
    }

    public static boolean isAppInstalled(@NonNull Context context, Intent intent) {
        if (intent == null) {
            return false;
        }
        // MATCH_DEFAULT_ONLY keeps only activities declaring CATEGORY_DEFAULT, which are the ones
        // startActivity can resolve implicitly. Any matching app counts unless a package was set.
        List list = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return (list != null && list.size() > 0);
    }

    public static boolean isAppInstalled(Context context, String uri, String packageName) {
        try {
            // An empty or unparsable URI is logged and reported as not installed (false) rather
            // than thrown.
            Intent intent = buildDeepLinkIntent(uri, packageName);
            return isAppInstalled(context, intent);
        } catch (DeepLinkException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 在WebView的shouldOverrideUrlLoading中决定是否让WebView消费此uri的加载动作，还是由应用（比如外部浏览器等）来处理。
     *
     * @param uri 目标uri
     * @return 如果是能启动应用亦成功启动了应用，则返回true，表示WebView不要再加载。如果应该由WebView加载，则返回false。
     * @throws DeepLinkException
     */
    public static boolean shouldOverrideUrlLoadingByApp(Context context, String uri) throws DeepLinkException {
        // uri must be non-null because the check lowercases it.
        if (isWebViewAcceptedScheme(uri)) {
            return false;
        }
        // Throws on any launch failure, so true is returned only after startActivity has returned
        // normally.
        tryOpenDeepLink(context, uri);
        return true;
    }


    public static boolean isWebViewAcceptedScheme(String uri) {
        uri = uri.toLowerCase();
        final Matcher acceptedUriSchemeMatcher = ACCEPTED_URI_SCHEME.matcher(uri);
        if (acceptedUriSchemeMatcher.matches()) {
            return true;
        }
        return false;
    }

    /*
     * 尝试打开落地页异常
     *
     */
    public static class DeepLinkException extends Exception {
        public static final int LANDING_ERROR_CODE_DEEP_LINK_URL_PARSE_ERROR = -1000;//deeplink解析出错
        public static final int LANDING_ERROR_CODE_DEEP_LINK_ACTIVITY_NOT_FOUND = -1001;//启动目标activity异常
        public static final int LANDING_ERROR_CODE_DEEP_LINK_UNINSTALL = -1002;//app 未安装
        public static final int LANDING_ERROR_CODE_DEEP_LINK_URL_EMPTY = -1003;
        /**
         * Each code is negative, so it can be told apart from non-negative results in the same
         * channel.
         */
        public static final int LANDING_ERROR_CODE_LAUNCH_APP_FAILED = -1004;
        public static final int LANDING_ERROR_CODE_PERMISSION_DENIED = -1005;
        public static final int LANDING_ERROR_CODE_UNKNOWN = -1006;


        /**
         * Holds one of the LANDING_ERROR_CODE constants above.
         */
        private int errorCode;

        public DeepLinkException(int errorCode) {
            this.errorCode = errorCode;
        }

        public int getErrorCode() {
            return errorCode;
        }
    }
}
