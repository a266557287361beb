package cj.mobile.util;

/**
 * Runs once on SdkConfig.executor after the optional com.kc.openset setup and logs the state it
 * left; that library is not part of this build, so nothing more is done here.
 */
public class StatusPoller implements Runnable {
    public final LoadState state;

    public StatusPoller(LoadState state) {
        this.state = state;
    }

    @Override
    public void run() {
        Logger.logVerbose("oset", "initialized-" + state.initialized + "-gdt-" + state.loadingGdt);
    }
}
