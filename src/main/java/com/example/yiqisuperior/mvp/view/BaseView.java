/*
 * Callback pair that reports a request's result text or its error message, each tagged with an
 * HTTPSTATUS.
 */
package com.example.yiqisuperior.mvp.view;

import com.example.yiqisuperior.network.Constants;

public interface BaseView {
    void Success(String result, Constants.HTTPSTATUS status);
    void Fail(String errorMessage,Constants.HTTPSTATUS status);
}
