/*
 * Shows the popup layout as this activity's content and does nothing else.
 */
package xyz.dravanix.likecounter;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public final class PopupActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_popup);
    }
}
