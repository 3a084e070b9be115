/*
 * Answers connectivity questions through the Android connectivity, Wi-Fi and telephony services:
 * whether any network or the active one is connected, what kind it is, the Wi-Fi signal and name,
 * the carrier, device ids and a MAC address. For the network type, getNetworkTypeCode reads a raw
 * code and mapNetworkType folds it into the scale -101, -1, 0, 1, 2, 3, which getNetworkTypeName
 * turns into a label. The MAC lookup tries the Wi-Fi service first and falls back to scanning
 * ifconfig output through runCommandGrepLine. Byte counts are scaled by powers of 1024 and printed
 * with one shared formatter. A dialog built here offers to open Wi-Fi settings when there is no
 * network.
 */
package com.obvelor.qxl.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.Html;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.widgets.dialog.Effectstype;
import com.obvelor.qxl.common.widgets.dialog.NiftyDialogBuilder;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.text.DecimalFormat;

/**
 * 网络工具类
 */
public class NetworkUtils {
    //=========判断有wifi+4g+3g+2g，(wifi raw -101不变，4g 3，3g 2，2g 1,没网返回-1，未知返回0）=========================================

    // 原始网络类型码 (TelephonyManager.getNetworkType())
    public static final int NET_CODE_0 = 0;
    /**
     * These are the raw mobile codes read by getNetworkTypeCode. mapNetworkType sorts 1, 2, 4, 7
     * and 11 into 2G; 3, 5, 6, 8, 9, 10, 12, 14 and 15 into 3G; and 13 into 4G. It leaves 0 and
     * any other code as unknown.
     */
    public static final int NET_CODE_1 = 1;
    public static final int NET_CODE_2 = 2;
    public static final int NET_CODE_3 = 3;
    public static final int NET_CODE_4 = 4;

    public static final int NET_CODE_5 = 5;
    public static final int NET_CODE_6 = 6;
    public static final int NET_CODE_7 = 7;

    public static final int NET_CODE_8 = 8;
    public static final int NET_CODE_9 = 9;

    public static final int NET_CODE_10 = 10;
    public static final int NET_CODE_11 = 11;
    public static final int NET_CODE_12 = 12;

    public static final int NET_CODE_13 = 13;
    public static final int NET_CODE_14 = 14;

    public static final int NET_CODE_15 = 15;

    /**
     * Same value as NET_UNAVAILABLE, so mapNetworkType keeps a disconnected state at -1.
     */
    private static final int NET_NONE = -1; // unavailable
    /**
     * Same value as NET_WIFI_RAW, so a Wi-Fi result passes through mapNetworkType unchanged as
     * -101.
     */
    private static final int NET_WIFI = -101;
    private static final int NET_WIFI_RAW = -101;
    // -101 wifi
    // -1 没网络
    // 0 未知
    // 1 2g
    // 2 3g
    // 3 4g
    private static final int NET_UNAVAILABLE = -1;
    /**
     * Also the result for any raw code that mapNetworkType does not list, and for a connected
     * network that is neither Wi-Fi nor mobile.
     */
    private static final int NET_UNKNOWN = 0;
    private static final int NET_2G = 1;
    private static final int NET_3G = 2;
    private static final int NET_4G = 3;

    /**
     * Prints at most two decimal places and drops trailing zeros, so 1.5 prints as "1.5" and 2.0
     * as "2". All three format methods share it.
     */
    private static java.text.DecimalFormat formatter = new java.text.DecimalFormat("#.##");

