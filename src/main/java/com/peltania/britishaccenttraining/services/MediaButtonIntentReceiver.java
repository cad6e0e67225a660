/*
 * Turns a hardware media-button press into a play/pause toggle for RadioPlayerService, sent as a
 * start-service intent only while a service instance exists.
 */
package com.peltania.britishaccenttraining.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.Toast;

public class MediaButtonIntentReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
		Toast.makeText(context, "Received!", Toast.LENGTH_SHORT).show();
        if(!Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction()))
            return;

        KeyEvent keyEvent = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        if (keyEvent == null)
            return;

        // Only the first key-down counts, so key releases and auto-repeats while the button is
        // held do not toggle again.
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getRepeatCount() == 0 && RadioPlayerService.getInstance() != null) {
			Intent i = new Intent(context, RadioPlayerService.class);
			i.setAction("com.peltania.britishaccenttraining.action.TOGGLE_PLAYPAUSE");
			context.startService(i);
        }

        // Reached for every media-button key event, toggled or not, so lower-priority receivers of
        // the ordered broadcast never see it.
        abortBroadcast();
    }

}
