/*
 * Identifies the device vendor and a few specific models from android.os.Build fields so callers
 * can apply vendor-specific behaviour. The manufacturer checks lowercase Build.MANUFACTURER and
 * look for a substring. checkDeviceByManufacturer needs an exact case-insensitive match instead,
 * and isMeiZu looks at Build.DISPLAY for the FLYME marker.
 */
package com.cyvolio.common.androidutil;

import android.os.Build;
import android.text.TextUtils;

public class DeviceUtil {
    public static boolean isSamsung() {
        String manufacturer = Build.MANUFACTURER;
        // This is a substring match, so any manufacturer string that contains samsung in any case
        // counts.
        if (manufacturer.toLowerCase().indexOf("samsung") != -1) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isZte() {
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer.toLowerCase().indexOf("zte") != -1) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isMIUI() {
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer.toLowerCase().indexOf("xiaomi") != -1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 根据 Build.MODEL 判断 小米 MIX
     *
     * @return true: 是小米MIX
     */
    public static boolean isXiaoMiMix() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (manufacturer.toLowerCase().indexOf("xiaomi") != -1) {
            // The model is uppercased before the search, so Mix 2 and MIX 2S both match.
            // Non-Xiaomi manufacturers return false without looking at the model.
            model = model.toUpperCase();
            return model.contains("MIX");
        } else {
            return false;
        }
    }

    /**
     * 根据 Build.MODEL 判断 小米 MAX
     */
    public static boolean isXiaoMiMax() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (manufacturer.toLowerCase().indexOf("xiaomi") != -1) {
            model = model.toUpperCase();
            return model.contains("MAX");
        } else {
            return false;
        }
    }

    public static boolean isHuaWei() {
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer.toLowerCase().indexOf("huawei") != -1) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isMeiZu() {
        String display = Build.DISPLAY;
        // Meizu is recognized by the ROM build string, not by the manufacturer; a DISPLAY value
        // containing flyme in any case matches.
        if (display.toUpperCase().contains(ROM_FLYME)) {
            return true;
        } else {
            return false;
        }
    }

    /*
    根据 Build.MODEL 判断华为圆角屏机型
     */
    public static boolean isHuaWeiRoundCorner() {
        if (!isHuaWei()) {
            return false;
        } else {
            String model = Build.MODEL;
            // Exact, case-sensitive comparison against a fixed list of model codes, reached only
            // after isHuaWei passes.
            return TextUtils.equals(model, "PCT-AL10")
                    || TextUtils.equals(model, "PCT-TL10")
                    || TextUtils.equals(model, "PCT-L29")

                    || TextUtils.equals(model, "VCE-AL00")
                    || TextUtils.equals(model, "VCE-TL00")
                    || TextUtils.equals(model, "VCE-L22");
        }
    }

    public static boolean isOppoDevice() {
        return checkDeviceByManufacturer("OPPO");
    }

    public static boolean checkDeviceByManufacturer(String name) {
        String manufacturer = Build.MANUFACTURER;
        // Unlike the contains-based checks, the whole manufacturer must equal name ignoring case,
        // so oppo matches OPPO but OPPO Mobile would not. An empty manufacturer returns false.
        return !TextUtils.isEmpty(manufacturer) && manufacturer.equalsIgnoreCase(name);
    }

    /**
     * Uppercase, because isMeiZu uppercases Build.DISPLAY before comparing.
     */
    private static final String ROM_FLYME = "FLYME";
}