    /**
     * 判断联网状态
     */
    public static boolean isNetworkConnected(Context act) {
        // Stays false unless some network reports CONNECTED; a missing service or an empty list
        // also gives false.
        boolean isConnected = false;
        ConnectivityManager connectivity = (ConnectivityManager) act
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo info[] = connectivity.getAllNetworkInfo();
            if (info != null && info.length > 0) {
                // Returns on the first network in the CONNECTED state, whether or not it is the
                // active one.
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return isConnected;
    }

    public static boolean isWifiConnected(Context act) {
        ConnectivityManager mConnectivity = (ConnectivityManager) act
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reads the Wi-Fi network's own state whichever network is active, unlike isWifiActive,
        // which looks only at the active network.
        NetworkInfo wifiInfo = mConnectivity
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return wifiInfo.isConnected();
    }

    public static boolean isWifiActive(Context ctx) {
        ConnectivityManager connectivityManager = (ConnectivityManager) ctx
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        // True only when the active network is both connected and of Wi-Fi type; an active mobile
        // connection gives false even if Wi-Fi is also up.
        if (activeNetInfo != null && activeNetInfo.isConnected()
                && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return true;
        }
        return false;
    }

    /** (先从wifi取出mac地址，再从shell获取mac地址 ). */
    public static String getMacAddress(Context ctx) {
        // A null context yields "", while a failed lookup below can yield null.
        if (ctx == null)
            return "";
        String addr = null;

        // The Wi-Fi service is asked only when Wi-Fi is the active connection; otherwise the shell
        // route is used directly.
        if (isWifiActive(ctx)) {
            addr = getWifiMacAddress(ctx);
        }
        // Both branches turn colons into dashes in lower case, so "AA:BB:CC" becomes "aa-bb-cc".
        // The shell result is null when no line of the command output carries the HWaddr tag.
        if (addr == null || addr.length() <= 0) {
            addr = getShellMacAddress();
            if (addr != null)
                addr = addr.replace(":", "-").toLowerCase();
        } else {
            addr = addr.replace(":", "-").toLowerCase();
        }
        return addr;
    }

    private static String getWifiMacAddress(Context context) {
        try {
            WifiManager wifi = (WifiManager) context
                    .getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi.getConnectionInfo();
            // The address is read only while Wi-Fi is enabled. A disabled radio or any exception
            // gives null, which sends getMacAddress to the shell route.
            if (wifi.isWifiEnabled()) {
                String addr = info.getMacAddress();
                if (addr != null) {
                    return addr.replace(":", "-").toLowerCase();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    private static String getShellMacAddress() {
        // Gets the first line of ifconfig output containing HWaddr. The result is null if no line
        // matches, or "" if running the command fails.
        String mac = runCommandGrepLine("busybox ifconfig", "HWaddr");
        if (mac == null || mac.length() <= 0) {
            return null;
        }
        if (mac.length() > 0) {
            if (mac.contains("HWaddr")) {
                // Keeps the text after the six-character HWaddr label, stopping one character
                // short of the line's end, and removes its spaces. For example, "HWaddr
                // 00:11:22:33:44:55 " with one trailing space gives "00:11:22:33:44:55". If that
                // text is one character or shorter, the whole line is returned.
                String addr = mac.substring(mac.indexOf("HWaddr") + 6, mac.length() - 1);
                if (addr.length() > 1) {
                    mac = addr.replaceAll(" ", "");
                }
            }
        }

        return mac;
    }

    public static String runCommandGrepLine(String cmd, String tag) {
        Process process = null;
        BufferedReader reader = null;
        String str = "";
        try {
            // The command runs without a shell, split on whitespace into program and arguments, so
            // pipes or redirects in cmd are not interpreted.
            process = Runtime.getRuntime().exec(cmd);
            InputStreamReader inputReader = new InputStreamReader(
                    process.getInputStream());
            reader = new BufferedReader(inputReader);
            // Reads line by line until a line contains tag, which is returned, or the output ends,
            // which leaves null as the result.
            while (true) {
                str = reader.readLine();
                if (str == null || str.contains(tag))
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure to start the process or read from it reports "" rather than null.
            str = "";
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The reader is closed before the process is destroyed, so a command still writing
            // output is stopped once the wanted line is found.
            if (process != null) {
                process.destroy();
            }
        }
        return str;
    }

    public static boolean isNetworkAvailableOrToast(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            if (cm == null) {
                ToastUtils.showToastMessage(context, "无法连接网络");
                return false;
            }
            NetworkInfo curNetworkInfo = cm.getActiveNetworkInfo();
            // Both isConnected and the CONNECTED state must hold, so a network that is still
            // connecting gives false.
            if (curNetworkInfo != null
                    && curNetworkInfo.isConnected()
                    && curNetworkInfo.getState() == NetworkInfo.State.CONNECTED) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached on every remaining false path, including exceptions, so a false result always
        // comes with the toast.
        ToastUtils.showToastMessage(context, "无法连接网络");

        return false;
    }

    /** 格式化数据 */
    public static String formatBytes(long bytes) {
        // Divides by 1024 each time the value is above 900, at most four times, so units climb
        // from B up to TB. For example, 1,000,000 gives 976.56 KB, still above 900, so it becomes
        // 0.95 MB and the text "0.95MB". Values of 900 or less, and negative ones, stay in bytes.
        String suffix = "B";
        float kb = bytes;
        if (kb > 900) {
            kb = kb / 1024;
            suffix = "KB";
        }
        if (kb > 900) {
            kb = kb / 1024;
            suffix = "MB";
        }
        if (kb > 900) {
            kb = kb / 1024;
            suffix = "GB";
        }
        if (kb > 900) {
            kb = kb / 1024;
            suffix = "TB";
        }
        return formatter.format(kb) + suffix;
    }

    public static String formatSpeed(long bytes) {
        // Same scaling as formatBytes, with "/s" appended; for example, 950 gives "0.93KB/s".
        String suffix = "B";
        float kb = bytes;
        if (kb > 900) {
            kb = kb / 1024;
            suffix = "KB";
        }
        if (kb > 900) {
            kb = kb / 1024;
            suffix = "MB";
        }
        if (kb > 900) {
            kb = kb / 1024;
            suffix = "GB";
        }
        if (kb > 900) {
            kb = kb / 1024;
            suffix = "TB";
        }
        return formatter.format(kb) + suffix + "/s";
    }

    public static String formatSpeedWithNewline(long bytes) {
        // Scales only past 1000, not 900, and stops at GB; a line break separates the number from
        // the unit. For example, 950 stays "950\nB/s", while 1,500,000 gives 1464.84 KB and then
        // "1.43\nMB/s".
        String suffix = "B";
        float kb = bytes;
        if (kb > 1000) {
            kb = kb / 1024;
            suffix = "KB";
            if (kb > 1000) {
                kb = kb / 1024;
                suffix = "MB";
                if (kb > 1000) {
                    kb = kb / 1024;
                    suffix = "GB";
                }
            }
        }
        return formatter.format(kb) + "\n" + suffix + "/s";
    }

    public static String getCarrierName(Context context) {
        // Stays "未知" when no code matches or any telephony call throws.
        String simOperator = "未知";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            // With a subscriber id, its leading digits are matched by prefix. Without one, the SIM
            // operator code is used only when the SIM is ready, and it must match exactly. Both
            // paths recognise the same five codes and map them to three carrier names.
            String operator = telephonyManager.getSubscriberId();
            if (operator == null) {
                int state = telephonyManager.getSimState();
                if (TelephonyManager.SIM_STATE_READY == state) {
                    //本机有sim卡
                    operator = telephonyManager.getSimOperator();
                    if (operator != null) {
                        if (operator.equals("46000") || operator.equals("46002") || operator.equals("46007")) {
                            simOperator = "中国移动";
                        } else if (operator.equals("46001")) {
                            simOperator = "中国联通";
                        } else if (operator.equals("46003")) {
                            simOperator = "中国电信";
                        }
                    }
                }
            } else {
                if (operator.startsWith("46000") || operator.startsWith("46002") || operator.startsWith("46007")) {
                    simOperator = "中国移动";
                } else if (operator.startsWith("46001")) {
                    simOperator = "中国联通";
                } else if (operator.startsWith("46003")) {
                    simOperator = "中国电信";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return simOperator;
    }

    public static String getNetworkTypeName(Context context) {
        int networkType = getNetworkTypeCode(context);

        String netName = "未知";
        // Labels the folded codes: -101 Wi-Fi, 1 2G, 2 3G, 3 4G, -1 none, and 0 or anything else
        // unknown. For example, raw mobile code 13 is folded to 3 and shown as "4G".
        switch (networkType) {
            case NET_WIFI:
                netName = "Wi-Fi";
                break;
            case NET_2G:
                netName = "2G";
                break;
            case NET_3G:
                netName = "3G";
                break;
            case NET_4G:
                netName = "4G";
                break;
            case NET_NONE:
                netName = "无";
                break;
            case NET_UNKNOWN:
            default:
                netName = "未知";
                break;
        }

        return netName;
    }

    private static int mapNetworkType(int _networkType) {
        // The Wi-Fi and unavailable markers keep their own values; every unlisted code, 0
        // included, falls out of the switch to NET_UNKNOWN.
        switch (_networkType) {
            case NET_WIFI_RAW:
                return NET_WIFI;
            case NET_CODE_7:
            case NET_CODE_4:
            case NET_CODE_2:
            case NET_CODE_1:
            case NET_CODE_11:
                return NET_2G;
            case NET_CODE_15:
            case NET_CODE_6:
            case NET_CODE_3:
            case NET_CODE_12:
            case NET_CODE_10:
            case NET_CODE_9:
            case NET_CODE_8:
            case NET_CODE_5:
                return NET_3G;
            case NET_CODE_13:
                return NET_4G;
            case NET_UNAVAILABLE:
                return NET_NONE;
            case NET_CODE_14:
                return NET_3G;
        }
        return NET_UNKNOWN;
    }

    private static int getNetworkTypeCode(Context context) {
        // Stays 0 for a connected network that is neither Wi-Fi nor mobile, or when a service call
        // throws; both cases end as unknown.
        int networkType = NET_UNKNOWN;
        try {
            ConnectivityManager connMgr = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = connMgr.getActiveNetworkInfo();
            // A null, unavailable or unconnected active network is recorded as -1, which maps to
            // none.
            if (network != null && network.isAvailable()
                    && network.isConnected()) {
                int type = network.getType();
                if (type == ConnectivityManager.TYPE_WIFI) {
                    networkType = NET_WIFI_RAW;
                } else if (type == ConnectivityManager.TYPE_MOBILE) {
                    TelephonyManager mTelephonyManager = (TelephonyManager) context
                            .getSystemService(Context.TELEPHONY_SERVICE);
                    // The raw telephony code, folded later by mapNetworkType; for example, 13
                    // becomes 3.
                    networkType = mTelephonyManager.getNetworkType();
                }
            } else {
                networkType = NET_UNAVAILABLE;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mapNetworkType(networkType);
    }

    public static String getWifiRssi(Context context) {
        // This starting value is returned with the dBm suffix unless the active connected network
        // is Wi-Fi and its connection info is present. In that case the reading is used instead,
        // so -60 gives "-60dBm".
        int asu = 85;
        try {
            ConnectivityManager connMgr = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = connMgr.getActiveNetworkInfo();
            if (network != null && network.isAvailable()
                    && network.isConnected()) {
                int type = network.getType();
                if (type == ConnectivityManager.TYPE_WIFI) {
                    WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                    WifiInfo info = wifiManager.getConnectionInfo();

                    if (info != null) {
                        asu = info.getRssi();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return asu + "dBm";
    }

    public static String getWifiSsid(Context context) {
        // Stays empty unless the active connected network is Wi-Fi.
        String apConnect = "";
        try {
            ConnectivityManager connMgr = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = connMgr.getActiveNetworkInfo();
            if (network != null && network.isAvailable()
                    && network.isConnected()) {
                int type = network.getType();
                if (type == ConnectivityManager.TYPE_WIFI) {
                    WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                    WifiInfo info = wifiManager.getConnectionInfo();
                    if (info != null) {
                        apConnect = info.getSSID();
                        if (apConnect == null) {
                            apConnect = "";
                        }
                    }
                    // Removes double quotes from the network name, so "\"Office\"" becomes Office.
                    apConnect = apConnect.replaceAll("\"", "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return apConnect;
    }

    public static boolean isSimReady(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        // Only an absent or unknown SIM counts as not ready; any other state, including one
        // waiting for a PIN, returns true.
        if (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_ABSENT
                || telephonyManager.getSimState() == TelephonyManager.SIM_STATE_UNKNOWN) {
            return false;
        } else {
            return true;
        }
    }

    public static String getDeviceId2(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        String deviceId = telephonyManager.getDeviceId();
        // A null device id is replaced by a fixed string of zeros, so callers never get null from
        // this method.
        if (deviceId == null) {
            deviceId = "000000000000000";
        }

        return deviceId;
    }

    public static String getSubscriberId2(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        // Passed through without a null check, unlike getDeviceId2.
        return telephonyManager.getSubscriberId();
    }

    /** 没有网络的提示 */
    public static void showNoNetworkDialog(final Context context) {
        // The builder is configured and shown in one chain. The first button only closes the
        // dialog; the second closes it and then opens the Wi-Fi picker.
        final NiftyDialogBuilder dialog = NiftyDialogBuilder.getInstance(context);
        dialog
                .withTitle("")
                .withMessage(Html.fromHtml("未连接网络，请检查WiFi<br>或移动网络是否开启"))
                .isCancelableOnTouchOutside(true)
                .isCancelable(true)
                .withDuration(700)
                .withEffect(Effectstype.Fadein)
                .withIcon(R.mipmap.wifi)
                .withButton1Text("取消")
                .withButton2Text("设置")
                .withButton1Drawable(R.drawable.rectangle_normal_green)
                .withButton2Drawable(R.drawable.rectangle_press_green)
                .withButton1TextColor(R.color.colorGreen)
                .withButton2TextColor(R.color.white)
                .setButton1Click(new DismissClickListener(dialog))
                .setButton2Click(new WifiSettingsClickListener(dialog, context))
                .show();
    }
}
