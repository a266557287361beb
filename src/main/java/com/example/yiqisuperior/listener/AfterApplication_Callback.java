/*
 * Callback handing a url string and an int index to its implementer.
 */
package com.example.yiqisuperior.listener;

public interface AfterApplication_Callback {
    void onItemListenerClick(String url,int index);
}
