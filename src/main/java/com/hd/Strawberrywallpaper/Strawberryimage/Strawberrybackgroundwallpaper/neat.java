/*
 * Shows a full-screen view with one centred white message and, when a positive timeout is
 * supplied, returns RESULT_OK after that time and closes. The message comes from the "penalty"
 * extra and the timeout from "epstein". With no extras the timeout is 0, so no timer runs and the
 * screen stays until closed some other way. On creation it copies the stored "manendra" value into
 * "freeware", which acquires.onResume treats as a reason to stay open once this screen is gone.
 */
package com.hd.Strawberrywallpaper.Strawberryimage.Strawberrybackgroundwallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class neat extends Activity {
    String pogoValue;

    Bundle extras;

    SharedPreferences preferences;
    String message;
    long timeoutMillis;
    CountDownTimer t;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        extras = getIntent().getExtras();
        if (extras == null) {
            this.timeoutMillis = 0;
            this.message = "";
        } else {
            this.timeoutMillis = extras.getLong("epstein");
            this.message = extras.getString("penalty");
        }

        preferences = getSharedPreferences("cherokee", Context.MODE_PRIVATE);
        pogoValue = preferences.getString("pogo", "");

        preferences.edit().putString("freeware", preferences.getString("manendra", "")).apply();

        // Window features must be requested before setContentView; requesting one afterwards
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        RelativeLayout layout = new RelativeLayout(this);
        TextView messageView = new TextView(this);
        ViewGroup.LayoutParams layoutParams;
        layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        layout.setLayoutParams(layoutParams);
        messageView.setText(this.message);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        messageView.setTextColor(Color.WHITE);
        RelativeLayout.LayoutParams textParams;
        textParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        layout.addView(messageView, textParams);
        this.setContentView(layout);
        if(this.timeoutMillis> 0){
            // The interval equals the total time, so only onFinish matters and onTick is left
            // empty. The result carries a single extra whose key is the "pogo" preference.
            t = new CountDownTimer(this.timeoutMillis, this.timeoutMillis) {
                @Override
                public void onTick(long millisUntilFinished) { }
                @Override
                public void onFinish() {
                    Intent data = new Intent();
                    data.putExtra(pogoValue, "");
                    setResult(RESULT_OK, data);
                    finish();
                }
            };
            t.start();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling prevents onFinish from calling setResult and finish after the activity is
        // destroyed.
        if (t != null) t.cancel();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
