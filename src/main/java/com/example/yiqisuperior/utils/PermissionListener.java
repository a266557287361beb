/*
 * Reports the outcome of a runtime permission request: onGranted on success, onDenied with the
 * refused permissions.
 */
package com.example.yiqisuperior.utils;

import java.util.List;

/**
 * 运行时权限申请的结果
 */
public interface PermissionListener {

    void onGranted();

    void onDenied(List<String> deniedPermissions);
}
