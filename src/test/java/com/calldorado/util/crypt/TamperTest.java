/*
 * Checks two layout fingerprints from the com.calldorado.util.crypt classes against digests the
 * test computes itself. getLayoutChecksum must give the MD5 of two layout resources' raw bytes,
 * read back to back, as 32 lowercase hex digits, the same on each call. getMd5OfLayouts must give
 * the Base64 MD5 of the view class names of both layouts.
 */
package com.calldorado.util.crypt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.calldorado.android.R;
import com.valreno.freetarot.TarotTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

@RunWith(TarotTestRunner.class)
@Config(application = Application.class) // the SDK internals need none of the app's start-up
public class TamperTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void layoutChecksumIsTheSame32DigitsOnEveryCall() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Order matters: the digest covers the aftercall layout's bytes followed by the list
        // item's, so swapping the two changes the expected value.
        for (int layout : new int[]{R.layout.cdo_aftercall, R.layout.cdo_card_generic_list_item}) {
            try (InputStream in = context.getResources().openRawResource(layout)) {
                bytes.write(in.readAllBytes());
            }
        }
        byte[] md5 = MessageDigest.getInstance("MD5").digest(bytes.toByteArray());
        // 0e2c... with the stand-in layouts: the leading zero must be padded back
        String expected = String.format("%032x", new BigInteger(1, md5));

        Tamper tamper = new Tamper();
        String first = tamper.getLayoutChecksum(context);

        // The value itself is the failure message, so a wrong length or an uppercase digit shows
        // in the report.
        assertTrue(first, first.matches("[0-9a-f]{32}"));
        assertEquals(expected, first);
        assertEquals(first, tamper.getLayoutChecksum(context));
    }

    @Test
    public void fingerprintNamesTheViewsOfBothLayouts() throws Exception {
        // The six names are joined with no separator, so the digest depends only on the names and
        // their order.
        String tree = "android.widget.LinearLayout" + "android.widget.TextView" + "android.widget.FrameLayout"
                + "android.widget.LinearLayout" + "android.widget.ImageView" + "android.widget.TextView";
        byte[] md5 = MessageDigest.getInstance("MD5").digest(tree.getBytes(StandardCharsets.UTF_8));

        Tamper2 tamper2 = new Tamper2();
        assertEquals(Base64.getEncoder().encodeToString(md5), tamper2.getMd5OfLayouts(context));
        assertEquals(Base64.getEncoder().encodeToString(md5), tamper2.getMd5OfLayouts(context));
    }
}
