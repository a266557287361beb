/*
 * Callback delivering a Version object through subUpdateVersion_Callback.
 */
package com.example.yiqisuperior.listener;

import com.example.yiqisuperior.mvp.model.Version;

public interface UpdateVersion_Callback {
    void subUpdateVersion_Callback(Version data);
}
