/*
 * Keeps one device GUID for the process, plus a flag saying whether a server has marked it
 * reliable, and stores both with device identifiers as a one-line JSON object in the app's files
 * directory. The constructor loads the stored values. If a reliable GUID is already there it is
 * published at once; otherwise it waits for the MSA SDK result through the updater, or for a
 * one-second timer, and then asks a server to arbitrate. Server answers update the in-memory map,
 * DeviceConfig and the file, and the updater is told which GUID was chosen. When arbitration fails
 * and decide is true, a GUID is made locally by digesting device identifiers, and while the GUID
 * stays unreliable a Handler re-checks every ten seconds.
 */
package com.cyvolio.analytics.utils.newguid;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;

import com.cyvolio.analytics.config.DeviceConfig;
import com.cyvolio.analytics.utils.DeviceUtil;
import com.cyvolio.analytics.utils.DigestUtil;
import com.cyvolio.analytics.utils.LogUtil;
import com.cyvolio.analytics.utils.privacy.PrivacyDeviceInfo;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * === 概述 ===
 * 该类用于管理生成和存储本地的guid有关的信息。
 * 单例模式
 * 调用者须调用
 * getInstance(Context context, GuidUpdater guidUpdater)，
 * requestDeviceIdentity(boolean decide)
 * 两个方法，就可以实现存入文件读取本地guid，并在guid变化时（如从不稳定变成稳定）
 * 回调guid。
 * =============================
 *
 * <p>
 * === 类成员方法概述 ===
 * 单例
 * getInstance(Context context, GuidUpdater guidUpdater)
 * 接收两个参数，Context用于操作本地文件，
 * GuidUpdater负责guid值的通知和
 * 请求msasdk，获取oaid
 *
 * requestDeviceIdentity(boolean decide)
 * 请求仲裁
 *
 * getReliableGuid()
 * 返回guid值是否稳定，"1"表示稳定，"0"表示不稳定
 *
 * =============================
 */
public class GuidManager {

    /*
     * 源生成guid的字段
     * */
    //guid值
    private static final String GUID_KEY = "guid";
    //device mac
    private static final String MAC_KEY = "mac";
    //Android设备标识
    private static final String IMEI_KEY = "imei";
    /*
    guid 新key
     */
    private static final String NEW_GUID_KEY = "newGuid";

    //reliableGuid值（退守可靠性）
    private static final String RELIABLE_GUID_KEY = "reliableGuid";

    /*
    * 以下字段，能够找到就写入配置，找不到就从配置中读
    * */
    //能够获取到的oaid(Android唯一标识)
    private static final String OAID_KEY = "oaid";
    //vaid(开发者标识)
    private static final String VAID_KEY = "vaid";
    //aaid(应用标识)
    private static final String AAID_KEY = "aaid";
    //oaid错误码
    private static final String OAID_ERROR_CODE_KEY = "oaidErrorCode";
    //androidId
    private static final String ANDROID_ID_KEY = "androidId";

    // 获取不到的oaid时，赋默认值999999
    private static final String DEFAULT_OAID = "9999999999999999";
    //取不到时的默认值999999
    private static final String DEFAULT_AAID = "9999999999999999";
    //本地配置文件名，老配置文件
    private static final String CONFIG_FILE = ".mainiconfig";
    /**
     * Current config file. The constructor reads the old file only when this one does not exist,
     * and every write in this class goes to this file.
     */
    private static final String CONFIG_FILE_2 = ".mainiconfig2";

    //默认guid
    private static final String DEFAULT_GUID = "8d70a626055f6673c1cb96c21077d659";

    /**
     * Used to find the files directory and to read the serial number; the singleton keeps it for
     * as long as it lives.
     */
    private Context context;
    /**
     * In-memory copy of the config, keyed by the *_KEY constants. readConfig can return an empty
     * map, so get() may give null. The arbitration and failure paths change it and then write the
     * whole map to CONFIG_FILE_2.
     */
    private Map<String, String> properties;
    private static volatile GuidManager instance;
    private String defaultImei = "999999999999999";
    private String defaultMeid = "999999999999";
    /**
     * A WiFi MAC equal to this value is treated as unavailable and replaced by an empty string.
     */
    private String defaultMac = "02:00:00:00:00:00";
    /**
     * Receives OnIdValid callbacks and runs the MSA SDK init. A later getInstance call fills it in
     * if it is still null.
     */
    private GuidUpdater updater;
    /**
     * Set at construction and passed to reportStoredGuid as its start time.
     */
    private static long startTime;

