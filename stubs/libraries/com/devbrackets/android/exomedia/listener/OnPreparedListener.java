// Stand-in for the ExoMedia 4.x library (com.devbrackets.android.exomedia), not served by the registry: only the members this app calls.
package com.devbrackets.android.exomedia.listener;

public interface OnPreparedListener {
    void onPrepared();
}
