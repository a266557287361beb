package cj.mobile.util;

/**
 * Makes sure SdkConfig.deviceId is set before a reward is signed with it: when no id has been read
 * or given (init not run), it takes the holder's.
 */
public class DeviceIdSetter implements Runnable {
    public final EmptyHolder holder;

    public DeviceIdSetter(EmptyHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        if (SdkConfig.deviceId == null || SdkConfig.deviceId.equals("")) {
            SdkConfig.deviceId = holder.id;
        }
    }
}
