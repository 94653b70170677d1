package com.galnerex.flashlightonclap;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

/**
 * Home-screen button that opens LauncherScreen.
 */
public class Widget extends AppWidgetProvider {

	@Override
	public void onReceive(Context context, Intent intent) {

		// A click on the widget button arrives as a broadcast without an action
		if (intent.getAction() == null) {
			try {
				updateWidget(context);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		// Still forwarded, so system update broadcasts reach onUpdate.
		super.onReceive(context, intent);

	}

	private void updateWidget(Context context) throws InterruptedException {
		Intent intent = new Intent(context, Widget.class);
		// Same intent, request code 0 and flags as in onUpdate, so both methods bind the same
		// PendingIntent.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0);

		// Get the layout for the App Widget and attach an on-click listener
		// to the button
		RemoteViews views = new RemoteViews(context.getPackageName(),
				R.layout.widget_button_layout);
		views.setOnClickPendingIntent(R.id.widget_button, pendingIntent);

		Intent in = new Intent(context, LauncherScreen.class);
		// Required when starting an activity from a receiver context, which has no task of its
		// own.
		in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(in);
		

		ComponentName thisWidget = new ComponentName(context,
				getClass());
		AppWidgetManager appWidgetManager = AppWidgetManager
				.getInstance(context);
		// Updating by ComponentName applies to every instance of this widget, not just the one
		// clicked.
		appWidgetManager.updateAppWidget(thisWidget, views);

	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {

		Intent intent = new Intent(context, Widget.class);
		PendingIntent pendingIntent = PendingIntent
				.getBroadcast(context, 0, intent, 0);

		// Get the layout for the App Widget and attach an on-click listener
		// to the button
		RemoteViews views = new RemoteViews(context.getPackageName(),
				R.layout.widget_button_layout);
		views.setOnClickPendingIntent(R.id.widget_button, pendingIntent);

		appWidgetManager.updateAppWidget(appWidgetIds, views);
	}

}
