/*
 * Creates the activity and runs the signature check on it each time the activity is created.
 */
package com.LorviNia.JourneytoNowhere;

import android.app.Activity;
import android.os.Bundle;

import com.alveto.jvm.SignatureGuard;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which Activity requires to be called first.
        SignatureGuard.checkSignature(this);
    }
}