    // msa sdk 是否已经完成调用 当msa sdk且初始化失败时 不管迭代多少次 都是未初始化的状态
    private static volatile Boolean msaInvoked = false;

    /**
     * Set to true after a stored reliable GUID loads, after any server response, and after the
     * failure path when an updater exists; nothing sets it back to false. It gates the
     * request-result report and the polling re-check.
     */
    private static volatile Boolean msaSucceeded = false;

    /**
     * Double-checked locking on the volatile instance: only the first call's context is used, and
     * later calls can only supply an updater.
     */
    public static GuidManager getInstance(Context context, GuidUpdater guidUpdater) {
        if (instance == null) {
            synchronized (GuidManager.class) {
                if (instance == null) {
                    instance = new GuidManager(context, guidUpdater);
                }
            }
        }
        // A caller that first passed a null updater can attach one on a later call, but a non-null
        // updater is never replaced.
        if (instance != null && instance.updater == null) {
            instance.updater = guidUpdater;
        }

        return instance;
    }

    /**
     * Order matters: properties must be loaded before the reliability check, the MSA start and the
     * polling decision, because all three read it.
     */
    private GuidManager(Context context, GuidUpdater guidUpdater) {
        this.context = context;
        this.updater = guidUpdater;

        //读取本地guid值，是否稳定的标识值，oaid等
        if (configExists(context, CONFIG_FILE) && !configExists(this.context, CONFIG_FILE_2)) {
            //从老配置中读取，新配置中没有内容
            //即如果新配置中有值，读新配置；否则读老配置中的值
            LogUtil.log("读取老的配置文件");
            // Reads only the seven keys readConfig knows; the first write then creates
            // CONFIG_FILE_2, so this branch is not taken again.
            properties = readConfig(this.context, CONFIG_FILE);
        } else {
            LogUtil.log("读取新的配置文件");
            properties = readConfig(this.context, CONFIG_FILE_2);
        }

        startTime = System.currentTimeMillis();
        // Start point for msa_call_time in both arbitration reports.
        initTime = System.currentTimeMillis();

        // Fast path: a stored newGuid whose reliableGuid is "1" is trusted without calling MSA or
        // the server.
        if (!TextUtils.isEmpty(properties.get(NEW_GUID_KEY)) && !TextUtils.isEmpty(properties.get(RELIABLE_GUID_KEY)) && "1".equals(properties.get(RELIABLE_GUID_KEY))) {
            if (updater != null) {
                updater.OnIdValid(properties.get(NEW_GUID_KEY), properties.get(OAID_KEY), properties.get(OAID_ERROR_CODE_KEY));
            }
            //DeviceConfig提供了使用需要的信息，以统一的方式获得
            DeviceConfig.setGuid(properties.get(NEW_GUID_KEY));
            DeviceConfig.setImei(properties.get(IMEI_KEY));
            DeviceConfig.setMac(properties.get(MAC_KEY));
            DeviceConfig.setOaid(properties.get(OAID_KEY));
            DeviceConfig.setVaid(properties.get(VAID_KEY));
            DeviceConfig.setAaid(properties.get(AAID_KEY));
            // Marks the session as done so the request-result report is skipped from now on.
            msaSucceeded = true;

            // 统计本地保存的guid
            GuidReporter.reportStoredGuid(properties.get(NEW_GUID_KEY), properties.get(RELIABLE_GUID_KEY), properties.get(GUID_KEY), "0", startTime);
        } else {
            //文件中没有保存可靠的guid值
            scheduleMsaTimeout(initTime);//timer到点后检测msa接口是否调用成功了


            // With a null updater this drops straight into onMsaInitFailed.
            initMsaSdk(initTime, guidUpdater);


        }
        // Called on both branches; it returns at once when the loaded flag is already "1".
        startStabilityPolling();

    }

