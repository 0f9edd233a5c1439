/*
 * Runs the app once under Robolectric with native graphics so the home screen can be inspected by
 * hand. The test server is loaded with the jobs JSON and Ion is routed to it. The main activity is
 * then started, each visible TextView's text is printed in view-tree order, and the decor view is
 * drawn into a PNG. The test asserts nothing.
 */
package com.rentevex.wanursingandmidwifery.wanursingandmidwifery;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rentevex.wanursingandmidwifery.stubs.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Starts the app on Robolectric: `mvn -q test -Dtest=AppStart`. The stand-in server serves the
 * forms and the jobs of stubs/jobs.json; the screen's text is printed and its picture written to
 * target/app-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        StandInServer server = new StandInServer();
        server.setJobs(new String(Files.readAllBytes(Paths.get("stubs/jobs.json")), "UTF-8"));
        // Routed before the activity starts, so requests made during start-up already go to the
        // test server.
        server.routeIon(RuntimeEnvironment.getApplication());

        MainActivity activity = Screens.start();
        View screen = activity.getWindow().getDecorView();
        print(screen);

        // The bitmap takes the decor view's laid-out size; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/app-start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/app-start.png");
        server.stop();
    }

    private static void print(View view) {
        // A hidden or gone view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
