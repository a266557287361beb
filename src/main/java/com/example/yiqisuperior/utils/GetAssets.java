/*
 * Reads an asset text file into one string, as used for JSON.
 */
package com.example.yiqisuperior.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class GetAssets {

    /**
     * 获取JSON文件内容
     */
    public static String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        //获得assets资源管理器
        AssetManager assetManager = context.getAssets();
        //使用IO流读取json文件内容
        try (BufferedReader bufferedReader = new BufferedReader(
                    new InputStreamReader(assetManager.open(fileName)))) {
            String line;
            // Lines are joined with no separator, so line breaks are dropped.
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // On a read error any partial text is discarded and "" is returned.
            stringBuilder.delete(0, stringBuilder.length());
        }
        return stringBuilder.toString().trim();
    }
}
