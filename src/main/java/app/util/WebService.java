package app.util;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class WebService {
    public static String TAG = "WebserviceHelper";
    /**
     * JVM system property that points the app's placeholder hosts at another server, as scheme,
     * host and port with no path (e.g. http://127.0.0.1:8080). Unset or empty, each URL stays.
     */
    public static final String SERVER_PROPERTY = "app.server";

    /**
     * The URL with its scheme and host (and port) replaced by the SERVER_PROPERTY server when that
     * is set; called wherever the app builds a URL to its own hosts.
     */
    public static String rewriteUrl(String url) {
        String server = System.getProperty(SERVER_PROPERTY, "");
        if (server.isEmpty()) {
            return url;
        }
        int path = url.indexOf('/', url.indexOf("://") + 3);
        return path < 0 ? server : server + url.substring(path);
    }

    /**
     * Returns the body with line breaks removed, or "" after any Exception, which is only logged.
     */
    public static String fetchUrl(URL url) {
        String response = "";
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) url.openConnection();
            conn.setDoOutput(false);
            conn.setRequestMethod("GET");

            InputStream in = new BufferedInputStream(conn.getInputStream());
            response = readStream(in);
            conn.disconnect();

        } catch (Exception e) {
            Log.d(TAG, e.getLocalizedMessage());
        } catch (Throwable e) {
            conn.disconnect();
            throw e;
        }

        return response;
    }

    public static String readStream(InputStream is) throws IOException {
        // Decoded with the platform default charset.
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        String response = "";
        while (true) {
            String line = reader.readLine();
            if (line != null) {
                // readLine strips line terminators, so lines are joined with nothing between them.
                response = response + line;
            } else {
                // The caller's stream is closed only when reading reaches the end.
                is.close();
                return response;
            }
        }
    }
}
