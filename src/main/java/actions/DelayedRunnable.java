package actions;

import android.app.Activity;
import android.content.Intent;

import app.core.BackgroundTask;

import in.pribetra.romanchakpaheliyan.activity.HomeActivity;

/**
 * Ends the splash: opens the home screen and finishes the splash that ran the task.
 */
public final class DelayedRunnable implements Runnable {
    public final BackgroundTask task;
    public final int kind;

    public DelayedRunnable(BackgroundTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        Activity splash = (Activity) task.owner;
        splash.startActivity(new Intent(splash, HomeActivity.class));
        splash.finish();
    }
}