    // 调用msa接口 获取oaid vaid aaid
    private void initMsaSdk(final long msaTime0, GuidUpdater guidUpdater) {
        // On code 0, all three ids go to DeviceConfig, but only vaid and aaid go into properties.
        // The oaid reaches properties later, when an arbitration result stores finalOaid.
        LogUtil.log("初始化msa sdk");
        if (guidUpdater != null) {
            guidUpdater.initMSASdk(new GuidInitCallback() {
                @Override
                public void onMSAInitResult(int code, String oaid, String vaid, String aaid, boolean isSupport) {
                    LogUtil.log("call msa sdk success !");
                    msaCallbackTime = System.currentTimeMillis();
                    GuidReporter.reportMsaResult(properties.get(NEW_GUID_KEY), properties.get(RELIABLE_GUID_KEY), properties.get(GUID_KEY), msaTime0);
                    // 当msa sdk 回调成功后 标记为已成功调用
                    msaInvoked = true;
                    if (code == 0) {
                        DeviceConfig.setOaid(oaid);
                        DeviceConfig.setVaid(vaid);
                        properties.put(VAID_KEY, vaid);
                        DeviceConfig.setAaid(aaid);
                        properties.put(AAID_KEY, aaid);
                    } else {
                        // A non-zero code clears the ids, so requestDeviceIdentity's fallback to
                        // DeviceConfig.getOaid() gives an empty oaid.
                        DeviceConfig.setOaid("");
                        DeviceConfig.setVaid("");
                        DeviceConfig.setAaid("");
                    }
                    String errorCode = String.valueOf(code);
                    DeviceConfig.setOaidErrorCode(errorCode);
                    properties.put(OAID_ERROR_CODE_KEY, errorCode);
                    // Requests arbitration only if the stored GUID is missing or not reliable.
                    ensureReliableGuid();
                }
            });
        } else {
            LogUtil.log("ignore msa sdk init !");
            onMsaInitFailed();
        }
    }

    // 当msa sdk 初始化失败时 走一次失败流程 统计用
    private void onMsaInitFailed() {
        // Uses error code "-1" to mark that MSA gave no answer, then continues exactly as a
        // callback would, ending in ensureReliableGuid.
        LogUtil.log("call msa sdk failed !");
        DeviceConfig.setOaid("");
        DeviceConfig.setVaid("");
        DeviceConfig.setAaid("");
        DeviceConfig.setOaidErrorCode("-1");
        properties.put(OAID_ERROR_CODE_KEY, "-1");
        msaCallbackTime = System.currentTimeMillis();
        GuidReporter.reportMsaResult(properties.get(NEW_GUID_KEY), properties.get(RELIABLE_GUID_KEY), properties.get(GUID_KEY), initTime);

        // 当msa sdk回调成功或超时后 再判断一次guid是否需要去仲裁
        ensureReliableGuid();
    }

    //返回guid值是否稳定， "1"表示稳定，"0"表示不稳定
    public String getReliableGuid() {

        // Returns the stored flag unchanged when it is non-empty, and "0" when properties or the
        // value is missing.
        if (properties == null) {
            LogUtil.log("properties 未被初始化，为null");
            return "0";
        }

        String reliableGuid = properties.get(RELIABLE_GUID_KEY);

        //properties中的reliableGuid为null，则guid不可靠
        if (TextUtils.isEmpty(reliableGuid)) {
            reliableGuid = "0";
        }

        return reliableGuid;

    }


