/*
 * Streams audio in a started service with one shared MediaPlayer: a plain start intent sets its
 * data URI as the source and prepares it asynchronously, while TOGGLE_PLAYPAUSE pauses or resumes
 * that player; the static instance is set from onCreate to onDestroy.
 */
package com.peltania.britishaccenttraining.services;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;
import java.io.IOException;

/**
 * Plays the stream at the start intent's data; TOGGLE_PLAYPAUSE pauses or resumes it.
 */
public class RadioPlayerService extends Service {

    private static RadioPlayerService instance;
    private final MediaPlayer player = new MediaPlayer();

    public static RadioPlayerService getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        instance = this;
        // Playback starts only after async preparation finishes, so onStartCommand returns without
        // waiting for buffering.
        player.setOnPreparedListener(MediaPlayer::start);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if ("com.peltania.britishaccenttraining.action.TOGGLE_PLAYPAUSE".equals(intent.getAction())) {
            if (player.isPlaying())
                player.pause();
            else
                player.start();
        } else {
            try {
                player.setDataSource(this, intent.getData());
                player.prepareAsync();
            } catch (IOException e) {
                // An unopenable source stops the service, whose onDestroy then releases the
                // player.
                stopSelf();
            }
        }
        // If the process is killed, the system won't restart the service.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        player.release();
        instance = null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
