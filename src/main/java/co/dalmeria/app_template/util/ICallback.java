package co.dalmeria.app_template.util;

/**
 * Result of an asynchronous call: exactly one of the two methods is called.
 */
public interface ICallback<T> {

    void onSuccess(T result);

    void onError(Throwable t);
}
