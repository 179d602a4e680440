package bs;

/** The result of AdLoader.load. */
public interface AdCallback {
    void onError(String error);

    void onSuccess(AdDisplay adDisplay);
}
