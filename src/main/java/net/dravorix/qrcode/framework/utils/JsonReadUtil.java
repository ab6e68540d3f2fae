/*
 * Reads a text file from the app's assets into one string. Line breaks are dropped, and any read
 * error leaves whatever was read before it.
 */
package net.dravorix.qrcode.framework.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class JsonReadUtil {
    public static String getJsonStr(Context context, String filename){
        StringBuilder stringBuilder=new StringBuilder();
        String line="";
        AssetManager assetManager = context.getAssets();
        BufferedReader bf = null;
        try {
            // A missing asset throws IOException here, which is caught, so the method returns "".
            InputStream is=assetManager.open(filename);
            // No charset is given, so the platform default is used, which is UTF-8 on Android.
            bf = new BufferedReader(new InputStreamReader(is));
            while ((line= bf.readLine()) != null) {
                // readLine strips line terminators and nothing is appended between lines, so
                // "{\n\"a\":1}" becomes "{\"a\":1}".
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bf != null) {
                try {
                    // Closing the reader also closes the wrapped asset stream.
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return stringBuilder.toString();
    }
}
