/*
 * Answers IConnectivityManager's connectivity check from Android's ConnectivityManager, which is
 * looked up once from the given context.
 */
package co.dalmeria.trix.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectivityManagerImpl implements IConnectivityManager {

    private final ConnectivityManager connectivityManager;

    public ConnectivityManagerImpl(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public boolean isConnectedOrConnecting() {
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // When there is no active network the info is null, which counts as not connected.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }
}