    /**
     * 申请guid
     * 注意要保持内存中reliableGuid与文件中一致
     *
     * @param decide 请求失败时是否生成本地guid并回调
     */
    public void requestDeviceIdentity(final boolean decide) {

        LogUtil.log("申请设备仲裁");

        // Start of the request duration that is reported once a result arrives.
        requestTime = System.currentTimeMillis();

        String oldGuid = "";
        // The old file is read on every call; its guid is the fallback for newGuid and is stored
        // under GUID_KEY after a result.
        if (configExists(context, CONFIG_FILE)) {
            Map<String, String> oldProps = readConfig(context, CONFIG_FILE);
            oldGuid = oldProps.get(GUID_KEY);
        }

        // Runs after the old file is read, so even a null properties map costs that file read
        // before the method returns.
        if (properties == null) {
            LogUtil.log("properties 未被初始化，为null");
            return;
        }

        String newGuid = properties.get(NEW_GUID_KEY);
        String imei = properties.get(IMEI_KEY);
        String mac = properties.get(MAC_KEY);
        String oaid = properties.get(OAID_KEY);
        String androidId = properties.get(ANDROID_ID_KEY);

        if (TextUtils.isEmpty(oldGuid)) {
            oldGuid = "";
        }

        if (TextUtils.isEmpty(newGuid)) {
            newGuid = "";
        }

        // 新guid为空时使用老配置中的guid
        if (TextUtils.isEmpty(newGuid)) {
            // Precedence for the GUID sent: properties newGuid first, then the old file's guid,
            // else empty.
            newGuid = oldGuid;
        }

        if (TextUtils.isEmpty(imei)) {
            // Each identifier prefers the stored value and falls back to a live device read.
            imei = PrivacyDeviceInfo.getInstance().getImei();
        }
        DeviceConfig.setImei(imei);

        // The placeholder MAC becomes "", so a device that hides its MAC sends no MAC instead of
        // the placeholder.
        String wifiMac = defaultMac.equals(DeviceUtil.getWifiMac()) ? "" : DeviceUtil.getWifiMac();
        if (TextUtils.isEmpty(mac)) {
            mac = wifiMac;
        }
        DeviceConfig.setMac(mac);

        // oaid precedence: stored value first, then whatever the MSA callback put in DeviceConfig.
        String configOaid = TextUtils.isEmpty(DeviceConfig.getOaid()) ? "" : DeviceConfig.getOaid();
        if (TextUtils.isEmpty(oaid)) {
            oaid = configOaid;
        }

        boolean oaidEmpty = TextUtils.isEmpty(oaid);
        // DEFAULT_OAID counts as missing only for the androidId decision below; the oaid itself is
        // still sent as it is.
        if (oaidEmpty || DEFAULT_OAID.equals(oaid)) {
            oaidEmpty = true;
        }

        if (TextUtils.isEmpty(androidId)) {
            androidId = PrivacyDeviceInfo.getInstance().getAndroidId();
            if (TextUtils.isEmpty(androidId) && oaidEmpty) {
                // A random UUID is made only when both androidId and a usable oaid are missing. It
                // is kept only if a result path stores finalAndroidId, so otherwise each request
                // sends a new one.
                androidId = UUID.randomUUID().toString();
            }
        }

        String vaid = "";
        String aaid = "";

        if (!TextUtils.isEmpty(DeviceConfig.getVaid())) {
            vaid = DeviceConfig.getVaid();
        }
        if (!TextUtils.isEmpty(DeviceConfig.getAaid())) {
            aaid = DeviceConfig.getAaid();
        }

        HashMap<String, String> postData = new HashMap<>();
        postData.put("appId", DeviceConfig.getAppId());

        // DEFAULT_GUID is sent as an empty guid, the same as having none.
        postData.put("guid", newGuid.equals(DEFAULT_GUID) ? "" : TextUtils.isEmpty(newGuid) ? "" : newGuid);
        postData.put("imei", TextUtils.isEmpty(imei) ? "" : imei);
        postData.put("wifiMac", TextUtils.isEmpty(mac) ? "" : mac);

        postData.put("oaid", TextUtils.isEmpty(oaid) ? "" : oaid);
        postData.put("sn", DeviceUtil.getSerialNumber(context));
        postData.put("androidId", TextUtils.isEmpty(androidId) ? "" : androidId);
        postData.put("vaid", TextUtils.isEmpty(vaid) ? "" : vaid);
        postData.put("aaid", TextUtils.isEmpty(aaid) ? "" : aaid);

        postData.put("brand", Build.BRAND);
        postData.put("model", Build.MODEL);
        postData.put("bluetoothMac", PrivacyDeviceInfo.getInstance().getBluetoothMac());

        postData.put("sdkVersion", "4.1.14");
        postData.put("appVersion", TextUtils.isEmpty(DeviceConfig.getAppVersion()) ? "" : DeviceConfig.getAppVersion());
        // decide goes to the server as "1"/"0" and also controls whether handleRequestFailure
        // makes a local GUID.
        postData.put("decide", decide ? "1" : "0");
        // Final copies, so the anonymous callback can capture the values gathered above.
        final String finalOldGuid = oldGuid;
        final String finalImei = imei;
        final String finalMac = mac;
        final String finalOaid = oaid;
        final String finalAndroidId = androidId;
        final String finalNewGuid = newGuid;

        GuidRequestTask task = new GuidRequestTask(new GuidRequestCallback() {
            @Override
            public void onSuccess(String response) {
                LogUtil.log("仲裁请求成功返回的结果：" + response);
                int code;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    code = jsonObject.getInt("code");
                    // Server codes: 0 is a normal result, 4 to 7 are ignored, 8 can only raise the
                    // GUID to reliable, and anything else takes the local fallback.
                    switch (code) {
                        case 0:
                            JSONObject jsonData = jsonObject.getJSONObject("data");
                            String reqGuid = jsonData.getString("guid");
                            String guid_new = jsonData.getString("reliableGuid");
                            String properties_guid = properties.get(NEW_GUID_KEY);
                            String reliableGuid = "";
                            if (!TextUtils.isEmpty(properties.get(RELIABLE_GUID_KEY))) {
                                reliableGuid = properties.get(RELIABLE_GUID_KEY);
                            }
                            // Server values are adopted only while the local flag is empty or "0";
                            // once it is "1", a later answer cannot replace the GUID.
                            if (TextUtils.isEmpty(reliableGuid) || "0".equals(reliableGuid)) {
                                properties.put(NEW_GUID_KEY, reqGuid);
                                properties.put(RELIABLE_GUID_KEY, guid_new);//更新内存中guid是否稳定的标识 ，一旦变稳定了，则不再更新；
                                DeviceConfig.setGuid(reqGuid);
                            }
                            // The file is written only for a reliable answer. A "0" answer updates
                            // memory and DeviceConfig but does not write the file or call the
                            // updater.
                            if ("1".equals(guid_new)) {
                                properties.put(GUID_KEY, finalOldGuid);
                                properties.put(IMEI_KEY, finalImei);
                                properties.put(MAC_KEY, finalMac);
                                properties.put(OAID_KEY, finalOaid);
                                properties.put(ANDROID_ID_KEY, finalAndroidId);
                                writeConfig(properties, context, CONFIG_FILE_2);
                                // 回调通知接入方
                                if (updater != null) {
                                    // The updater gets the server's guid even if the local GUID
                                    // was already reliable and kept.
                                    updater.OnIdValid(reqGuid, DeviceConfig.getOaid(), DeviceConfig.getOaidErrorCode());

                                    // 统计
                                    long msa_call_time = 0;
                                    if (msaCallbackTime != 0) {
                                        msa_call_time = msaCallbackTime - initTime;
                                    }

                                    // 仲裁请求时间
                                    resultTime = System.currentTimeMillis();
                                    long requestTime0 = resultTime - requestTime;
                                    // msaSucceeded is only ever set to true, so this report can
                                    // fire only before the first completed arbitration.
                                    if (!msaSucceeded) {
                                        GuidReporter.reportRequestResult(reqGuid, guid_new, finalOldGuid, "0", msa_call_time, requestTime0);
                                    }
                                }

                                //在内部收到reliableGuid=1的时候停掉guid稳定检测的轮询
                                if (handler != null && pollRunnable != null) {
                                    // removeCallbacksAndMessages(null) also drops any other
                                    // pending message on this handler, so polling stops entirely.
                                    handler.removeCallbacks(pollRunnable);
                                    handler.removeCallbacksAndMessages(null);
                                }
                            }
                            break;
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                            // Nothing is stored and there is no fallback, but msaSucceeded is
                            // still set below.
                            break;
                        case 8:
                            JSONObject jsonData8 = jsonObject.getJSONObject("data");
                            String reqGuid8 = jsonData8.getString("guid");
                            String guid_new8 = jsonData8.getString("reliableGuid");

                            // Unlike code 0, this overwrites the GUID even when the local flag is
                            // already "1". It stores neither oaid nor androidId, makes no callback
                            // and does not stop polling.
                            if ("1".equals(guid_new8)) {
                                //回写文件，标记为可靠
                                properties.put(NEW_GUID_KEY, reqGuid8);
                                properties.put(RELIABLE_GUID_KEY, guid_new8);//更新内存中guid是否稳定的标识
                                properties.put(GUID_KEY, finalOldGuid);
                                properties.put(IMEI_KEY, finalImei);
                                properties.put(MAC_KEY, finalMac);

                                DeviceConfig.setGuid(reqGuid8);
                                writeConfig(properties, context, CONFIG_FILE_2);
                            }

                            break;
                        default:
                            // Unknown codes and unparsable JSON both take the fallback with report
                            // code "0".
                            handleRequestFailure(decide, finalOldGuid, finalNewGuid, finalImei, finalMac, finalOaid, finalAndroidId, "0");
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.log("json解析异常：");
                    handleRequestFailure(decide, finalOldGuid, finalNewGuid, finalImei, finalMac, finalOaid, finalAndroidId, "0");
                }
                // Runs after every response, parsed or not, which also lets the polling runnable
                // start re-checking.
                msaSucceeded = true;
            }

            @Override
            public void onFailure(String error) {
                LogUtil.log(error);
                String errorStr = "-2";
                // Report codes: "-1" when the failure message contains the timeout text, "-2" for
                // any other failure.
                if (error.contains("服务器响应超时")) {
                    errorStr = "-1";
                }
                handleRequestFailure(decide, finalOldGuid, finalNewGuid, finalImei, finalMac, finalOaid, finalAndroidId, errorStr);
            }
        });
        ThreadPoolExecutor executor = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        // Sets the rejection handler on the shared AsyncTask pool, so it applies to every task run
        // there. A rejected task then runs on the calling thread.
        executor.setRejectedExecutionHandler(new ThreadPoolExecutor.CallerRunsPolicy());
        task.executeOnExecutor(executor, postData);
    }

