package cj.mobile.util;

import java.io.IOException;

/**
 * Answer of an ApiClient request, on the HTTP thread: the body of a reply, or the IOException that
 * stopped the request.
 */
public interface HttpCallback {
    void onSuccess(String result);

    void onError(IOException e);
}
