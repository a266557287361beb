package cj.mobile.adapter;

/**
 * On the main thread, after the user closed a bd native express ad through its dislike menu: the
 * app is told which view to take away.
 */
public class DislikeClickTask implements Runnable {
    public final BaiduDislikeListener dislikeListener;

    public DislikeClickTask(BaiduDislikeListener dislikeListener) {
        this.dislikeListener = dislikeListener;
    }

    @Override
    public void run() {
        dislikeListener.listener.onClose(dislikeListener.response.getExpressAdView());
    }
}
