/*
 * Reports each tracking event at most once per process. The first call for a TrackType records it
 * in a static map and builds a query from the channel, the event ordinal, the device id, the
 * platform id, a fixed type and the user id. It then appends an MD5 signature of that query plus a
 * salt string and sends a GET request on a new background thread.
 */
package com.velsalix.xylib;

import android.util.Log;

import com.velsalix.xylib.info.TrackType;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

public class TrackUtil {
    private static final String TAG = "TrackUtil";
    private static HashMap<TrackType,Boolean> mTracked  =  new HashMap<>();
    private static String url = "https://api.tracking.example/common/open/buriedPoint";

    public static void track(final TrackType key){
        // Duplicates are dropped by key before any network work, so a failed request is never
        // retried for that event.
        if(mTracked.containsKey(key)){
            return;
        }
        mTracked.put(key,true);

        Log.d(TAG, "track: 枚举："+key.name()+ " value = "+key.ordinal());
        String mobileId = DeviceIdUtil.getDeviceId(SDKUtil.appContext);
        String userId = SDKUtil.userId;
        // An empty userId, as before login or after logout, is sent as "0".
        if(userId == ""){
            userId = "0";
        }
        StringBuilder sb  = new StringBuilder()
                .append("channel=").append(GlobalData.channelId)
                .append("&index=").append(key.ordinal())
                .append("&mobileId=").append(mobileId)
                .append("&platformId=").append(GlobalData.pid)
                .append("&type=").append(2)
                .append("&userID=").append(userId);

        // The signature covers the query exactly as built, field order included, so reordering or
        // adding fields changes it.
        String sign = ToolUtil.stringToMD5(sb.toString()+"YOUR_SIGN_SALT");
        sb.append("&sign=").append(sign);


        // The system property trackUrl, when set, points the events at another endpoint.
        final String url = System.getProperty("trackUrl", TrackUtil.url) +"?"+sb.toString();
        // The request runs on its own thread because callers such as onCreate and the login
        // listener can be on the main thread, where Android forbids network access.
        Thread thread = new Thread(new Runnable() {
            public void run() {
                try {
                    Log.d(TAG, "埋点url: " + url);
                    HttpURLConnection urlConnection = (HttpURLConnection) new URL(url).openConnection();

                    // Asking for identity encoding keeps the response uncompressed.
                    urlConnection.setRequestProperty("Accept-Encoding", "identity");
                    urlConnection.setDoInput(true);
                    urlConnection.connect();
                    // Reading the code completes the request. The body is ignored, the connection is
                    // then released, and errors are only logged.
                    urlConnection.getResponseCode();
                    urlConnection.disconnect();
                } catch (Exception e) {
                    Log.e("URLConnection exception", e.toString());
                }
            }
        });
        thread.start();
    }

}
