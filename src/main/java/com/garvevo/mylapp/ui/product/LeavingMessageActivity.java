/*
 * Shows the activity_leaving_message layout and does nothing else; it has no fields, data loading
 * or listeners.
 */
package com.garvevo.mylapp.ui.product;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.garvevo.mylapp.R;

public class LeavingMessageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leaving_message);
    }
}
