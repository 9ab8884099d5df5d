/*
 * Builds a structural fingerprint of two layouts by inflating them under a fixed theme and hashing
 * the class names of their views. printFullTree inflates both, resets the shared builder and walks
 * each tree with recursiveLoopChildren, which appends names depth-first. getMd5OfLayouts then
 * turns that string into bytes and returns its MD5 as trimmed Base64.
 */
package com.calldorado.util.crypt;

import android.content.Context;
import android.util.Base64;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calldorado.android.R;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import unnamed.AppLog;

public class Tamper2 {

    private static final String TAG = Tamper2.class.getSimpleName();

    private StringBuilder sb = new StringBuilder();

    /**
     * Returns null if MD5 is unavailable; trim strips the line terminator that Base64.DEFAULT
     * appends.
     */
    private String getMd5Base64(byte[] message) {
        String base64 = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(message);
            base64 = Base64.encodeToString(digest, Base64.DEFAULT);
            return base64.trim();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return base64;
    }

    private String printFullTree(Context mContext){
        // The theme wrapper lets inflation resolve attributes from that style, and both layouts
        // are inflated without a parent.
        LayoutInflater inflater = (LayoutInflater) new ContextThemeWrapper(mContext, R.style.CdoAppTheme).getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View layout1 = inflater.inflate(R.layout.cdo_aftercall, null);
        View layout2 = inflater.inflate(R.layout.cdo_card_generic_list_item, null);


        // Both roots write into the same builder, emptied first, so the fingerprint is the first
        // tree's names followed by the second's.
        sb.setLength(0);
        recursiveLoopChildren(layout1, true);
        recursiveLoopChildren(layout2, true);


        String combinedString = sb.toString();
       AppLog.log(TAG, "Combined layouts = " + combinedString);
        return combinedString;
    }



    /**
     * The header flag is true only for a root, so the root's name is written once. Each child's
     * name is written by its parent's loop before the recursion, so every view appears once, in
     * pre-order. For example, a FrameLayout holding a TextView and a LinearLayout with an
     * ImageView gives FrameLayout, TextView, LinearLayout, ImageView as fully qualified names.
     */
    private void recursiveLoopChildren(View child, boolean header){
        if (child == null){
            return;
        }

        if(header){
            sb.append(child.getClass().getName());
        }

        if(child instanceof ViewGroup){
            for(int i = 0; i < ((ViewGroup) child).getChildCount(); i++){

                View childView = ((ViewGroup) child).getChildAt(i);
                sb.append(childView.getClass().getName());
                recursiveLoopChildren(childView, false);
            }
        }
    }

    public String getMd5OfLayouts(Context c){
        // getBytes uses the platform default charset, so the bytes hashed depend on that charset.
        byte[] wholeTree = printFullTree(c).getBytes();
        return getMd5Base64(wholeTree);
    }
}
