/*
 * Single-method callback that passes one string value to ItemCallback.
 */
package com.example.yiqisuperior.listener;

public interface OnItemClickCallback {

    void ItemCallback(String otherData);  //如果还有其他类型的返回值，请自行修改
}
