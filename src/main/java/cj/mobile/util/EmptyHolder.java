package cj.mobile.util;

import java.util.UUID;

/**
 * A device id that carries nothing of the device: a random one, for when no id has been read or
 * given yet.
 */
public class EmptyHolder {
    public final String id = UUID.randomUUID().toString().replace("-", "");
}
