/*
 * Patches a Toast through reflection before it is shown. Each call wraps the toast's internal
 * handler so that exceptions raised while it dispatches messages are dropped. When app
 * notifications are off and the OS is below Android 10, it also replaces Toast's static service
 * field, once per process, with a proxy that rewrites the package argument of enqueueToast and
 * enqueueToastEx to "android". The reflected fields are resolved once in a static block; if that
 * lookup fails they stay null, and the handler hook then does nothing.
 */
package com.cyvolio.common.androidutil;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

import com.cyvolio.common.XLCommonModule;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * 通过反射hook toast的相关bug
 */
public class ToastUtils {
    private static Field sField_TN;
    private static Field sField_TN_Handler;
    static {
        // A lookup failure leaves both fields null. hookForBadTokenException then fails inside its
        // own try and leaves the toast unchanged.
        try {
            sField_TN = Toast.class.getDeclaredField("mTN");
            sField_TN.setAccessible(true);
            sField_TN_Handler = sField_TN.getType().getDeclaredField("mHandler");
            sField_TN_Handler.setAccessible(true);
        } catch (Exception e) {
        }
    }

    public static void hook(Toast toast){
        hookForBadTokenException(toast);
        if(!isNotificationEnabled() && isAndroidLevelBelow10()){
            hookForNotShow(toast);
        }
    }

    private static boolean isAndroidLevelBelow10() {
        String release = OSUtil.getVersionRelease();
        // The OS counts as below 10 only when the SDK level is under 29 and the release string
        // does not start with "10". For example, SDK 28 with release "9" gives true.
        boolean isVersionCodeLess10 = OSUtil.getSdkInt() < 29;
        if(!TextUtils.isEmpty(release)){
            isVersionCodeLess10 = isVersionCodeLess10 && !release.startsWith("10");
        }

        return isVersionCodeLess10;
    }

    /**
     * 避免BadTokenException异常
     *
     * @param toast
     */
    private static void hookForBadTokenException(Toast toast) {
        try {
            Object tn = sField_TN.get(toast);
            Handler preHandler = (Handler) sField_TN_Handler.get(tn);
            // The original handler sits inside the wrapper, so the toast's messages still reach
            // it.
            sField_TN_Handler.set(tn, new SafelyHandlerWarpper(preHandler));
        } catch (Exception e) {

        }
    }

    /**
     * 解决toast 消息 禁用后显示不出：
     * 代理INotificationManager，将enqueueToast / enqueueToastEx 的包名参数改为"android"
     *
     * @param toast
     */
    private static void hookForNotShow(Toast toast) {
        try {
            // The proxy is installed at most once. iNotificationManagerObj is set before the
            // remaining steps, so if any of them throws, the install is not retried on later
            // calls.
            if(iNotificationManagerObj == null){
                Method getServiceMethod = Toast.class.getDeclaredMethod("getService");
                getServiceMethod.setAccessible(true);
                iNotificationManagerObj = getServiceMethod.invoke(null);
                Class iNotificationManagerCls = Class.forName("android.app.INotificationManager");

                Object iNotificationManagerProxy = Proxy.newProxyInstance(toast.getClass().getClassLoader(),
                        new Class[]{iNotificationManagerCls},
                        new InvocationHandler() {
                            @Override
                            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                                if ("enqueueToast".equals(method.getName()) || "enqueueToastEx".equals(method.getName())) {
                                    args[0] = "android";
                                }

                                // Every call, rewritten or not, is forwarded to the real service
                                // object captured before sService was replaced.
                                return method.invoke(iNotificationManagerObj, args);
                            }
                        });

                Field sNotificationManagerField = Toast.class.getDeclaredField("sService");
                sNotificationManagerField.setAccessible(true);
                sNotificationManagerField.set(null, iNotificationManagerProxy);
            }
        } catch (Exception e) {

        }
    }

    private static boolean isNotificationEnabled(){
        return NotificationManagerCompat.from(XLCommonModule.getContext()).areNotificationsEnabled();
    }

    /**
     * Real notification service, kept so the proxy can forward to it after Toast's own reference
     * points at the proxy.
     */
    private static Object iNotificationManagerObj;

    public static class SafelyHandlerWarpper extends Handler {

        private Handler impl;

        public SafelyHandlerWarpper(Handler impl) {
            this.impl = impl;
        }

        @Override
        public void dispatchMessage(Message msg) {
            // An exception thrown while the original handler processes a message is dropped, so it
            // never reaches the looper.
            try {
                impl.dispatchMessage(msg);
            } catch (Exception e) {

            }
        }

        @Override
        public void handleMessage(Message msg) {
            impl.handleMessage(msg);
        }
    }
}
