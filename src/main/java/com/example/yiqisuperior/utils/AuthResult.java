/*
 * Parses an authorization result map. resultStatus is copied as is. The result string is split
 * into key=value pairs separated by &, and only result_code and auth_code are kept. Fields stay
 * null when the map, the result or a key is missing.
 */
package com.example.yiqisuperior.utils;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝授权的返回: resultStatus, 以及 result 中 &amp; 分隔的 result_code 与 auth_code
 */
public class AuthResult {

    private String resultStatus;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String pair : result.split("&")) {
            int i = pair.indexOf('=');
            // Pairs without '=' are skipped. Splitting at the first '=' keeps later ones in the
            // value, e.g. auth_code=a=b gives a=b.
            if (i < 0) {
                continue;
            }
            String key = pair.substring(0, i);
            String value = pair.substring(i + 1);
            // With removeBrackets, one pair of surrounding double quotes is stripped, e.g. "123"
            // becomes 123. The length check leaves a lone quote unchanged.
            if (removeBrackets && value.startsWith("\"") && value.endsWith("\"") && value.length() > 1) {
                value = value.substring(1, value.length() - 1);
            }
            // A repeated key keeps its last value.
            if ("result_code".equals(key)) {
                resultCode = value;
            } else if ("auth_code".equals(key)) {
                authCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
