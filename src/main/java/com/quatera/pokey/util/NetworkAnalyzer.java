package com.quatera.pokey.util;

import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.TrafficStats;
import android.os.RemoteException;

import com.quatera.pokey.model.BytesTransferred;
import com.quatera.pokey.model.NetworkTrafficValues;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.URI;

public class NetworkAnalyzer {
    /**
     * In a /proc/net/dev row split on colons and spaces, index 0 is the interface name and the
     * next eight fields are receive columns, so received bytes sit at index 1 and transmitted
     * bytes at index 9.
     */
    private static final int RECEIVED_BYTES_OFF = 1;
    private static final int SENT_BYTES_OFF = 9;

    public static NetworkTrafficValues getInterfaceTraffic(Context ctx, String interfaceName) {
        NetworkTrafficValues values = new NetworkTrafficValues();
        FileReader inFile = null;
        BufferedReader stats = null;
        try {
            String buffer;
            inFile = new FileReader("/proc/self/net/dev");
            stats = new BufferedReader(inFile);
            while((buffer=stats.readLine()) != null) {
                buffer = buffer.trim();
                // Example: "  wlan0: 1234 10 0 0 0 0 0 0 5678" trims and splits into
                // ["wlan0","1234","10","0","0","0","0","0","0","5678"], giving received 1234 from
                // array[1] and transmitted 5678 from array[9].
                String[] array = buffer.split("[: ]+");
                // Header lines and rows for other interfaces fall through, so an absent interface
                // leaves the returned values at their defaults.
                if (array[0].equalsIgnoreCase(interfaceName)) {
                    values.setTransmitted(Long.valueOf(array[SENT_BYTES_OFF]));
                    values.setReceived(Long.valueOf(array[RECEIVED_BYTES_OFF]));
                    // Only the first matching row is used.
                    break;
                }
            }
        }
        catch(Exception e) {
            Debug.log("Exception in NetworkAnalyzer getInterfaceTraffic 1: "+e);
        } finally {
            // The reader and its wrapper are closed in separate try blocks, so an IOException from
            // one is logged and does not stop the other from closing.
            if (inFile != null) {
                try {
                    inFile.close();
                } catch (IOException e) {
                    Debug.log("Exception in NetworkAnalyzer getInterfaceTraffic 2: "+e);
                }
            }
            if (stats != null) {
                try {
                    stats.close();
                } catch (IOException e) {
                    Debug.log("Exception in NetworkAnalyzer getInterfaceTraffic 3: "+e);
                }
            }
        }
        return values;
    }

    public static BytesTransferred getTotalUsage(Context context, int networkType) {
        BytesTransferred usage = new BytesTransferred();
        // If the service is unavailable, no branch runs and the usage object comes back with its
        // initial counts.
        NetworkStatsManager networkStatsManager = (NetworkStatsManager)context.getSystemService(Context.NETWORK_STATS_SERVICE);
        if (networkStatsManager != null) {
            // Only the Wi-Fi and mobile network types are handled; any other type returns usage
            // with its initial counts.
            if (networkType == ConnectivityManager.TYPE_WIFI) {
                try {
                    // The summary runs from epoch 0 up to now, so it covers all recorded history
                    // for this network type and the empty subscriber string.
                    final NetworkStats networkStats = networkStatsManager.querySummary(networkType,
                            "",
                            0, //any time since 0
                            System.currentTimeMillis()); //any time till now
                    // Every bucket's rx and tx bytes are added into the running totals, which
                    // yields the whole-history sum over all buckets.
                    do {
                        NetworkStats.Bucket bucket = new NetworkStats.Bucket();
                        networkStats.getNextBucket(bucket);
                        usage.setCurrentBytesReceived(usage.getCurrentBytesReceived()+bucket.getRxBytes());
                        usage.setCurrentBytesTransmitted((usage.getCurrentBytesTransmitted()+bucket.getTxBytes()));
                    } while (networkStats.hasNextBucket());
                } catch (RemoteException e) {
                    Debug.log("Exception in NetworkAnalyzer getTotalUsage: "+e);
                }
                // The debug line prints the summed Wi-Fi figures next to the device-wide mobile
                // and total counters for comparison.
                Debug.log("TRAFFICSTATS", "IN getTotalUsage, WIFI Recv="+usage.getCurrentBytesReceived()+", mobile="+TrafficStats.getMobileRxBytes()+", all="+TrafficStats.getTotalRxBytes()+", sent="+usage.getCurrentBytesTransmitted()+", mobile="+TrafficStats.getMobileTxBytes()+", all="+TrafficStats.getTotalTxBytes());
            }
            else if (networkType == ConnectivityManager.TYPE_MOBILE) {
                // Mobile usage comes straight from the TrafficStats mobile counters rather than a
                // history query, so it reflects what those counters report since boot.
                usage.setCurrentBytesReceived(usage.getCurrentBytesReceived()+TrafficStats.getMobileRxBytes());
                usage.setCurrentBytesTransmitted(usage.getCurrentBytesTransmitted()+TrafficStats.getMobileTxBytes());
                Debug.log("TRAFFICSTATS", "IN getTotalUsage, CELL Recv="+usage.getCurrentBytesReceived()+", mobile="+TrafficStats.getMobileRxBytes()+", all="+TrafficStats.getTotalRxBytes()+", sent="+usage.getCurrentBytesTransmitted()+", mobile="+TrafficStats.getMobileTxBytes()+", all="+TrafficStats.getTotalTxBytes());
            }
        }
        return usage;
    }

    public static String getDomainName(String url) {
        try {
            int firstterminator = url.indexOf('?');
            // The test is > 0, so a '?' at index 0 does not trim anything.
            if (firstterminator > 0) {
                url = url.substring(0, firstterminator);
            }
            firstterminator = url.indexOf('.');
            if (firstterminator > 0) {
                firstterminator = url.indexOf('/', firstterminator);
                if (firstterminator > 0) {
                    url = url.substring(0, firstterminator);
                }
            }
            url = url.toLowerCase();
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "https://" + url;
            }
            URI uri = new URI(url);
            String domain = uri.getHost();
            // The host stays null when the text cannot form a valid hostname, and the method then
            // returns an empty string.
            if (domain == null) {
                Debug.log("getDomainName null ");
                return "";
            }
            domain = domain.toLowerCase();
            if (domain.startsWith("www.")) {
                domain = domain.substring(4);
            }
            return domain;
        } catch (Exception e) {
            Debug.log("Exception in NetworkAnalyzer getDomainName: "+e);
        }
        return "";
    }
}