    private void handleRequestFailure(boolean decide, String oldGuid, String newGuid,
                                      String imei, String mac, String oaid, String androidId, String code) {
        // With decide false a failure changes nothing, and the next poll or call will retry.
        if (!decide) {
            return;
        }
        //仲裁请求后发生异常，回调、更新配置文件
        LogUtil.log("仲裁请求失败");

        // Empty only when neither properties nor the old file had a GUID; then one is made from
        // the identifiers.
        if (TextUtils.isEmpty(newGuid)) {
            newGuid = generateGuid(imei, mac, oaid, androidId);
        }

        String reliableGuid = "0";
        if (!TextUtils.isEmpty(properties.get(RELIABLE_GUID_KEY))) {
            reliableGuid = properties.get(RELIABLE_GUID_KEY);
        }

        // Only an unreliable state is overwritten; a reliable stored GUID is kept even though the
        // identifiers below are rewritten.
        if (TextUtils.isEmpty(reliableGuid) || reliableGuid.equals("0")) {
            reliableGuid = "0";
            properties.put(RELIABLE_GUID_KEY, reliableGuid);//更新内存中guid是否稳定的标识
            properties.put(NEW_GUID_KEY, newGuid);//更新内存中新guid的值，以便异常情况下guid可以复用，否则每次应用重启都会重复生成guid；
            DeviceConfig.setGuid(newGuid);
        }

        properties.put(GUID_KEY, oldGuid);//更新设备标识
        properties.put(IMEI_KEY, imei);
        properties.put(MAC_KEY, mac);
        properties.put(OAID_KEY, oaid);
        properties.put(ANDROID_ID_KEY, androidId);
        // Saving the local GUID means a restart reuses it instead of making a new one.
        writeConfig(properties, context, CONFIG_FILE_2);

        //回调通知接入方
        if (updater != null) {
            //保证前台显示的guid与配置文件中的guid一致：
            // 只有本地guid是不稳定的才callback出去给调用方
            if (reliableGuid.equals("0")) {
                LogUtil.log("只有本地guid是不稳定的才callback出去给调用方");
                // Called only while the local flag is "0", so what the caller shows matches the
                // file.
                updater.OnIdValid(newGuid, DeviceConfig.getOaid(), DeviceConfig.getOaidErrorCode());
            }

            // 统计
            long msa_call_time = 0;
            if (msaCallbackTime != 0) {
                msa_call_time = msaCallbackTime - initTime;
            }

            // 仲裁请求时间
            resultTime = System.currentTimeMillis();
            long requestTime0 = resultTime - requestTime;
            if (!msaSucceeded) {
                GuidReporter.reportRequestResult(newGuid, reliableGuid, oldGuid, code, msa_call_time, requestTime0);
            }
            // Set only when an updater exists; without one, a later failure can still report.
            msaSucceeded = true;
        }

    }

