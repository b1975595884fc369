/*
 * Masks text using regular expressions loaded from the raw resource named pattern. init reads the
 * resource, splits it on commas and compiles each piece. matcher then applies the patterns in list
 * order, so each pattern sees the output of the one before it.
 */
package com.LorvoVia.sdk.helper;

import android.content.Context;

import com.LorvoVia.sdk.utils.Auto_ResourceUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Auto_StringFilterHelper {
    private List<Pattern> patternList;

    private static Auto_StringFilterHelper instance;

    public Auto_StringFilterHelper() {
        patternList = new ArrayList<Pattern>();
    }

    public static Auto_StringFilterHelper getInstance() {
        if (instance == null) {
            instance = new Auto_StringFilterHelper();
        }

        return instance;
    }

    /**
     * Patterns are appended to the existing list, so calling init twice applies every pattern
     * twice. Lines are joined without a separator before the split: lines a,b and c become the
     * patterns a and bc.
     */
    public void init(Context context) {
        StringBuffer sb = readTxtFile(context);
        String string = sb.toString();

        String[] matchers = string.split(",");

        int size = matchers.length;

        for (int index = 0; index < size; index++) {
            patternList.add(Pattern.compile(matchers[index]));
        }
    }

    /**
     * Each whole match becomes a single *, and the text is trimmed after every pattern. With no
     * patterns loaded, the input comes back unchanged.
     */
    public String matcher(String input) {
        String text = input;

        for (Pattern pattern : patternList) {
            Matcher matcher = pattern.matcher(text);
            text = matcher.replaceAll("*");
            text = text.trim();
            matcher.reset();
        }

        return text;
    }

    /**
     * 读取过滤文件
     * 
     * @param context
     * @return
     */
    public StringBuffer readTxtFile(Context context) {
        // Any read error is printed, and whatever was read so far is returned, possibly nothing.
        StringBuffer sb = new StringBuffer();
        try {
            InputStream is =
                    context.getResources().openRawResource(
                            Auto_ResourceUtils.getResId(context, "raw", "pattern"));

            InputStreamReader isr = new InputStreamReader(is, "utf-8");
            BufferedReader bufferedReader = new BufferedReader(isr);
            String mimeTypeLine = null;
            while ((mimeTypeLine = bufferedReader.readLine()) != null) {
                sb.append(mimeTypeLine);
            }
            isr.close();
        } catch (Exception e) {
            System.out.println("读取文件内容出错");
            e.printStackTrace();
        }
        return sb;
    }

}
