/*
 * Launches the app with the fix taken from the system properties lat and lng, both 0 when unset.
 * It draws the window's root view into a bitmap with native graphics, saves it as a PNG and prints
 * the file's absolute path.
 */
package com.elvetra;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

// The start: the app at the GPS fix -Dlat, -Dlng, its screen written to target/start.png.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        View window = CarLocationTest.launch(Double.parseDouble(System.getProperty("lat", "0")),
                Double.parseDouble(System.getProperty("lng", "0"))).getWindow().getDecorView();
        Bitmap screenshot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screenshot));
        // FileOutputStream throws if the target folder does not exist.
        File file = new File("target/start.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(file);
    }
}
