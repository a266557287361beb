/*
 * Finds the manifest's launcher activity by name instead of naming a class, so the test follows
 * whatever screen the app really opens first. That activity must start its successor and finish
 * during setup. The recorded intent is then built as the next activity so its extras carry over.
 * The visible view tree is re-read on each poll until the seed category appears.
 */
package com.example.yiqisuperior;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.yiqisuperior.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The start: the manifest's launcher activity, with the backend stand-in running. Prints the
 * activity it lands on and the texts it shows (README's start command runs this class alone).
 */
public class StartTest extends ServerTest {

    @Test
    public void launcherLandsOnMainScreenWithFeed() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity welcome = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Takes the intent the welcome screen started during setup; the assert below requires that
        // it also finished.
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertTrue(welcome.isFinishing());
        Activity main = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        assertEquals(MainActivity.class, main.getClass());
        List<String> texts = new ArrayList<>();
        // the feed's first category, from the stand-in's seed data
        waitFor(() -> {
            // Cleared on each poll because waitFor runs the lambda repeatedly; without this the
            // list would collect duplicates.
            texts.clear();
            collect(main.getWindow().getDecorView(), texts);
            return texts.contains("食品生鲜");
        });
        System.out.println("Landed on " + main.getClass().getName());
        for (String text : texts) {
            System.out.println("  " + text);
        }
    }

    private static void collect(View view, List<String> texts) {
        // Skips INVISIBLE and GONE views together with their whole subtree, so a visible child of
        // a hidden parent is not collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Leaves out empty texts.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
