/*
 * Stores the server's balance types in the Money table and later shows or hides four labels from
 * it. Also formats money text, reads the screen width, local IPv4 and wlan0 MAC addresses, checks
 * mainland mobile numbers and turns a bitmap into PNG bytes.
 */
package com.example.sjt.user.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.TextView;

import com.example.sjt.user.db.GreenDaoManager;
import com.example.sjt.user.gen.MoneyDao;
import com.example.sjt.user.model.PayOrMoneyInfo;
import com.example.sjt.user.model.sql.Money;

import java.io.ByteArrayOutputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.DecimalFormat;
import java.util.Collections;
import java.util.List;

/**
 * App helpers: balance types, money text, device info and phone number check.
 */
public class Utils {

    /**
     * Replaces the stored balance types (Money table) with the server's list: id 1-4, shown when
     * the server marks it in use.
     */
    public static void saveICON(PayOrMoneyInfo info) {
        MoneyDao moneyDao = GreenDaoManager.getInstance().getmDaoSession().getMoneyDao();
        // Rows are cleared first, so types missing from the new list disappear. A null or empty
        // answer leaves the table empty.
        moneyDao.deleteAll();
        if (info == null || info.getData() == null || info.getData().getMoneyList() == null) {
            return;
        }
        for (PayOrMoneyInfo.DataBean.MoneyListBean bean : info.getData().getMoneyList()) {
            // The server id becomes the row key, so a repeated id keeps only its last entry.
            moneyDao.insertOrReplace(new Money((long) bean.getId(), bean.isUse()));
        }
    }

    /**
     * Shows or hides the four balance labels (ids 1 to 4: money, hong, huang, lan) from the
     * stored Money table; ids not stored leave their label as it is.
     */
    public static void showICON(TextView money, TextView hong, TextView huang, TextView lan) {
        // A label's array position is its id minus 1.
        TextView[] views = {money, hong, huang, lan};
        List<Money> moneys = GreenDaoManager.getInstance().getmDaoSession().getMoneyDao().loadAll();
        for (Money m : moneys) {
            if (m.getId() == null || m.getId() < 1 || m.getId() > 4) {
                continue;
            }
            TextView view = views[m.getId().intValue() - 1];
            // A null label is skipped, so callers may pass null for labels they don't have.
            if (view != null) {
                view.setVisibility(m.getIsVisibility() ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Two decimals, e.g. 12.5 gives "12.50".
     */
    public static String moneyFormat(float money) {
        // A new formatter is made on each call.
        return new DecimalFormat("0.00").format(money);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The device's IPv4 address: the Wi-Fi address when on Wi-Fi, else the first non-loopback
     * IPv4 address of any interface; "" when there is none.
     */
    public static String getIPAddress(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no service or no active network, the Wi-Fi branch is skipped.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI) {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            // 0 means Wi-Fi has no address yet, so the code falls back to scanning interfaces.
            int ip = wifi == null ? 0 : wifi.getConnectionInfo().getIpAddress();
            if (ip != 0) {
                // The int holds the first octet in its lowest byte. For example, 0x0100A8C0 gives
                // 192.168.0.1.
                return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 24) & 0xFF);
            }
        }
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        // The first match wins, in interface order; IPv6 addresses are skipped.
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // Errors while listing interfaces end the search with "".
            LogCat.w("Utils", e);
        }
        return "";
    }

    /**
     * The wlan0 hardware address as "aa:bb:cc:dd:ee:ff"; "02:00:00:00:00:00" when it can't be
     * read.
     */
    public static String getMacAddress() {
        try {
            // Only the Wi-Fi interface named wlan0 is read.
            NetworkInterface ni = NetworkInterface.getByName("wlan0");
            byte[] mac = ni == null ? null : ni.getHardwareAddress();
            if (mac != null && mac.length > 0) {
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    // Each byte prints as two lowercase hex digits, with negative bytes shown
                    // unsigned. For example, -1 gives "ff".
                    sb.append(String.format("%02x", b));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            LogCat.w("Utils", e);
        }
        return "02:00:00:00:00:00";
    }

    /**
     * A mainland China mobile number: 11 digits starting with 13-19.
     */
    public static boolean isChinaPhoneLegal(String phone) {
        // The whole string must match: a 1, a digit 3 to 9, then nine more digits.
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    /**
     * PNG bytes of the bitmap (as the WeChat thumbnail wants); recycles it when asked.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value has no effect.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            // Recycling happens after compress, so the bitmap must not be used by the caller
            // afterwards.
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
