/*
 * Computes an MD5 fingerprint over the raw bytes of two layout resources. getLayoutChecksum
 * refills the shared id list, readInAllLayouts appends each resource's bytes in list order to one
 * buffer, and calcMd5 turns that buffer's digest into a 32-character hex string. The id list is
 * instance state, so it has to be filled before the bytes are read.
 */
package com.calldorado.util.crypt;

import android.content.Context;

import com.calldorado.android.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import unnamed.AppLog;

public class Tamper {

    private static final String TAG = Tamper.class.getSimpleName();

    /**
     * Resource ids whose bytes are hashed, in this order.
     */
    private ArrayList<Integer> cdoLayoutList = new ArrayList<>();

    /**
     * Returns null if MD5 is unavailable; otherwise the 16-byte digest as lowercase hex.
     */
    private String calcMd5(byte[] message){
        MessageDigest md = null;
        String digest = null;
        try {
            md = MessageDigest.getInstance("MD5");
            md.reset();
            md.update(message);

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        if(md != null) {
            byte[] input = md.digest();

            // Signum 1 makes the digest a non-negative number, so toString(16) never starts with a
            // minus sign.
            BigInteger number = new BigInteger(1, input);
            StringBuilder hex = new StringBuilder();
            hex.append(number.toString(16));

            // BigInteger drops leading zeros, so a digest whose first byte is 0x0A prints as 31
            // characters and gets one "0" prepended to reach 32.
            while (hex.length() < 32) {
                hex.insert(0, "0");
            }
            digest = hex.toString();
        } else {
            AppLog.log(TAG, "md = null");
        }
        return digest;
    }

    private String readInAllLayouts(Context c){
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        for(Integer layout : cdoLayoutList){
            // If reading a resource fails, the error is printed and that layout adds no bytes, so
            // the hash covers only the layouts that were read.
            try (InputStream input = c.getResources().openRawResource(layout)) {
                byte[] buffer = new byte[input.available()];
                input.read(buffer);
                output.write(buffer);

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // With an empty list this hashes zero bytes.
        return calcMd5(output.toByteArray());
    }

    /**
     * The list is refilled with the two ids on every call, and their order fixes the byte order
     * that gets hashed.
     */
    public String getLayoutChecksum(Context c){
        cdoLayoutList.clear();
        cdoLayoutList.add(R.layout.cdo_aftercall);
        cdoLayoutList.add(R.layout.cdo_card_generic_list_item);

        return readInAllLayouts(c);
    }

}
