/*
 * Places two instances of Widget on a home screen and checks what its button tap and its
 * broadcasts do. The Home shadow sends an update addressed to the provider on to every id placed
 * for it. Because the views are rebuilt on every update, assertNotSame on a view shows that an
 * update reached that instance.
 */
package com.galnerex.flashlightonclap;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WidgetTest.Home.class)
public class WidgetTest {

	/** A home screen where an update by provider reaches every placed instance, as on a phone. */
	@Implements(AppWidgetManager.class)
	public static class Home extends ShadowAppWidgetManager {
		@Implementation
		protected void updateAppWidget(ComponentName provider, RemoteViews views) {
			// getAppWidgetIds gives the two ids created in place(), so one provider update redraws
			// both instances.
			updateAppWidget(getAppWidgetIds(provider), views);
		}
	}

	private Application app;
	private ShadowAppWidgetManager widgets;
	private int[] ids;

	@Before
	public void place() {
		app = RuntimeEnvironment.getApplication();
		widgets = shadowOf(AppWidgetManager.getInstance(app));
		// Without this, an update could keep the same view objects and the assertNotSame checks
		// below could not tell whether an update happened.
		widgets.setAlwaysRecreateViewsDuringUpdate(true);
		ids = widgets.createWidgets(Widget.class, R.layout.widget_button_layout, 2);
	}

	@Test
	public void tapSendsTheBroadcastToWidget() {
		// The tap must send an explicit broadcast to Widget that carries no action.
		widgets.getViewFor(ids[0]).findViewById(R.id.widget_button).performClick();
		Intent sent = shadowOf(app).getBroadcastIntents().get(0);
		assertEquals(Widget.class.getName(), sent.getComponent().getClassName());
		assertNull(sent.getAction());
	}

	@Test
	public void broadcastOpensTheLauncherAndRebindsEveryButton() {
		View first = widgets.getViewFor(ids[0]), second = widgets.getViewFor(ids[1]);
		// This intent matches the one the tap sends: Widget as its target and no action.
		new Widget().onReceive(app, new Intent(app, Widget.class));
		Intent opened = shadowOf(app).getNextStartedActivity();
		assertEquals(LauncherScreen.class.getName(), opened.getComponent().getClassName());
		// The activity is started from the application context, which Android allows only with
		// FLAG_ACTIVITY_NEW_TASK.
		assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		assertNotSame(first, widgets.getViewFor(ids[0]));
		assertNotSame(second, widgets.getViewFor(ids[1]));
		// The rebuilt second view must have a click listener again, so later taps still reach
		// Widget.
		assertTrue(widgets.getViewFor(ids[1]).findViewById(R.id.widget_button).hasOnClickListeners());
	}

	@Test
	public void updateBroadcastOpensNothing() {
		View first = widgets.getViewFor(ids[0]);
		Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
				.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
		// An update broadcast that lists both ids must redraw the widgets without opening the
		// launcher.
		new Widget().onReceive(app, update);
		assertNull(shadowOf(app).getNextStartedActivity());
		assertNotSame(first, widgets.getViewFor(ids[0]));
	}
}