    //读本地配置文件
    private Map<String, String> readConfig(Context context, String configFileName) {
        // Only the first line is parsed and only seven keys are copied; missing keys become "",
        // and vaid, aaid and oaidErrorCode are not restored. A missing file, empty file or parse
        // error gives an empty map.
        Map<String, String> map = new HashMap<String, String>();
        BufferedReader reader = null;
        if (!configExists(context, configFileName)) {
            return map;
        }
        try {
            String json;
            reader = new BufferedReader(new FileReader(new File(getConfigDir(context) + configFileName)));
            if ((json = reader.readLine()) != null) {
                JSONObject object = new JSONObject(json);
                LogUtil.log("本地存储的json数据：" + object.toString());
                if (object.has(GUID_KEY)) {
                    map.put(GUID_KEY, (String) object.get(GUID_KEY));
                } else {
                    map.put(GUID_KEY, "");
                }
                if (object.has(MAC_KEY)) {
                    map.put(MAC_KEY, (String) object.get(MAC_KEY));
                } else {
                    map.put(MAC_KEY, "");
                }
                if (object.has(IMEI_KEY)) {
                    map.put(IMEI_KEY, (String) object.get(IMEI_KEY));
                } else {
                    map.put(IMEI_KEY, "");
                }
                if (object.has(NEW_GUID_KEY)) {
                    map.put(NEW_GUID_KEY, (String) object.get(NEW_GUID_KEY));
                } else {
                    map.put(NEW_GUID_KEY, "");
                }
                if (object.has(RELIABLE_GUID_KEY)) {
                    map.put(RELIABLE_GUID_KEY, (String) object.get(RELIABLE_GUID_KEY));
                } else {
                    map.put(RELIABLE_GUID_KEY, "");
                }
                if (object.has(OAID_KEY)) {
                    map.put(OAID_KEY, (String) object.get(OAID_KEY));
                } else {
                    map.put(OAID_KEY, "");
                }
                if (object.has(ANDROID_ID_KEY)) {
                    map.put(ANDROID_ID_KEY, (String) object.get(ANDROID_ID_KEY));
                } else {
                    map.put(ANDROID_ID_KEY, "");
                }
                return map;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return map;
    }

    /**
     * Example: imei "123" with mac "AA:BB:CC:DD:EE:FF" digests "aabbccddeeff_123". With both imei
     * and mac missing, it digests the two placeholders joined with oaid and androidId.
     */
    private String generateGuid(String imei, String mac, String oaid, String androidId) {
        if (TextUtils.isEmpty(imei)) {
            imei = defaultImei;
        }

        if (TextUtils.isEmpty(mac)) {
            mac = defaultMeid;
        }

        // Only an exactly empty string is replaced here, unlike the isEmpty checks above.
        if ("".equals(oaid)) {
            oaid = DEFAULT_OAID;
        }

        if ("".equals(androidId)) {
            androidId = DEFAULT_OAID;
        }

        StringBuilder builder = new StringBuilder();
        String add;

        // Both placeholders mean no hardware id was found, so oaid and androidId go into the
        // string to tell devices apart.
        if (defaultImei.equals(imei) && defaultMeid.equals(mac)) {

            add = builder.append(imei).append("_").append(mac).append("_").append(oaid).append("_").append(androidId).toString();

            LogUtil.log("生成guid = " + add);
        } else {
            // With a real imei but no mac, the mac placeholder comes first.
            if (defaultMeid.equals(mac)) {
                add = builder.append(defaultMeid).append("_").append(imei).toString();
            } else {
                add = builder.append(removeColons(mac).toLowerCase()).append("_").append(imei).toString();
            }
        }

        // The digest of the joined string becomes the GUID.
        String result = DigestUtil.digest(add);
        LogUtil.log("生成guid result= " + result);

        return result;
    }

    // 写本地文件
    private boolean writeConfig(Map<String, String> map, Context context, String configFileName) {

        // An empty or null map writes nothing and still returns true.
        if (map == null || map.isEmpty()) {
            return true;
        }

        BufferedWriter bw = null;
        File config = new File(getConfigDir(context) + configFileName);
        try {
            if (!config.exists()) {
                config.createNewFile();
            }
            if (config.exists()) {
                // append is false, so each write replaces the whole file.
                bw = new BufferedWriter(new FileWriter(config, false));

                JSONObject object = new JSONObject();

                LogUtil.log("保存数据至本地文件");

                for (Map.Entry<String, String> entry : map.entrySet()) {
                    object.put(entry.getKey(), entry.getValue());

                    LogUtil.log("key：" + entry.getKey() + " ，value：" + entry.getValue());
                }
                // JSONObject.toString() writes one line, which is what readConfig's single
                // readLine needs.
                bw.write(object.toString());
                bw.flush();
                bw.close();
            }

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // Any I/O or JSON error is logged and reported as false; all callers in this class
            // ignore the result.
            return false;
        }
    }

    private boolean configExists(Context context, String configFileName) {
        // Both file checks build the path the same way as readConfig and writeConfig, so they all
        // refer to the same file.
        File config = new File(getConfigDir(context) + configFileName);
        if (config.exists()) {
            return true;
        } else {
            return false;
        }
    }

    private String getConfigDir(Context context) {
        // Adds a trailing slash so file names can be added directly.
        String path = context.getFilesDir().getAbsolutePath();
        if (path.endsWith("/")) {
            return path;
        } else {
            return path + "/";
        }
    }

    /**
     * Example: "AA:BB:CC" splits into three parts and returns "AABBCC".
     */
    private String removeColons(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }

        String result = new String("");
        String[] arrayString = null;

        result += str;

        // Strings of length two or less come back unchanged.
        if (result != null && result.length() > 2) {
            arrayString = result.split(":");
            result = "";
        }

        if (arrayString != null && arrayString.length > 1) {
            for (String str1 : arrayString) {
                result += str1;
            }
        }

        return result;
    }

    /**
     * Static timestamps for the reported durations; msaCallbackTime stays 0 until MSA answers or
     * fails, and then msa_call_time is reported as 0.
     */
    private static long initTime;
    private static long requestTime;
    private static long msaCallbackTime;
    private static long resultTime;

    /**
     * 启动计时器 告诉它什么时候超时
     */
    private void scheduleMsaTimeout(long msaTime1) {
        // A one-second countdown with a one-second tick interval, so in practice only onFinish
        // matters.
        new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // 当msa sdk 未回调时 再判断一次guid是否需要去仲裁
                if (!msaInvoked) {
                    // Runs the failure path only if no MSA callback has come within the second.
                    onMsaInitFailed();
                } else {
                    LogUtil.log("has call msa sdk successed !");
                }
            }
        }.start();
    }

    /**
     * Created during construction, so it uses the Looper of the thread that builds the manager,
     * and the poll runs on that thread.
     */
    public Handler handler = new Handler();
    /**
     * Stays null when a reliable GUID was loaded, since polling is never started then.
     */
    public Runnable pollRunnable;

    /**
     * guid不稳定时，每10秒轮询检测一次
     */
    private void startStabilityPolling() {
        // 监测guid是否稳定 不稳定需要轮询
        if ("1".equals(properties.get(RELIABLE_GUID_KEY))) {
            // A reliable GUID needs no polling.
            return;
        }

        //不稳定，轮询检测
        pollRunnable = new Runnable() {
            public void run() {
                LogUtil.log("每10秒检测一次guid是否稳定");
                // guid不稳定时 定时调用 guid检测
                if (DeviceUtil.isValidId(DeviceConfig.getGuid()) && msaSucceeded) {
                    String currentReliableGuid = TextUtils.isEmpty(properties.get(RELIABLE_GUID_KEY)) ? "0" : properties.get(RELIABLE_GUID_KEY);
                    if ("0".equals(currentReliableGuid)) {
                        ensureReliableGuid();
                    }
                }
                // 每10秒轮询一次
                handler.postDelayed(this, 10 * 1000);
            }
        };
        handler.postDelayed(pollRunnable, 10 * 1000);
    }

    /**
     * 确保有稳定性的guid
     */
    private void ensureReliableGuid() {
        // The entry point from the MSA callback, the failure path and polling; it asks for
        // arbitration only when the stored GUID is missing or unreliable.
        if (properties == null) {
            LogUtil.log("properties 未被初始化，为null");
            return;
        }
        String guid = properties.get(NEW_GUID_KEY);
        String reliableGuid = properties.get(RELIABLE_GUID_KEY);
        //本地的guid不稳定时，去仲裁申请
        if (TextUtils.isEmpty(guid) || TextUtils.isEmpty(reliableGuid) || "0".equals(reliableGuid)) {
            // Always uses decide = true, so a failed request still produces and stores a local
            // GUID.
            requestDeviceIdentity(true);
        }
    }
}
