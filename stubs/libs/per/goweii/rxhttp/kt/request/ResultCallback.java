/*
 * Stand-in for RxHttp-kt (not served here): the callback of a request, told the envelope's code and
 * data on success (code 200) or its code and message on failure. Java, so that callers may declare
 * the data and message nullable or not.
 */
package per.goweii.rxhttp.kt.request;

public abstract class ResultCallback<E> {
    public abstract void onSuccess(int code, E data);

    public abstract void onFailed(int code, String msg);
}
