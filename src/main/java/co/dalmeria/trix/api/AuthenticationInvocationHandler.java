/*
 * Wraps a Retrofit service so that a 401 reply triggers one re-login and one retry of the same
 * call. Each call is forwarded by reflection to target. Async calls, which end in a Callback, get
 * a wrapping callback that re-logs in on a separate thread and then re-invokes the method with the
 * caller's own callback. Sync calls are retried inline after catching the reflective exception.
 * Both interceptor and target must be set before the first invocation.
 */
package co.dalmeria.trix.api;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Dynamic Invocation Handler of the retrofit service
 */
class AuthenticationInvocationHandler implements InvocationHandler {

    /**
     * Performs the blocking login that refreshes the session cookie before a retry.
     */
    AuthenticationRequestInterceptor interceptor;
    /**
     * Real service implementation that every call is forwarded to.
     */
    Object target;

    @Override
    public Object invoke(Object proxy, final Method method, final Object[] args) throws Throwable {
        try {
            if (args != null && args.length > 0) {
                Object lastArg = args[args.length - 1];
                // Only a trailing Callback marks an async call; for sync calls the arguments are
                // passed through untouched.
                if (lastArg != null && lastArg instanceof Callback) {
                    final Callback callback = (Callback) lastArg;
                    // The wrapper replaces the caller's callback inside args itself, so the retry
                    // must put the original callback back.
                    args[args.length - 1] = new Callback() {
                        @Override
                        public void success(Object data, Response response) {
                            callback.success(data, response);
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            Response response = error.getResponse();
                            // Errors without an HTTP response and all non-401 statuses go straight
                            // to the caller with no login attempt.
                            if (response == null || response.getStatus() != 401) {
                                callback.failure(error);
                            } else {
                                // logIn makes a blocking HTTP request, so it runs on a new thread
                                // rather than on the thread delivering this failure.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        interceptor.logIn();
                                        try {
                                            // The retried call reports straight to the caller's
                                            // callback, so a second 401 is not retried again.
                                            Object[] retryArgs = args.clone();
                                            retryArgs[retryArgs.length - 1] = callback;
                                            method.invoke(target, retryArgs);
                                        } catch (IllegalAccessException e) {
                                            // Reflection failures of the retry are reported
                                            // through the caller's callback, since nothing above
                                            // this thread can catch them.
                                            callback.failure(RetrofitError.unexpectedError(null, e));
                                        } catch (IllegalArgumentException e) {
                                            callback.failure(RetrofitError.unexpectedError(null, e));
                                        } catch (InvocationTargetException e) {
                                            callback.failure(RetrofitError.unexpectedError(null, e));
                                        }
                                    }
                                }).start();
                            }
                        }
                    };
                }
            }
            // Async calls return at once here; sync calls return the service's result or throw it
            // wrapped in InvocationTargetException.
            return method.invoke(target, args);
        } catch (InvocationTargetException invocationException) {
            // Unwrapping lets callers see the service's own exception rather than the reflection
            // wrapper.
            Throwable targetException = invocationException.getTargetException();
            if (targetException == null) {
                throw invocationException;
            }
            if (!(targetException instanceof RetrofitError)) {
                throw targetException;
            }
            RetrofitError retrofitError = (RetrofitError) targetException;
            Response response = retrofitError.getResponse();
            if (retrofitError.getResponse() == null) {
                throw targetException;
            } else if (response.getStatus() != 401) {
                throw targetException;
            } else {
                // The retry runs outside the try, so a second failure is not retried and
                // propagates unwrapped.
                interceptor.logIn();
                try {
                    return method.invoke(target, args);
                } catch (InvocationTargetException retryException) {
                    // Unwrapped for the same reason as the first attempt, so callers never see
                    // reflection exceptions.
                    throw retryException.getTargetException();
                }
            }
        }
    }
}
