/*
 * One-method interface that reports whether a network connection is up or is being set up.
 */
package co.dalmeria.trix.api;

public interface IConnectivityManager {

    boolean isConnectedOrConnecting();
}
