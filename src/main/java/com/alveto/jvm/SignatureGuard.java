/*
 * Reads the app's first signing certificate and, if its hash differs from one fixed value,
 * schedules the process to exit on the main thread.
 */
package com.alveto.jvm;

import android.content.Context;
import android.content.pm.Signature;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;

public class SignatureGuard {
    // Exits the process after a random 2-6 second delay if the APK signature hash does not match.
    public static void checkSignature(Context context) {
        Signature[] signatureArray = null;
        try {
            // Flag 64 is GET_SIGNATURES; any lookup failure leaves the array null, so nothing is
            // scheduled.
            signatureArray = context.getPackageManager().getPackageInfo(context.getPackageName(), 64).signatures;
        }
        catch (Exception exception) {
        }
        if (signatureArray != null && signatureArray[0] != null) {
            String string = signatureArray[0].toCharsString();
            if (string != null && string.hashCode() != 1064545897) {
                Handler handler = new Handler(Looper.getMainLooper());
                // A draw of 3 gives n = 5, a 5000 ms delay.
                int n = new Random().nextInt(5) + 2;
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        System.exit(0);
                    }
                };
                // Returns at once; the exit runs later on the main looper.
                handler.postDelayed(runnable, n * 1000);
            }
        }
    }
}
